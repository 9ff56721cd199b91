/*
 * Carries the activity and the built content through the ad gate. When an ad is allowed, it shows
 * a reward ad whose result, reward and dismiss listeners all hold this object to reach back to the
 * activity; when the gate fails, nothing happens.
 */
package com.fast.function.nbcode.activity;

import unnamed.AdGate;
import unnamed.RewardAdLoader;

public class QrMakeCallback implements AdGate.Callback {
    public final DetailActivity activity;
    public final String qrContent;

    public QrMakeCallback(DetailActivity activity, String qrContent) {
        this.activity = activity;
        this.qrContent = qrContent;
    }

    @Override
    public void onAdAllowed() {
        RewardAdLoader.with(activity)
                .setAdId("YOUR_AD_SLOT_ID")  // 广告位ID
                .setResultListener(new AdResultCallback(this))
                .setRewardListener(new AdRewardCallback(this))
                .setDismissListener(new AdDismissCallback(this))
                .show();
    }

    @Override
    public void onAdFailed(int code) {
    }
}
