/*
 * Wires MainActivity to its layout. The constructor looks up the pager and the three tab views,
 * stores them in the activity's fields and attaches debounced click listeners that forward to
 * onTabClicked; unbind undoes all of it. The tab views are also kept in this object's own fields,
 * so unbind can remove their listeners after the activity's fields are cleared. unbind may run
 * only once; a second call throws.
 */
package com.fast.function.nbcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.function.nbcode.utils.CustomViewPager;
import com.tma.style.made.R;

/**
 * Binds MainActivity's pager and tabs, and sends tab taps to onTabClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View tabCodeView;
    public View tabWeatherView;
    public View tabAboutView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, so the content view must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted field description when the id is absent from the layout or the
        // view has a different type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
        view = Utils.findRequiredView(source, R.id.tab_code, "field 'tabCode' and method 'onTabClicked'");
        target.tabCode = Utils.castView(view, R.id.tab_code, "field 'tabCode'", TextView.class);
        tabCodeView = view;
        // The debouncing listener ignores further taps until a posted reset has run on the main
        // thread, so a quick double tap calls onTabClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_weather, "field 'tabWeather' and method 'onTabClicked'");
        target.tabWeather = Utils.castView(view, R.id.tab_weather, "field 'tabWeather'", TextView.class);
        tabWeatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_about, "field 'tabAbout' and method 'onTabClicked'");
        target.tabAbout = Utils.castView(view, R.id.tab_about, "field 'tabAbout'", TextView.class);
        tabAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind hit the null check and throw, instead of
        // touching views that were already released.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabCode = null;
        target.tabWeather = null;
        target.tabAbout = null;

        // Each listener captures the activity as its target, so it is removed here along with the
        // stored view.
        tabCodeView.setOnClickListener(null);
        tabCodeView = null;
        tabWeatherView.setOnClickListener(null);
        tabWeatherView = null;
        tabAboutView.setOnClickListener(null);
        tabAboutView = null;
    }
}
