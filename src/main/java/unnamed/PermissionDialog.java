/*
 * Shows a modal AlertDialog with a title, a message and refuse/agree buttons, and reports the
 * user's choice through Callback. show returns at once; the answer arrives later on the main
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Explains why a permission is needed before the system asks for it. Only the two buttons close
 * it.
 */
public class PermissionDialog {

    /**
     * Exactly one of these methods runs for each dialog shown, because back and outside taps
     * cannot dismiss it.
     */
    public interface Callback {
        void onRefuse();

        void onAgree();
    }

    public static void show(Activity activity, String message, String title, final Callback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onRefuse();
                    }
                })
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onAgree();
                    }
                })
                .show();
    }
}
