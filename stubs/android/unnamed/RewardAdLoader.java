package unnamed;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's reward video (no ads are served here). Before the SDK is started the
 * ad is not shown; after it the ad reports shown, rewarded and closed, in that order.
 */
public class RewardAdLoader {
    private final Activity activity;
    private AdResultListener resultListener;
    private AdRewardListener rewardListener;
    private AdDismissListener dismissListener;

    private RewardAdLoader(Activity activity) {
        this.activity = activity;
    }

    public static RewardAdLoader with(Activity activity) {
        return new RewardAdLoader(activity);
    }

    public RewardAdLoader setAdId(String adId) {
        return this;
    }

    public RewardAdLoader setResultListener(AdResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    public RewardAdLoader setRewardListener(AdRewardListener listener) {
        this.rewardListener = listener;
        return this;
    }

    public RewardAdLoader setDismissListener(AdDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public void show() {
        boolean shown = AdSdk.isStarted(activity);
        resultListener.onAdResult(shown);
        if (shown) {
            rewardListener.onAdRewarded();
            dismissListener.onAdDismiss();
        }
    }
}
