/*
 * Connects QrBarBitmapActivity to its layout. The constructor looks up each required view under
 * the root view and assigns it to the activity's fields. Only bar_back gets a debounced click
 * listener, which forwards to onClick. unbind nulls the fields and removes that listener, and a
 * second call throws.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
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

public class QrBarBitmapActivity_ViewBinding implements Unbinder {
  public QrBarBitmapActivity target;

  /**
   * Only the clickable view is kept here, so unbind can remove its listener.
   */
  public View barBackView;

  @UiThread
  public QrBarBitmapActivity_ViewBinding(QrBarBitmapActivity target) {
    // With only the activity given, the decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrBarBitmapActivity_ViewBinding(final QrBarBitmapActivity target, View source) {
    this.target = target;

    View view;
    target.codeBitmap = Utils.findRequiredViewAsType(source, R.id.code_bitmap, "field 'codeBitmap'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    // The lookup description names both the field and the method, so a missing bar_back reports
    // both in the error.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onClick'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    barBackView = view;
    // The debounced listener drops rapid repeat taps before it forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are assigned only; none gets a listener here.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrBarBitmapActivity target = this.target;
    // The target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeBitmap = null;
    target.leftImg = null;
    target.barBack = null;
    target.barTitle = null;
    target.rightImg = null;
    target.barRight = null;
    target.adContainer = null;

    // Removing the listener drops the view's reference to the anonymous listener that holds the
    // activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
