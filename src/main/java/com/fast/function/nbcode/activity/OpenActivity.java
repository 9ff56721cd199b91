/*
 * Runs the launch screen: it binds views, may stop early on a time check, and then fetches a
 * remote flag that sets UMNotificationInit.open_ad. Both fetch outcomes continue to
 * checkPermission. That call starts the ad flow at once when permission was already agreed, or
 * opens PermissionDialogActivity and resumes from onActivityResult. The ad flow either loads a
 * splash ad into frameLayout or jumps straight on. The ad's dismiss, skip, click and error
 * callbacks all funnel into jumpToMain. jumpToMain shares the resumed, pendingJump and launched
 * flags with onPause and onResume, so MainActivity starts only while this activity is in front,
 * and only once.
 */
package com.fast.function.nbcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fast.function.nbcode.MainActivity;
import com.fast.function.nbcode.utils.net.HttpNewBeanCallback;
import com.fast.function.nbcode.utils.net.NewBean;
import com.tma.style.made.R;

import java.util.List;

import unnamed.AdClickListener;
import unnamed.AdDismissListener;
import unnamed.AdErrorListener;
import unnamed.AdSkipListener;
import unnamed.AdTimeoutListener;
import unnamed.ChannelHelper;
import unnamed.HttpHelper;
import unnamed.SimpleClickListener;
import unnamed.SpUtils;
import unnamed.SplashAdLoader;
import unnamed.UMNotificationInit;

public class OpenActivity extends AppCompatActivity {

    @BindView(R.id.app_logo)
    public ImageView appLogo;
    @BindView(R.id.tx)
    public TextView tx;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView(R.id.skip_view)
    public TextView skipView;
    @BindView(R.id.gdt_skip)
    public TextView gdtSkip;
    @BindView(R.id.skip_time)
    public TextView skipTime;
    @BindView(R.id.skip_ll)
    public LinearLayout skipLl;
    public static final String TAG = "OpenActivity";
    public int loadCount = 0;
    /**
     * pendingJump records a jump requested while paused. resumed tracks onResume and onPause, and
     * a few callbacks also set it. launched turns true once MainActivity has been started.
     */
    public boolean pendingJump;
    public boolean resumed;
    public boolean launched;

    /**
     * Dismiss, skip, error, ad click and onResume can all call this method. launched makes sure
     * MainActivity starts at most once. A call made while the activity is paused sets pendingJump
     * so that onResume retries.
     */
    public void jumpToMain() {
        // Once the activity is finishing, including after the jump below, every call returns here.
        if (isFinishing()) {
            return;
        }
        // pendingJump is not cleared anywhere, so after launch it is the launched check that stops
        // repeat starts from onResume.
        if (!resumed) {
            pendingJump = true;
        }
        if (launched || !resumed) {
            return;
        }
        launched = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * UMNotificationInit.open_ad decides between loading the splash ad and going straight to
     * MainActivity.
     */
    public void startAdFlow() {
        if (UMNotificationInit.open_ad) {
            loadSplashAd(0, 1);
        } else {
            jumpToMain();
        }
    }

    /**
     * Attempts 0 and 1 load an ad; any higher attempt goes straight to jumpToMain.
     */
    public void loadSplashAd(int attempt, int type) {
        // give up and go on after too many attempts
        if (attempt > 1) {
            jumpToMain();
            return;
        }
        loadCount++;
        if (UMNotificationInit.open_ad) {
            // The two skip views get their own listeners only when open_ad is set, and both
            // listeners just jump.
            skipLl.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onClicked() {
                    jumpToMain();
                }
            });
            skipView.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onClicked() {
                    jumpToMain();
                }
            });
        }
        // The loader draws into frameLayout, drives the countdown in skipTime and uses skipLl as
        // its skip view. Dismiss, skip, click and error each end in jumpToMain, whose guards keep
        // MainActivity to a single start.
        SplashAdLoader.with(this).setCodeId("YOUR_SPLASH_CODE_ID").setContainer(frameLayout).setSkipTimeView(skipTime).setSkipView(skipLl).setDismissListener(new AdDismissListener() {
            @Override
            public void onAdDismiss() {
                jumpToMain();
            }
        }).setSkipListener(new AdSkipListener() {
            @Override
            public void onAdSkip() {
                // Setting resumed before the call lets a skip jump proceed even if onPause had
                // cleared the flag.
                resumed = true;
                jumpToMain();
            }
        }).setTimeoutListener(new AdTimeoutListener() {
            @Override
            public void onTimeout(boolean isTimeOut) {
            }
        }).setClickListener(new AdClickListener() {
            @Override
            public void onAdClicked() {
                // jump now if still in front, otherwise wait for onResume
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the click opened another screen and onPause ran within the 600 ms,
                        // this call only sets pendingJump, and onResume completes the jump.
                        jumpToMain();
                    }
                }, 600);
            }
        }).setErrorListener(new AdErrorListener() {
            @Override
            public void onAdError() {
                jumpToMain();
            }
        }).load();
    }

    public void checkPermission() {
        // A stored agreement skips the dialog. Otherwise the dialog's result arrives in
        // onActivityResult with request code 100.
        if (SpUtils.isPermissionAgreed()) {
            startAdFlow();
        } else {
            startActivityForResult(new Intent(this, PermissionDialogActivity.class), 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Any result other than RESULT_OK, including RESULT_CANCELED from a back press,
            // finishes this activity without starting the ad flow.
            if (resultCode != RESULT_OK) {
                finish();
            } else {
                // onActivityResult runs before onResume, while resumed is still false from
                // onPause. Setting it here lets jumpToMain act at once when open_ad is false.
                resumed = true;
                startAdFlow();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
        ButterKnife.bind(this);
        ChannelHelper.init(this, "UMENG_CHANNEL");
        // When checkTime returns false, onCreate stops here. No fetch, permission check or daily
        // reset happens, and the screen stays as laid out.
        if (!UMNotificationInit.checkTime("2025-08-24 16:00:00")) return;
        HttpHelper httpHelper = new HttpHelper();
        // remote switch that decides whether the splash ad is shown
        httpHelper.fetch("status/a_code.txt", new HttpNewBeanCallback() {
            @Override
            public void error(boolean isTimeout) {
                // A failed fetch turns the ad off, then continues to the permission check just as
                // success does.
                UMNotificationInit.open_ad = false;
                checkPermission();
            }

            @Override
            public void success(NewBean response) {
                List<NewBean.ListBean> listBeans = response.getList();
                // Only the first list entry decides; a null or empty list leaves open_ad as it
                // was.
                if (listBeans != null && !listBeans.isEmpty()) UMNotificationInit.open_ad = listBeans.get(0).isAll();
                checkPermission();
            }
        });
        // This runs right after the fetch is started, not after it completes. When the stored last
        // day is not today, the daily counter restarts at 0 and today is recorded as the last day.
        if (!SpUtils.isToday(SpUtils.getLastDay())) {
            SpUtils.setDailyCount(0);
            SpUtils.setLastDay(SpUtils.getToday());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While another activity covers this one, resumed is false, so jumpToMain waits for
        // onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // This finishes a jump that was deferred while the activity was paused.
        if (pendingJump) {
            jumpToMain();
        }
    }
}
