/*
 * Inflates or wraps the day_layout view tree and exposes its LinearLayout root plus one ImageView
 * and two TextViews as final fields. Both inflate overloads end in bind, and bind alone calls the
 * private constructor. As a result, any instance holds all three children, and a layout lacking
 * one fails at bind time rather than at first use.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

/**
 * A view binding class for the layout file day_layout.xml.
 */
public final class DayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventTag;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView txtDay;

  private DayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventTag,
      @NonNull TextView tvBan, @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.imgEventTag = imgEventTag;
    this.tvBan = tvBan;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root instead of the
    // parent, while still taking layout params from a non-null parent. Attachment is done by hand
    // below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id set to that child's id. For example, if tv_ban
    // is absent, the message names tv_ban even when txt_day is also missing.
    missingId: {
      id = R.id.img_event_tag;
      ImageView imgEventTag = rootView.findViewById(id);
      if (imgEventTag == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound root is not a LinearLayout.
      return new DayLayoutBinding((LinearLayout) rootView, imgEventTag, tvBan, txtDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
