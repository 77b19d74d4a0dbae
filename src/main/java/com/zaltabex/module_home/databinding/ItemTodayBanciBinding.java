/*
 * Gives typed access to the item_today_banci layout: a FrameLayout root with an image view and a
 * text view. Inflate builds the layout and hands its root to bind, which finds both children by id
 * and either returns the binding or throws naming the missing one.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemTodayBanciBinding implements ViewBinding {
  /**
   * Held as a FrameLayout so getRoot returns that type without callers casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final TextView tvName;

  private ItemTodayBanciBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivToday,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivToday = ivToday;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayBanciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayBanciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_today_banci, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayBanciBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order; with both views missing the error names iv_today.
      id = R.id.iv_today;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after both lookups have
      // passed.
      return new ItemTodayBanciBinding((FrameLayout) rootView, ivToday, tvName);
    }
    // id holds the value that broke out of the block, and getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
