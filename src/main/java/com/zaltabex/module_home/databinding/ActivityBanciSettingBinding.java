/*
 * Wraps the views of the activity_banci_setting layout, a LinearLayout root with an ImageView, a
 * RecyclerView and two TextViews, in one object with typed, non-null fields. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind looks each
 * view up by id in a fixed order and either returns the binding or throws a NullPointerException
 * naming the first id it could not find, so no binding ever exists with a null field.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityBanciSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView lvSetting;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNew;

  private ActivityBanciSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView lvSetting, @NonNull TextView tvEdit, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lvSetting = lvSetting;
    this.tvEdit = tvEdit;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanciSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanciSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // and returns the layout root rather than the parent; attaching is done by hand below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_banci_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanciSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_setting;
      RecyclerView lvSetting = rootView.findViewById(id);
      if (lvSetting == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when all four views were found.
      return new ActivityBanciSettingBinding((LinearLayout) rootView, ivBack, lvSetting, tvEdit,
          tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
