/*
 * Wraps the views of the activity_lunban2 layout, a FrameLayout root with two grids, a
 * MyCalendar2, two LinearLayouts, an ImageView, a second ImageView under the id tv_ok and three
 * TextViews, in one object with public typed fields. The inflate overloads both lead to bind,
 * which can also bind a root inflated elsewhere. bind looks up ten ids in a fixed order and throws
 * a NullPointerException naming the first missing one instead of returning a partly filled
 * binding.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.MyCalendar.MyCalendar2;
import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_home.R;

public final class ActivityLunban2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoScrollGridView gvDefault;

  /**
   * gvSelect is a plain GridView while gvDefault is a NoScrollGridView, so each id must resolve to
   * an element of its own declared type.
   */
  @NonNull
  public final GridView gvSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final MyCalendar2 myCalender;

  @NonNull
  public final TextView tvCreat;

  @NonNull
  public final TextView tvDate;

  /**
   * Despite its prefix tvOk holds an ImageView; the assignment in bind casts the found view, so a
   * tv_ok element that is not an ImageView throws ClassCastException there.
   */
  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final TextView tvTip;

  private ActivityLunban2Binding(@NonNull FrameLayout rootView,
      @NonNull NoScrollGridView gvDefault, @NonNull GridView gvSelect, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llTip, @NonNull MyCalendar2 myCalender,
      @NonNull TextView tvCreat, @NonNull TextView tvDate, @NonNull ImageView tvOk,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.gvDefault = gvDefault;
    this.gvSelect = gvSelect;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.llTip = llTip;
    this.myCalender = myCalender;
    this.tvCreat = tvCreat;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunban2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the returned root has no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunban2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens by hand below so bind always receives the layout
    // root itself, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_lunban2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunban2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gv_default;
      NoScrollGridView gvDefault = rootView.findViewById(id);
      if (gvDefault == null) {
        break missingId;
      }

      id = R.id.gv_select;
      GridView gvSelect = rootView.findViewById(id);
      if (gvSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.my_calender;
      // The found view is cast to MyCalendar2, so the my_calender element in the layout must be
      // that class or a subclass.
      MyCalendar2 myCalender = rootView.findViewById(id);
      if (myCalender == null) {
        break missingId;
      }

      id = R.id.tv_creat;
      TextView tvCreat = rootView.findViewById(id);
      if (tvCreat == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ImageView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException even after
      // all ten lookups succeed.
      return new ActivityLunban2Binding((FrameLayout) rootView, gvDefault, gvSelect, ivBack, llDate,
          llTip, myCalender, tvCreat, tvDate, tvOk, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
