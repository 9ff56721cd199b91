package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's splash ad (no ads are served here). Before the SDK is started a load
 * fails with onAdError. After it, a plain "广告" view fills the container: tapping it reports a
 * click, the skip view reports a skip, and after SHOW_MILLIS the ad reports dismissed.
 */
public class SplashAdLoader {
    public static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private ViewGroup container;
    private TextView skipTimeView;
    private View skipView;
    private AdDismissListener dismissListener;
    private AdSkipListener skipListener;
    private AdClickListener clickListener;
    private AdErrorListener errorListener;

    private SplashAdLoader(Activity activity) {
        this.activity = activity;
    }

    public static SplashAdLoader with(Activity activity) {
        return new SplashAdLoader(activity);
    }

    public SplashAdLoader setCodeId(String codeId) {
        return this;
    }

    public SplashAdLoader setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public SplashAdLoader setSkipTimeView(TextView skipTimeView) {
        this.skipTimeView = skipTimeView;
        return this;
    }

    public SplashAdLoader setSkipView(View skipView) {
        this.skipView = skipView;
        return this;
    }

    public SplashAdLoader setDismissListener(AdDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public SplashAdLoader setSkipListener(AdSkipListener listener) {
        this.skipListener = listener;
        return this;
    }

    public SplashAdLoader setTimeoutListener(AdTimeoutListener listener) {
        return this;
    }

    public SplashAdLoader setClickListener(AdClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public SplashAdLoader setErrorListener(AdErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public void load() {
        if (!AdSdk.isStarted(activity)) {
            errorListener.onAdError();
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAdClicked();
            }
        });
        container.removeAllViews();
        container.addView(ad);
        skipTimeView.setText(SHOW_MILLIS / 1000 + "s");
        skipView.setVisibility(View.VISIBLE);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipListener.onAdSkip();
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissListener.onAdDismiss();
            }
        }, SHOW_MILLIS);
    }
}
