package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Tracks whether a pager page is shown to the user: it is when the fragment is resumed and its
 * user-visible hint is set. A page whose hint is set before it resumes waits to be shown. Each
 * change is reported once through Callback.onVisibleToUserChanged, with true as the second
 * argument the first time the page is shown.
 */
public class UserVisibleController {
    private final Fragment fragment;
    private final Callback callback;
    private boolean waitingShowToUser;
    private boolean reportedVisible;
    private boolean shownBefore;

    public UserVisibleController(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void onActivityCreated() {
        update();
    }

    public void onResume() {
        update();
    }

    public void onPause() {
        update();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        update();
    }

    public boolean isVisible() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public boolean isWaiting() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    private void update() {
        boolean visible = isVisible();
        waitingShowToUser = fragment.getUserVisibleHint() && !visible;
        if (visible == reportedVisible) {
            return;
        }
        reportedVisible = visible;
        boolean first = visible && !shownBefore;
        shownBefore |= visible;
        callback.onVisibleToUserChanged(visible, first);
    }

    public interface Callback {
        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        boolean isVisibleToUser();

        boolean isWaitingShowToUser();

        void setWaitingShowToUser(boolean waitingShowToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean firstVisibleToUser);
    }
}
