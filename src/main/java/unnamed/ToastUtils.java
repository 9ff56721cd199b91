/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package unnamed;

import android.widget.Toast;

import com.fast.function.nbcode.MyApplication;

public class ToastUtils {
    public static void show(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
