/*
 * Feedback form screen built on BaseActivity, overriding its hooks for the layout id, view setup
 * and status bar styling. While the user types, a watcher updates a character count under the text
 * box. A submit click checks, in order, that content is non-empty, that the phone field holds only
 * digits, and that the network type is not the "not connected" value; the first failing check
 * shows its toast and stops. When all three pass, the click ends with a success toast.
 */
package com.fast.function.nbcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tma.style.made.R;

import java.util.regex.Pattern;

import unnamed.NetworkUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

public class UserFeedbackActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public LinearLayout barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.content)
    public EditText content;
    @BindView(R.id.tx_tip)
    public TextView txTip;
    @BindView(R.id.phone_code)
    public EditText phoneCode;
    @BindView(R.id.submit)
    public TextView submit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        barTitle.setText("意见反馈");

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is shown against a fixed 300; this watcher only reports it and does not
                // stop input past 300. Typing 12 characters shows "12/300".
                if (editable != null) {
                    int length = editable.length();
                    txTip.setText(length + "/300");
                }
            }
        });

    }

    @Override
    public void setStatusBar() {
        // The light status bar flag makes the icons dark so they stay readable on the near-white
        // #FAFAFA background.
        StatusBarUtils.setRootViewFitsSystemWindows(activity, true);
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#FAFAFA"));
        }
    }

    /**
     * 判断是否是纯数字
     *
     * @param content 待校验字符串
     * @return true为纯数字，false不是纯数字
     */
    public boolean isNumeric(String content) {
        // The "*" lets the empty string match, so "" returns true; "138a", "+86…" or digits with
        // spaces return false. Only ASCII 0-9 counts.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        return pattern.matcher(content).matches();
    }


    @OnClick({R.id.bar_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.submit:
                // Each check returns early after its toast, so only the first failing check is
                // reported.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    ToastUtils.show("请输入内容");
                    return;
                }

                String phone = phoneCode.getText().toString();
                // The isEmpty test is needed because isNumeric accepts "". No length is checked,
                // so "123" passes as a phone number.
                if (TextUtils.isEmpty(phone) || !isNumeric(phone)) {
                    ToastUtils.show("请输入电话号码");
                    return;
                }

                // Compares with the exact string "未连接"; any other value returned by getNetworkType lets the
                // submit go on.
                if ("未连接".equals(NetworkUtils.getNetworkType(activity))) {
                    ToastUtils.show("网络异常");
                    return;
                }

                ToastUtils.show("提交成功");


                break;
        }
    }
}
