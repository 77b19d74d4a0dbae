/*
 * Gives typed access to the item_banci_style layout, whose root is a SquareRelativeLayout holding
 * one image view and one text view. Inflate builds the layout and passes its root to bind, which
 * looks up both children and throws if either is absent.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.SquareRelativeLayout;
import com.zaltabex.module_home.R;

public final class ItemBanciStyleBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout so getRoot returns that class and callers can use it without
   * casting.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvColor;

  private ItemBanciStyleBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanciStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanciStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.item_banci_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanciStyleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked before tv_color, so if both views are missing only iv_select is reported.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SquareRelativeLayout, even after
      // both lookups have succeeded.
      return new ItemBanciStyleBinding((SquareRelativeLayout) rootView, ivSelect, tvColor);
    }
    // Builds the message from the id that caused the break, giving its full resource name rather
    // than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
