/*
 * Binds the root of a layout holding a SwitchCompat and a description TextView. bind finds both by
 * ID, switch first, and builds the binding only when both exist. inflate creates the tree and
 * delegates to bind.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

/**
 * Views of R.layout.module_permission_activity_personalad (root: LinearLayout).
 */
public final class ModulePermissionActivityPersonaladBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat stRecommend;

  @NonNull
  public final TextView tvDescribe;

  private ModulePermissionActivityPersonaladBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat stRecommend, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.stRecommend = stRecommend;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout root. Attaching happens below.
    View root = inflater.inflate(R.layout.module_permission_activity_personalad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a null lookup, control leaves the block with id naming the absent view. If stRecommend is
    // absent, tvDescribe is never looked up.
    missingId: {
      id = R.id.stRecommend;
      SwitchCompat stRecommend = rootView.findViewById(id);
      if (stRecommend == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ModulePermissionActivityPersonaladBinding((LinearLayout) rootView, stRecommend,
          tvDescribe);
    }
    // Resolves the missing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
