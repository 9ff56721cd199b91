/*
 * Shows a title bar whose back area closes the screen, and fills the version label from the
 * installed package's versionName.
 */
package com.fast.function.nbcode.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tma.style.made.R;

/**
 * Shows the app's name and version.
 */
public class AboutAppActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public LinearLayout barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initViews() {
        barTitle.setText("关于我们");
        // On NameNotFoundException the version label keeps its layout text and only the stack
        // trace is printed.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText("版本号：" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.bar_back)
    public void onViewClicked(View view) {
        // Any view routed here closes the screen; only bar_back is bound to this method.
        finish();
    }
}
