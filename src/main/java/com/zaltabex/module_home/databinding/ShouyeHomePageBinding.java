/*
 * Wraps the inflated home page layout, a LinearLayout holding a MyCalendar, two ImageViews and two
 * TextViews, and gives callers typed references to them. Both inflate overloads end in bind, which
 * looks up each child by id once, so afterwards the fields can be read directly with no further
 * findViewById calls. A missing child makes bind throw instead of returning a partly filled
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.MyCalendar.MyCalendar;
import com.zaltabex.module_home.R;

public final class ShouyeHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendarSetting;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final MyCalendar myCalender;

  @NonNull
  public final TextView tvBanci;

  @NonNull
  public final TextView tvTime;

  private ShouyeHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalendarSetting, @NonNull ImageView ivMenu,
      @NonNull MyCalendar myCalender, @NonNull TextView tvBanci, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCalendarSetting = ivCalendarSetting;
    this.ivMenu = ivMenu;
    this.myCalender = myCalender;
    this.tvBanci = tvBanci;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShouyeHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShouyeHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; the view is
    // added afterwards only on request, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shouye_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShouyeHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that child's id,
    // so the error names exactly one missing view.
    missingId: {
      id = R.id.iv_calendar_setting;
      ImageView ivCalendarSetting = rootView.findViewById(id);
      if (ivCalendarSetting == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.my_calender;
      MyCalendar myCalender = rootView.findViewById(id);
      if (myCalender == null) {
        break missingId;
      }

      id = R.id.tv_banci;
      TextView tvBanci = rootView.findViewById(id);
      if (tvBanci == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new ShouyeHomePageBinding((LinearLayout) rootView, ivCalendarSetting, ivMenu,
          myCalender, tvBanci, tvTime);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
