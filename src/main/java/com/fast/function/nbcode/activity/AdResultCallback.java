/*
 * Result listener that QrMakeCallback attaches to the reward ad; it keeps that callback and takes
 * no action on the shown flag.
 */
package com.fast.function.nbcode.activity;

import unnamed.AdResultListener;

public class AdResultCallback implements AdResultListener {
    public final QrMakeCallback qrMakeCallback;

    public AdResultCallback(QrMakeCallback qrMakeCallback) {
        this.qrMakeCallback = qrMakeCallback;
    }

    @Override
    public void onAdResult(boolean isShown) {

    }
}
