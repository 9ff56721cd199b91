/*
 * Shows a consent screen that the user can leave only by agreeing or disagreeing, since back
 * presses are ignored. onCreate fills one text view with the notice and builds a second line
 * holding two clickable spans. Each span opens CustomWebViewActivity with a URL from UrlConfig.
 * Disagree returns RESULT_CANCELED. Agree saves the consent flag, calls MyApplication.initSdk and
 * returns RESULT_OK. View fields and click routing come from the matching _ViewBinding class, so
 * ButterKnife.bind must run before any field is used.
 */
package com.fast.function.nbcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.function.nbcode.MyApplication;
import com.tma.style.made.R;

import unnamed.SpUtils;
import unnamed.UrlConfig;

public class PermissionDialogActivity extends Activity {

    /**
     * These four fields are filled by ButterKnife.bind through
     * PermissionDialogActivity_ViewBinding, and are null before binding and after unbind.
     */
    @BindView(R.id.ys_content)
    public TextView ysContent;
    @BindView(R.id.permission_warm)
    public TextView permissionWarm;
    @BindView(R.id.disagreement)
    public TextView disagreement;
    @BindView(R.id.agreement)
    public TextView agreement;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_dialog);
        // Binding must follow setContentView because the binding searches the window's decor view,
        // and a missing required view makes ButterKnife throw.
        ButterKnife.bind(this);

        // The app name from a string resource of another R class is inserted after the first
        // escaped segment; the whole text is shown plain, with no spans.
        String content = "\u6b22\u8fce\u4f7f\u7528" + getResources().getString(com.umeng.umzid.R.string.app_name)
                + "\n\u672c\u8f6f\u4ef6\u5c0a\u91cd\u5e76\u4fdd\u62a4\u6240\u6709\u7528\u6237\u7684\u4e2a\u4eba\u9690\u79c1\u6743\u3002\u4e3a\u4e86\u7ed9\u60a8\u63d0\u4f9b\u66f4\u51c6\u786e\u3001\u66f4\u4f18\u8d28\u7684\u670d\u52a1,\u672c\u8f6f\u4ef6\u4f1a\u6309\u7167\u9690\u79c1\u653f\u7b56\u7684\u89c4\u5b9a\u4f7f\u7528\u548c\u62ab\u9732\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002\u5728\u60a8\u4f7f\u7528\u672c\u8f6f\u4ef6\u524d,\u8bf7\u8ba4\u771f\u9605\u8bfb\u300a\u7528\u6237\u534f\u8bae\u300b\u53ca\u300a\u9690\u79c1\u653f\u7b56\u300b,\u60a8\u540c\u610f\u5e76\u63a5\u53d7\u5168\u90e8\u6761\u6b3e\u540e\u65b9\u53ef\u5f00\u59cb\u4f7f\u7528\u201d\u3002\u4e3a\u4e86\u66f4\u597d\u5730\u4f7f\u7528\u4ea7\u54c1\u529f\u80fd,\u60a8\u5728\u4f7f\u7528\u8fc7\u7a0b\u4e2d\u53ef\u80fd\u4f1a\u7528\u5230\u4ee5\u4e0b\u6743\u9650\n1.\u8bbe\u5907MAC\u4fe1\u606f\u5730\u5740\u3001\u552f\u4e00\u8bbe\u5907\u8bc6\u522b\u7801\uff08IMEI/android ID/IDFA/OPENUDID/GUID\u3001SIM \u5361 IMSI \u4fe1\u606f\uff09\u4ee5\u63d0\u4f9b\u7edf\u8ba1\u5206\u6790\u670d\u52a1\n1.1.\u7528\u4e8e\u6536\u96c6\u5e94\u7528\u4ea7\u751f\u7684Bug\u4fe1\u606f,\u4ee5\u4fbf\u6211\u4eec\u66f4\u597d\u7684\u6539\n\u8fdb\u4ea7\u54c1\n1.2\u6536\u96c6\u8bbe\u5907MAC\u5730\u5740\u7b49\u8bbe\u5907\u4fe1\u606f\u7528\u4e8e\u5e2e\u52a9\u6211\u4eec\u5206\u6790\u672c\u8f6f\u4ef6\u5728\u4e0d\u540c\u7ec8\u7aef\u8bbe\u5907\u4e0a\u7684\u8868\u73b0,\u4ee5\u9002\u914d\u66f4\u591a\u7684\u7ec8\u7aef\u8bbe\u5907\u3002\u6211\u4eec\u4f1a\u5bf9\u6536\u96c6\u7684\u4fe1\u606f\u8fdb\u884c\u52a0\u5bc6,\u4ece\u800c\u63d0\u9ad8\u5bf9\u9690\u79c1\u7684\u4fdd\u62a4\u3002\u5982\u60a8\u9009\u62e9\u4e0d\u5f00\u542f\u6b64\u6743\u9650,\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u6b64\u6743\u9650\u7279\u5b9a\u7684\u529f\u80fd,\u4f46\u4e0d\u5f71\u54cd\u60a8\u4f7f\u7528\u672c\u8f6f\u4ef6\u63d0\u4f9b\u7684\u5176\u5b83\u670d\u52a12.\u5b58\u50a8\n\u7528\u4e8e\u6570\u636e\u7f13\u5b58,\u9875\u9762\u7f13\u5b58,\u4f18\u5316\u9875\u9762\u4e2d\u7684\u5c55\u793a\u6548\u679c,\u63d0\u5347\u54cd\u5e94\u901f\u5ea6\u3002\n3.\u8bbf\u95ee\u7f51\u7edc\n\u7528\u4e8e\u8bbf\u95ee\u7f51\u7edc\u3002\n4.\u83b7\u53d6\u7f51\u7edc\u72b6\u6001\n\u7528\u4e8e\u5224\u65ad\u5f53\u524d\u8fde\u63a5\u7f51\u7edc\u662f\u5426\u53ef\u7528\u3002\n5.\u83b7\u53d6WIFI\u72b6\u6001\n\u7528\u4e8e\u6839\u636e\u4e0d\u540c\u7684WiF\u72b6\u6001\u663e\u793a\u9875\u9762\u3002\n6.\u7c97\u7565\u4f4d\u7f6e\u4fe1\u606f\n6.1.\u63d0\u4f9b\u53cd\u821e\u5f0a\u529f\u80fd\uff0c\u5254\u9664\u4f5c\u5f0a\u8bbe\u5907\uff1b\u540c\u65f6\u6821\u6b63\u7528\u6237\u7684\u5730\u57df\u5206\u5e03\u6570\u636e\uff0c\u4f7f\u62a5\u8868\u6570\u636e\u66f4\u52a0\u51c6\u786e\u4e0e\u76d1\u6d4b\u5f52\u56e0\u3002\n6.2.\u4e3a\u4e86\u6839\u636e\u4e0d\u540c\u7684\u5730\u57df\u8303\u56f4\u63d0\u4f9b\u4e0d\u540c\u7684\u7edf\u8ba1\u5206\u6790\u670d\u52a1,\u6211\u4eec\u4f1a\u6536\u96c6\u6700\u7ec8\u7528\u6237\u7684\u8bbe\u5907\u4f4d\u7f6e\u4fe1\u606f,\u4ee5\u4fbf\u6839\u636e\u5206\u5730\u57df\u7684\u7edf\u8ba1\u5206\u6790\u7ed3\u679c\u5bf9\u672c\u8f6f\u4ef6\u8fdb\u884c\u4f18\u5316,\u63d0\u5347\u6700\u7ec8\u7528\u6237\u7684\u4f7f\u7528\u4f53\u9a8c\u3002\n7.\u5e94\u7528\u7a0b\u5e8f\u5217\u8868\u4fe1\u606f\u4e3a\u4e86\u7edf\u8ba1\u6700\u7ec8\u7528\u6237\u8bbe\u5907\u4e2d\u5404\u4e2a\u79fb\u52a8\u5e94\u7528\u7684\u6d3b\u8dc3\u60c5\u51b5,\u5e2e\u52a9\u5206\u6790\u5e76\u4f18\u5316\u5176\u4ea7\u54c1\u529f\u80fd\u548c\u4f53\u9a8c,\u51cf\u5c11\u5bf9\u6700\u7ec8\u7528\u6237\u8bbe\u5907\u7535\u91cf\u4ee5\u53ca\u79fb\u52a8\u6d41\u91cf\u7684\u6d88\u8017,\u6211\u4eec\u4f1a\u6536\u96c6\u6700\u7ec8\u7528\u6237\u8bbe\u5907\u4e2d\u7684\u5e94\u7528\u7a0b\u5e8f\u5217\u8868\u4fe1\u606f\u30028.\u7ebf\u6027\u52a0\u901f\u5ea6\u4f20\u611f\u5668\u3001\u78c1\u573a\u4f20\u611f\u5668\u3001\u65cb\u8f6c\u77e2\u91cf\u4f20\u611f\u5668\u6447\u4e00\u6447\u3001\u626d\u4e00\u626d\u7b49\u5e7f\u544a\u6295\u653e\u3001\u5e7f\u544a\u53cd\u4f5c\u5f0a";
        ysContent.setText(content);

        // Each span covers its whole string, from 0 to length. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the clickable range.
        SpannableString xy1 = new SpannableString("《用户协议》");
        xy1.setSpan(new LinkClickableSpan("《用户协议》"), 0, xy1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString xy2 = new SpannableString("《隐私政策》");
        xy2.setSpan(new LinkClickableSpan("《隐私政策》"), 0, xy2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText resets the line and each append adds to it, so the spans keep their own ranges
        // inside the joined text.
        permissionWarm.setText("请您阅读并充分理解");
        permissionWarm.append(xy1);
        permissionWarm.append(" 和 ");
        permissionWarm.append(xy2);
        permissionWarm.append("具体内容，点击同意后即可开始接受我们的服务");
        // Without LinkMovementMethod the spans would still be drawn, but taps would never reach
        // ClickableSpan.onClick.
        permissionWarm.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The empty body drops the back press, so the screen can only close through one of the two
     * buttons and always sets a result first.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Reached through the debounced listeners that the binding attaches to both buttons; any other
     * id falls to default and does nothing.
     */
    @OnClick({R.id.disagreement, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disagreement:
                // The consent flag is not written on this path.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.agreement:
                // The flag is saved before initSdk and before the result is set, so a caller that
                // gets RESULT_OK finds both steps already done.
                SpUtils.setPermissionAgreed(true);
                MyApplication.initSdk();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Declared as an inner class so onClick can start activities from the enclosing activity
     * instance. Each instance holds a reference to that activity.
     */
    public class LinkClickableSpan extends ClickableSpan {
        public String linkText;

        public LinkClickableSpan(String link) {
            this.linkText = link;
        }

        @Override
        public void onClick(View widget) {
            // A null or empty label is ignored, so no activity is started.
            if (TextUtils.isEmpty(linkText)) {
                return;
            }
            // The route is picked by substring. xy2's label contains the tested text and opens the
            // privacy URL; every other label, xy1 included, opens the agreement URL.
            if (linkText.contains("隐私")) {
                Intent intent = new Intent(PermissionDialogActivity.this, CustomWebViewActivity.class);
                intent.putExtra("url", UrlConfig.getPrivacyUrl());
                startActivity(intent);
            } else {
                Intent intent = new Intent(PermissionDialogActivity.this, CustomWebViewActivity.class);
                intent.putExtra("url", UrlConfig.getAgreementUrl());
                startActivity(intent);
            }
        }

        /**
         * Replaces the default link style: the underline is turned off and the colour is parsed as
         * ARGB hex, where alpha CC gives 204/255, about 80% opacity.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#CC0051FD"));
        }
    }
}
