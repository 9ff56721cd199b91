/*
 * Wires AboutFragment's annotated fields and click handler to the inflated about_fragment layout,
 * and undoes that in unbind. The constructor looks up each id with findRequiredView, which fails
 * if the id is absent, then casts it to the field's type. For the seven clickable ids it keeps the
 * raw View and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind nulls
 * the fragment's fields, removes those listeners and drops the stored views, after which the
 * fragment's view fields must not be touched.
 */
package com.fast.function.nbcode.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  public AboutFragment target;

  /**
   * These references are kept only so unbind can detach the click listeners. switch_net_tip has no
   * listener and so has no field here.
   */
  public View llAboutView;
  public View llFeedbackView;
  public View llAgreementView;
  public View llPrivacyView;
  public View llHttpnetView;
  public View llUpdateView;
  public View switchAdTipView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being dispatched. A quick double tap therefore opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_httpnet, "field 'llHttpnet' and method 'onViewClicked'");
    target.llHttpnet = Utils.castView(view, R.id.ll_httpnet, "field 'llHttpnet'", LinearLayout.class);
    llHttpnetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in a single call, since this view needs no listener and no stored
    // reference.
    target.switchNetTip = Utils.findRequiredViewAsType(source, R.id.switch_net_tip, "field 'switchNetTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_ad_tip, "field 'switchAdTip' and method 'onViewClicked'");
    target.switchAdTip = Utils.castView(view, R.id.switch_ad_tip, "field 'switchAdTip'", ImageView.class);
    switchAdTipView = view;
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
    AboutFragment target = this.target;
    // A second call to unbind reaches this check and throws, because the next line nulls target
    // during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAbout = null;
    target.llFeedback = null;
    target.llAgreement = null;
    target.llPrivacy = null;
    target.llHttpnet = null;
    target.switchNetTip = null;
    target.llUpdate = null;
    target.switchAdTip = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops the views
    // from keeping the fragment reachable.
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    llHttpnetView.setOnClickListener(null);
    llHttpnetView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    switchAdTipView.setOnClickListener(null);
    switchAdTipView = null;
  }
}
