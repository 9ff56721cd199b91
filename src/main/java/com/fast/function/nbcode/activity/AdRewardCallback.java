/*
 * Runs when the reward ad grants its reward: it generates the QR code from the shared callback's
 * activity and content, and leaves the make count unchanged.
 */
package com.fast.function.nbcode.activity;

import unnamed.AdRewardListener;

public class AdRewardCallback implements AdRewardListener {
    public final QrMakeCallback qrMakeCallback;

    public AdRewardCallback(QrMakeCallback qrMakeCallback) {
        this.qrMakeCallback = qrMakeCallback;
    }

    @Override
    public void onAdRewarded() {
        DetailActivity.generateQrCodeFromCallback(qrMakeCallback.activity, qrMakeCallback.qrContent);
    }
}
