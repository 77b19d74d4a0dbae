/*
 * Gives typed access to a screen layout's root, a RecyclerView and two TextViews. Callers get an
 * instance from inflate, which creates the views without attaching them first, or from bind on an
 * existing view. bind searches the three IDs in order and throws on the first missing one.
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
 * Views of R.layout.module_permission_activity_manager (root: LinearLayout).
 */
public final class ModulePermissionActivityManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclPrivacyManager;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvGoSetting;

  private ModulePermissionActivityManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclPrivacyManager, @NonNull TextView tvEmptyTip,
      @NonNull TextView tvGoSetting) {
    this.rootView = rootView;
    this.rclPrivacyManager = rclPrivacyManager;
    this.tvEmptyTip = tvEmptyTip;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects. addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.module_permission_activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks here with id set to the missing view. For example, a missing
    // R.id.tvEmptyTip means the tvGoSetting search is skipped.
    missingId: {
      id = R.id.rclPrivacyManager;
      // findViewById also checks rootView itself, not only its descendants.
      RecyclerView rclPrivacyManager = rootView.findViewById(id);
      if (rclPrivacyManager == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tvGoSetting;
      TextView tvGoSetting = rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      // This cast requires the layout's root view to be a LinearLayout.
      return new ModulePermissionActivityManagerBinding((LinearLayout) rootView, rclPrivacyManager,
          tvEmptyTip, tvGoSetting);
    }
    // The full resource name of the missing ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
