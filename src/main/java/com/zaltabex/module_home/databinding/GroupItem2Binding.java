/*
 * Binds the group_item2 layout, a RelativeLayout root, to a Button, two ImageViews, a nested
 * RelativeLayout and two TextViews found by ID. Both inflate overloads delegate to bind. bind
 * fills the six fields only when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first missing ID in lookup order.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class GroupItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgColors;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RelativeLayout rela01;

  @NonNull
  public final TextView renwuNum;

  @NonNull
  public final TextView title;

  private GroupItem2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView imgColors, @NonNull ImageView moreImg, @NonNull RelativeLayout rela01,
      @NonNull TextView renwuNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgColors = imgColors;
    this.moreImg = moreImg;
    this.rela01 = rela01;
    this.renwuNum = renwuNum;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent only supplies layout params. Attaching is done separately below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.group_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that is reported.
    int id;
    missingId: {
      // The six lookups run in field order. If btn_update is missing, the message names it and
      // none of the other IDs are searched.
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_colors;
      ImageView imgColors = rootView.findViewById(id);
      if (imgColors == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.rela01;
      RelativeLayout rela01 = rootView.findViewById(id);
      if (rela01 == null) {
        break missingId;
      }

      id = R.id.renwu_num;
      TextView renwuNum = rootView.findViewById(id);
      if (renwuNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six children were found. The root cast needs a RelativeLayout at the top of
      // group_item2, or a ClassCastException is thrown.
      return new GroupItem2Binding((RelativeLayout) rootView, btnUpdate, imgColors, moreImg, rela01,
          renwuNum, title);
    }
    // id is the ID of the lookup that returned null, turned into package:id/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
