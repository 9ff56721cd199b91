/*
 * ButterKnife binding for the type-grid view holder: the constructor finds the required item_name
 * TextView inside the row view, and unbind clears it once.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class DetailActivity$ItemViewHoleder_ViewBinding implements Unbinder {
  public DetailActivity.ItemViewHoleder target;

  @UiThread
  public DetailActivity$ItemViewHoleder_ViewBinding(DetailActivity.ItemViewHoleder target,
      View source) {
    this.target = target;

    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity.ItemViewHoleder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind call hit the exception above.
    this.target = null;

    target.item_name = null;
  }
}
