/*
 * Binds the time tab item layout, the same layout the time tab adapter inflates. It holds the
 * ConstraintLayout root and one TextView, tvTitle. inflate builds the view and passes it to bind,
 * which returns the binding when tvTitle is found and otherwise throws with that ID's resource
 * name.
 */
package com.zenvatro.module_zhuanzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_zhuanzhu.R;

public final class ZhuanzhuTimeTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ZhuanzhuTimeTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuanzhuTimeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuanzhuTimeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.zhuanzhu_time_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuanzhuTimeTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tvTitle exists. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new ZhuanzhuTimeTabItemLayoutBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
