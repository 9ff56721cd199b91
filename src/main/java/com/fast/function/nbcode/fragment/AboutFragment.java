/*
 * Settings screen whose rows open the about, feedback and web-page screens, and whose two on/off
 * images mirror flags stored through SpUtils. initView paints each switch image from its stored
 * flag, and onViewClicked flips the flag and the image together so they stay in step. Taps reach
 * onViewClicked through the binding class, which puts one debouncing listener on each listed id;
 * switchNetTip itself gets no listener, so the net-tip toggle reacts to taps on its ll_httpnet
 * row. Each time the page becomes visible it asks for dark status-bar icons on a light background.
 */
package com.fast.function.nbcode.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.function.nbcode.activity.AboutAppActivity;
import com.fast.function.nbcode.activity.CustomWebViewActivity;
import com.fast.function.nbcode.activity.UserFeedbackActivity;
import com.tma.style.made.R;

import unnamed.NetworkUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UrlConfig;

public class AboutFragment extends BaseFragment {

    /**
     * Filled by AboutFragment_ViewBinding inside onCreateView and set back to null on unbind, so
     * these fields are only usable between those two points.
     */
    @BindView(R.id.ll_about) public LinearLayout llAbout;
    @BindView(R.id.ll_feedback) public LinearLayout llFeedback;
    @BindView(R.id.ll_agreement) public LinearLayout llAgreement;
    @BindView(R.id.ll_privacy) public LinearLayout llPrivacy;
    @BindView(R.id.ll_update) public LinearLayout llUpdate;
    @BindView(R.id.ll_httpnet) public LinearLayout llHttpnet;
    @BindView(R.id.switch_net_tip) public ImageView switchNetTip;
    @BindView(R.id.switch_ad_tip) public ImageView switchAdTip;

    @Override
    public int getLayoutId() {
        return R.layout.about_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Both switch images are re-synced with the stored settings every time the view is
        // created, so they show the saved values after recreation.
        if (SpUtils.isNetTipEnabled()) {
            switchNetTip.setImageResource(R.drawable.setting_switch);
        } else {
            switchNetTip.setImageResource(R.drawable.setting_switch_no);
        }
        if (SpUtils.isAdTipEnabled()) {
            switchAdTip.setImageResource(R.drawable.setting_switch);
        } else {
            switchAdTip.setImageResource(R.drawable.setting_switch_no);
        }
    }

    /**
     * ButterKnife treats each listed id as required, so binding fails if one is missing from
     * about_fragment; switch_net_tip is not listed, which is why its row carries the click
     * instead.
     */
    @OnClick({R.id.ll_about, R.id.ll_feedback, R.id.ll_agreement, R.id.ll_privacy, R.id.ll_httpnet, R.id.ll_update, R.id.switch_ad_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about:  // 关于APP
                startActivity(new Intent(mActivity, AboutAppActivity.class));
                break;
            case R.id.ll_feedback:  // 意见反馈
                startActivity(new Intent(mActivity, UserFeedbackActivity.class));
                break;
            case R.id.ll_agreement: // 用户协议
                if (!NetworkUtils.isNetworkAvailable(mActivity)) {
                    ToastUtils.show("提示:【网络连接异常，请开启网络连接】");
                }
                Intent agreementIntent = new Intent(mActivity, CustomWebViewActivity.class);
                agreementIntent.putExtra("url", UrlConfig.getAgreementUrl());
                startActivity(agreementIntent);
                break;
            case R.id.ll_privacy: // 隐私政策
                if (!NetworkUtils.isNetworkAvailable(mActivity)) {
                    ToastUtils.show("提示:【网络连接异常，请开启网络连接】");
                }
                Intent privacyIntent = new Intent(mActivity, CustomWebViewActivity.class);
                privacyIntent.putExtra("url", UrlConfig.getPrivacyUrl());
                startActivity(privacyIntent);
                break;
            case R.id.ll_update: // 检查更新
                ToastUtils.show("当前已是最新版本");
                break;
            case R.id.ll_httpnet: // 网络交互提示
                // The stored flag is read first, then the image and the flag are both set to the
                // opposite. For example, stored true gives image setting_switch_no, saves false
                // and shows a toast. Switching back on shows no toast.
                if (SpUtils.isNetTipEnabled()) {
                    switchNetTip.setImageResource(R.drawable.setting_switch_no);
                    SpUtils.setNetTipEnabled(false);
                    ToastUtils.show("将不再实时提示网络连接异常，请保持网络连接正常");
                } else {
                    switchNetTip.setImageResource(R.drawable.setting_switch);
                    SpUtils.setNetTipEnabled(true);
                }
                break;
            case R.id.switch_ad_tip: // 广告提示开关
                // Same toggle as above, but the tappable view is the switch image itself, and
                // neither direction shows a toast.
                if (SpUtils.isAdTipEnabled()) {
                    switchAdTip.setImageResource(R.drawable.setting_switch_no);
                    SpUtils.setAdTipEnabled(false);
                } else {
                    switchAdTip.setImageResource(R.drawable.setting_switch);
                    SpUtils.setAdTipEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean firstVisibleToUser) {
        // Only the becoming-visible case does anything, and firstVisibleToUser is ignored, so the
        // status-bar style is reapplied on every showing, not only the first.
        if (visibleToUser) {
            Window window = mActivity.getWindow();
            // 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Window.setStatusBarColor exists only from API 21, hence this guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor("#FAFAFA"));
            }
        }
    }
}
