/*
 * Connects PermissionDialogActivity to its layout. The constructor finds each required view under
 * a root view, casts it into the activity's fields, and hooks the two buttons to onViewClicked
 * through debounced listeners. unbind undoes this and may be called only once.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class PermissionDialogActivity_ViewBinding implements Unbinder {
  public PermissionDialogActivity target;

  public View disagreementView;

  public View agreementView;

  @UiThread
  public PermissionDialogActivity_ViewBinding(PermissionDialogActivity target) {
    // With only the activity given, the decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionDialogActivity_ViewBinding(final PermissionDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description goes into that error message.
    target.ysContent = Utils.findRequiredViewAsType(source, R.id.ys_content, "field 'ysContent'", TextView.class);
    target.permissionWarm = Utils.findRequiredViewAsType(source, R.id.permission_warm, "field 'permissionWarm'", TextView.class);
    // The clickable views are also kept in this object's own fields, so unbind can still detach
    // their listeners after the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.disagreement, "field 'disagreement' and method 'onViewClicked'");
    target.disagreement = Utils.castView(view, R.id.disagreement, "field 'disagreement'", TextView.class);
    disagreementView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionDialogActivity target = this.target;
    // this.target is nulled on the first call, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ysContent = null;
    target.permissionWarm = null;
    target.disagreement = null;
    target.agreement = null;

    // Clearing the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    disagreementView.setOnClickListener(null);
    disagreementView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
