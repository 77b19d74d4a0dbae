/*
 * Gives typed access to the layout_select_endtime_wheel_option layout: a RelativeLayout root
 * holding a LinearLayout and three WheelView instances from the lvfq pickerview library. Inflate
 * builds the layout and passes its root to bind, which looks up the four views in a fixed order
 * and either returns the binding or throws naming the first missing id.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.lvfq.pickerview.lib.WheelView;

public final class LayoutSelectEndtimeWheelOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The three wheels are separate fields; bind requires all three, so one missing wheel fails the
   * whole bind.
   */
  @NonNull
  public final WheelView wvOption;

  @NonNull
  public final WheelView wvOption2;

  @NonNull
  public final WheelView wvOption3;

  private LayoutSelectEndtimeWheelOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull WheelView wvOption,
      @NonNull WheelView wvOption2, @NonNull WheelView wvOption3) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.wvOption = wvOption;
    this.wvOption2 = wvOption2;
    this.wvOption3 = wvOption3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectEndtimeWheelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectEndtimeWheelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_select_endtime_wheel_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectEndtimeWheelOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order decides which id is reported: with wv_option2 and wv_option3 both missing, the
      // message names wv_option2, the one checked first.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.wv_option;
      WheelView wvOption = rootView.findViewById(id);
      if (wvOption == null) {
        break missingId;
      }

      id = R.id.wv_option2;
      WheelView wvOption2 = rootView.findViewById(id);
      if (wvOption2 == null) {
        break missingId;
      }

      id = R.id.wv_option3;
      WheelView wvOption3 = rootView.findViewById(id);
      if (wvOption3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException after all four
      // lookups have passed.
      return new LayoutSelectEndtimeWheelOptionBinding((RelativeLayout) rootView, llContainer,
          wvOption, wvOption2, wvOption3);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
