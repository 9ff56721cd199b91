package com.fast.function.nbcode.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base for screens with a layout id: onCreate sets the layout, binds the views, styles the status
 * bar, then calls initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setStatusBar();
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void setStatusBar() {
    }
}
