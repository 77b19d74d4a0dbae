/*
 * Gives typed access to a settings layout: a ConstraintLayout root, a Group and three
 * RecyclerViews. inflate builds the tree and passes it to bind. bind looks up the four children in
 * a fixed order and throws on the first ID not found, so a returned binding always holds all of
 * them.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

/**
 * Views of R.layout.module_permission_activity_setting (root: ConstraintLayout).
 */
public final class ModulePermissionActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * that whole set together.
   */
  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final RecyclerView rclAgreement;

  @NonNull
  public final RecyclerView rclPermissionManager;

  @NonNull
  public final RecyclerView rclUserInfo;

  private ModulePermissionActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupUserInfo, @NonNull RecyclerView rclAgreement,
      @NonNull RecyclerView rclPermissionManager, @NonNull RecyclerView rclUserInfo) {
    this.rootView = rootView;
    this.groupUserInfo = groupUserInfo;
    this.rclAgreement = rclAgreement;
    this.rclPermissionManager = rclPermissionManager;
    this.rclUserInfo = rclUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned View is the layout root because attachToRoot is false. The optional addView
    // below attaches it.
    View root = inflater.inflate(R.layout.module_permission_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id at the missing view. For example, if rclPermissionManager is absent,
    // rclUserInfo is not searched and the message names rclPermissionManager.
    missingId: {
      id = R.id.groupUserInfo;
      Group groupUserInfo = rootView.findViewById(id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.rclAgreement;
      RecyclerView rclAgreement = rootView.findViewById(id);
      if (rclAgreement == null) {
        break missingId;
      }

      id = R.id.rclPermissionManager;
      RecyclerView rclPermissionManager = rootView.findViewById(id);
      if (rclPermissionManager == null) {
        break missingId;
      }

      id = R.id.rclUserInfo;
      RecyclerView rclUserInfo = rootView.findViewById(id);
      if (rclUserInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ModulePermissionActivitySettingBinding((ConstraintLayout) rootView, groupUserInfo,
          rclAgreement, rclPermissionManager, rclUserInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
