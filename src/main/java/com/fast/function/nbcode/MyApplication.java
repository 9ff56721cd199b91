package com.fast.function.nbcode;

import android.app.Application;
import android.content.Context;

import unnamed.AdSdk;
import unnamed.SpUtils;

/**
 * The app's Application. It keeps the app context for the static helpers and starts the SDK that
 * the user's consent unlocks: at once when consent was stored on an earlier launch, otherwise when
 * PermissionDialogActivity calls initSdk after the user agrees.
 */
public class MyApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        if (SpUtils.isPermissionAgreed()) {
            initSdk();
        }
    }

    public static void initSdk() {
        AdSdk.init(context);
    }
}
