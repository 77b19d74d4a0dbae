/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a TextView. bind looks up
 * rclUserInfo and then tvSaveInfo, constructing the binding only when both are present. inflate
 * creates the tree and delegates to bind.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

/**
 * Views of R.layout.module_permission_activity_userinfo (root: LinearLayout).
 */
public final class ModulePermissionActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclUserInfo;

  @NonNull
  public final TextView tvSaveInfo;

  private ModulePermissionActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclUserInfo, @NonNull TextView tvSaveInfo) {
    this.rootView = rootView;
    this.rclUserInfo = rclUserInfo;
    this.tvSaveInfo = tvSaveInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs.
    // Attaching is left to addView below.
    View root = inflater.inflate(R.layout.module_permission_activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result exits the block with id naming that view, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.rclUserInfo;
      RecyclerView rclUserInfo = rootView.findViewById(id);
      if (rclUserInfo == null) {
        break missingId;
      }

      id = R.id.tvSaveInfo;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ModulePermissionActivityUserinfoBinding((LinearLayout) rootView, rclUserInfo,
          tvSaveInfo);
    }
    // Builds the message from the missing ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
