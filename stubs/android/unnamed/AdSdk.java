package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up (the SDK is not served here). MyApplication.initSdk starts it
 * once the user has agreed; until then every ad load fails. It is started per app instance.
 */
public class AdSdk {
    private static Context startedFor;

    public static void init(Context context) {
        startedFor = context.getApplicationContext();
    }

    static boolean isStarted(Context context) {
        return startedFor != null && startedFor == context.getApplicationContext();
    }
}
