/*
 * Binds a layout with a LinearLayout root and two TextViews, detail and title. bind searches
 * tvItemUserInfoDetail first, then tvItemUserInfoTitle, and throws naming the first absent ID.
 * inflate creates the tree and delegates to bind.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

/**
 * Views of R.layout.module_permission_item_userinfo (root: LinearLayout).
 */
public final class ModulePermissionItemUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemUserInfoDetail;

  @NonNull
  public final TextView tvItemUserInfoTitle;

  private ModulePermissionItemUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemUserInfoDetail, @NonNull TextView tvItemUserInfoTitle) {
    this.rootView = rootView;
    this.tvItemUserInfoDetail = tvItemUserInfoDetail;
    this.tvItemUserInfoTitle = tvItemUserInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root comes back for bind, and addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.module_permission_item_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup leaves the block with id holding that view. If the detail view is absent, the
    // title view is never searched.
    missingId: {
      id = R.id.tvItemUserInfoDetail;
      TextView tvItemUserInfoDetail = rootView.findViewById(id);
      if (tvItemUserInfoDetail == null) {
        break missingId;
      }

      id = R.id.tvItemUserInfoTitle;
      TextView tvItemUserInfoTitle = rootView.findViewById(id);
      if (tvItemUserInfoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ModulePermissionItemUserinfoBinding((LinearLayout) rootView, tvItemUserInfoDetail,
          tvItemUserInfoTitle);
    }
    // The missing ID's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
