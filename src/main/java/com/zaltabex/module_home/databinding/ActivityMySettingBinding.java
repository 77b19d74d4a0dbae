/*
 * Wraps the views of the activity_my_setting layout, a ConstraintLayout root with a
 * CircleImageView, a plain View, a nested ConstraintLayout, a LinearLayoutCompat and nine
 * TextViews, in one object with public typed fields. Both inflate overloads inflate the layout and
 * hand its root to bind, which also works on a root inflated elsewhere. bind looks up thirteen ids
 * in a fixed order and throws a NullPointerException naming the first one missing, so every field
 * of a returned binding refers to a found view.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the cvUserHead element
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView cvUserHead;

  /**
   * Typed as plain View, so any element carrying the mineBg id satisfies bind; callers needing a
   * more specific type must cast it themselves.
   */
  @NonNull
  public final View mineBg;

  @NonNull
  public final ConstraintLayout stVipContainer;

  @NonNull
  public final TextView tvGywm;

  @NonNull
  public final TextView tvHcql;

  @NonNull
  public final TextView tvLxke;

  @NonNull
  public final TextView tvMineLjkt;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUserHint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYjfk;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final LinearLayoutCompat userInfoContainer;

  private ActivityMySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvUserHead, @NonNull View mineBg,
      @NonNull ConstraintLayout stVipContainer, @NonNull TextView tvGywm, @NonNull TextView tvHcql,
      @NonNull TextView tvLxke, @NonNull TextView tvMineLjkt, @NonNull TextView tvTopTitle,
      @NonNull TextView tvUserHint, @NonNull TextView tvUserName, @NonNull TextView tvYjfk,
      @NonNull TextView tvYszc, @NonNull LinearLayoutCompat userInfoContainer) {
    this.rootView = rootView;
    this.cvUserHead = cvUserHead;
    this.mineBg = mineBg;
    this.stVipContainer = stVipContainer;
    this.tvGywm = tvGywm;
    this.tvHcql = tvHcql;
    this.tvLxke = tvLxke;
    this.tvMineLjkt = tvMineLjkt;
    this.tvTopTitle = tvTopTitle;
    this.tvUserHint = tvUserHint;
    this.tvUserName = tvUserName;
    this.tvYjfk = tvYjfk;
    this.tvYszc = tvYszc;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not the parent; passing parent still
    // lets the inflater build fitting layout params, and attaching waits for addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case; each field name is its id with underscores dropped
      // and the following letter capitalised, so tv_gywm gives tvGywm while cvUserHead keeps its
      // name.
      id = R.id.cvUserHead;
      CircleImageView cvUserHead = rootView.findViewById(id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.mineBg;
      View mineBg = rootView.findViewById(id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.stVipContainer;
      ConstraintLayout stVipContainer = rootView.findViewById(id);
      if (stVipContainer == null) {
        break missingId;
      }

      id = R.id.tv_gywm;
      TextView tvGywm = rootView.findViewById(id);
      if (tvGywm == null) {
        break missingId;
      }

      id = R.id.tv_hcql;
      TextView tvHcql = rootView.findViewById(id);
      if (tvHcql == null) {
        break missingId;
      }

      id = R.id.tv_lxke;
      TextView tvLxke = rootView.findViewById(id);
      if (tvLxke == null) {
        break missingId;
      }

      id = R.id.tvMineLjkt;
      TextView tvMineLjkt = rootView.findViewById(id);
      if (tvMineLjkt == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHint;
      TextView tvUserHint = rootView.findViewById(id);
      if (tvUserHint == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_yjfk;
      TextView tvYjfk = rootView.findViewById(id);
      if (tvYjfk == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = rootView.findViewById(id);
      if (tvYszc == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      LinearLayoutCompat userInfoContainer = rootView.findViewById(id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root element throws ClassCastException
      // after all lookups pass.
      return new ActivityMySettingBinding((ConstraintLayout) rootView, cvUserHead, mineBg,
          stVipContainer, tvGywm, tvHcql, tvLxke, tvMineLjkt, tvTopTitle, tvUserHint, tvUserName,
          tvYjfk, tvYszc, userInfoContainer);
    }
    // getResourceName gives the full package:id/entry name; with every view before tv_yjfk present
    // and tv_yjfk absent, the message ends in id/tv_yjfk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
