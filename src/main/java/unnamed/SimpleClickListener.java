package unnamed;

import android.view.View;

/**
 * A click listener for handlers that don't need the clicked view.
 */
public abstract class SimpleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        onClicked();
    }

    public abstract void onClicked();
}
