/*
 * Connects UserFeedbackActivity's annotated fields to views and routes clicks on the back bar and
 * the submit button to onViewClicked through debouncing listeners. The constructor looks each id
 * up under a root view and writes it into the activity's field. It also keeps the two clickable
 * views in its own fields so unbind can remove their listeners. unbind nulls the activity's fields
 * and its own, and throws if called again.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
    public UserFeedbackActivity target;

    public View barBackView;
    public View submitView;

    @UiThread
    public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
        // With no root given, the window's decor view is used, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Found and cast separately because this view also gets a listener and is kept for unbind;
        // a missing id or wrong type throws with the quoted field name.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        barBackView = view;
        // Clicks that arrive before the re-enable step posted after the previous click are
        // dropped, so a quick double tap on submit runs the checks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        // The text fields get no listeners here; the count watcher on content is added by the
        // activity in initViews.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.txTip = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'txTip'", TextView.class);
        target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFeedbackActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.content = null;
        target.txTip = null;
        target.phoneCode = null;
        target.submit = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listener classes.
        barBackView.setOnClickListener(null);
        barBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
