/*
 * Binds CreateCodeActivity's layout views into the activity's fields and connects three clickable
 * views to its clickListener method. unbind undoes both steps. The constructor looks up each view
 * by id under a root view, casts it to the field's type and stores it on the target. For the three
 * clickable views it also keeps the raw View in this object, so unbind can detach the listener
 * later. unbind may run only once after construction, and it leaves the target's view fields null.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class CreateCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    public CreateCodeActivity target;

    /**
     * Raw view behind btnCreateCode, kept only so unbind can remove its click listener.
     * viewBtnCreateCodeAndImg and viewBarBack serve the same purpose for their views.
     */
    public View viewBtnCreateCode;

    public View viewBtnCreateCodeAndImg;

    public View viewBarBack;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    @UiThread
    public CreateCodeActivity_ViewBinding(CreateCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateCodeActivity_ViewBinding(final CreateCodeActivity target, View source) {
        this.target = target;

        View view;
        target.etCodeKey = Utils.findRequiredViewAsType(source, R.id.et_code_key, "field 'etCodeKey'", EditText.class);
        // The view is first fetched untyped because it is used twice: cast to Button for the
        // field, and used as is for the listener.
        view = Utils.findRequiredView(source, R.id.btn_create_code, "field 'btnCreateCode' and method 'clickListener'");
        target.btnCreateCode = Utils.castView(view, R.id.btn_create_code, "field 'btnCreateCode'", Button.class);
        viewBtnCreateCode = view;
        // Every debounced click on these three views reaches the same clickListener, which can
        // tell them apart only through the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_code_and_img, "field 'btnCreateCodeAndImg' and method 'clickListener'");
        target.btnCreateCodeAndImg = Utils.castView(view, R.id.btn_create_code_and_img, "field 'btnCreateCodeAndImg'", Button.class);
        viewBtnCreateCodeAndImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickListener(v);
            }
        });
        target.iv2Code = Utils.findRequiredViewAsType(source, R.id.iv_2_code, "field 'iv2Code'", ImageView.class);
        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        // bar_back is a LinearLayout rather than a button, but it gets the same click routing.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'clickListener'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        viewBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickListener(v);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", LinearLayout.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind fail with
        // the exception below, instead of touching released views.
        CreateCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCodeKey = null;
        target.btnCreateCode = null;
        target.btnCreateCodeAndImg = null;
        target.iv2Code = null;
        target.ivBarCode = null;
        target.leftImg = null;
        target.barBack = null;
        target.barTitle = null;
        target.rightImg = null;
        target.barRight = null;
        target.adContainer = null;

        // Each anonymous listener captured the activity, so removing the listeners stops the views
        // from keeping it referenced.
        viewBtnCreateCode.setOnClickListener(null);
        viewBtnCreateCode = null;
        viewBtnCreateCodeAndImg.setOnClickListener(null);
        viewBtnCreateCodeAndImg = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
    }
}
