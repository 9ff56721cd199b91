package unnamed;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's gate that decides whether an ad may be shown now: it allows one once
 * the SDK is started, and fails with code -1 before that.
 */
public class AdGate {

    public interface Callback {
        void onAdAllowed();

        void onAdFailed(int code);
    }

    public void check(Activity activity, Callback callback) {
        if (AdSdk.isStarted(activity)) {
            callback.onAdAllowed();
        } else {
            callback.onAdFailed(-1);
        }
    }
}
