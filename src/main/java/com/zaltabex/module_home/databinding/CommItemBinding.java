/*
 * Binds the comm_item layout: a LinearLayout root with seven required children, one button, three
 * image views and three text views. inflate creates the tree, attaches it only when asked, and
 * hands the root to bind. bind resolves the ids one by one and throws NullPointerException at the
 * first absent view; otherwise it builds an object whose final fields hold every reference.
 * CommItem2Binding, CommItem3Binding and CommItem4Binding resolve the same seven ids from their
 * own layouts.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class CommItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xiugai;

  private CommItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView delete, @NonNull ImageView imgColor, @NonNull TextView remark,
      @NonNull TextView time, @NonNull TextView title, @NonNull ImageView xiugai) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.delete = delete;
    this.imgColor = imgColor;
    this.remark = remark;
    this.time = time;
    this.title = title;
    this.xiugai = xiugai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout_ params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the result is the item's root rather than parent.
    // That path needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemBinding bind(@NonNull View rootView) {
    // Remembers the id under lookup so the error message can name it.
    int id;
    // Each null result breaks to the throw below. For example, if delete is absent, btn_update was
    // found, id equals R.id.delete, and the other five lookups are never made.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = rootView.findViewById(id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xiugai;
      ImageView xiugai = rootView.findViewById(id);
      if (xiugai == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CommItemBinding((LinearLayout) rootView, btnUpdate, delete, imgColor, remark, time,
          title, xiugai);
    }
    // Reached only via a break; turns the failing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
