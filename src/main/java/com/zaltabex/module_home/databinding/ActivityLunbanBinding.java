/*
 * Wraps the views of the activity_lunban layout, a FrameLayout root with two grids, an ImageView,
 * a LinearLayout, a second ImageView under the id tv_ok and nine TextViews, in one object with
 * public typed fields. Compared with ActivityLunban2Binding it drops llDate, myCalender, tvCreat
 * and tvDate and adds tv2 through tvNext. Both inflate overloads end in bind, which looks up
 * fourteen ids in a fixed order and throws a NullPointerException naming the first one missing, so
 * a returned binding has no null field.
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

import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_home.R;

public final class ActivityLunbanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoScrollGridView gvDefault;

  @NonNull
  public final GridView gvSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Field names follow their ids with underscores removed: tv2 comes from R.id.tv2 and tv22 from
   * R.id.tv_22, so these are two separate views, as are tv43 and tv432.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tv432;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNext;

  /**
   * tvOk is an ImageView despite its prefix; bind casts the tv_ok view to that type.
   */
  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final TextView tvTip;

  private ActivityLunbanBinding(@NonNull FrameLayout rootView,
      @NonNull NoScrollGridView gvDefault, @NonNull GridView gvSelect, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTip, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tv43, @NonNull TextView tv432, @NonNull TextView tvDays,
      @NonNull TextView tvDesc, @NonNull TextView tvMore, @NonNull TextView tvNext,
      @NonNull ImageView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.gvDefault = gvDefault;
    this.gvSelect = gvSelect;
    this.ivBack = ivBack;
    this.llTip = llTip;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv43 = tv43;
    this.tv432 = tv432;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent; addView
    // below attaches only on request, and with a null parent that request throws.
    View root = inflater.inflate(R.layout.activity_lunban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunbanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the failing view; with the
    // first four views present and tv2 absent, id ends as R.id.tv2 and the remaining ten lookups
    // never run.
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

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv43;
      TextView tv43 = rootView.findViewById(id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv_432;
      TextView tv432 = rootView.findViewById(id);
      if (tv432 == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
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

      // The root is cast to FrameLayout, so the layout must keep a FrameLayout as its root
      // element.
      return new ActivityLunbanBinding((FrameLayout) rootView, gvDefault, gvSelect, ivBack, llTip,
          tv2, tv22, tv43, tv432, tvDays, tvDesc, tvMore, tvNext, tvOk, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
