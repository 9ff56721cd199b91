/*
 * Runs when the reward ad closes: it builds the QR code from the activity and content held by the
 * shared callback, then adds one to the saved make count.
 */
package com.fast.function.nbcode.activity;

import unnamed.AdDismissListener;
import unnamed.SpUtils;

public class AdDismissCallback implements AdDismissListener {
    public final QrMakeCallback qrMakeCallback;

    public AdDismissCallback(QrMakeCallback qrMakeCallback) {
        this.qrMakeCallback = qrMakeCallback;
    }

    @Override
    public void onAdDismiss() {
        DetailActivity.generateQrCodeFromCallback(qrMakeCallback.activity, qrMakeCallback.qrContent);
        SpUtils.setMakeCount(SpUtils.getMakeCount() + 1);
    }
}
