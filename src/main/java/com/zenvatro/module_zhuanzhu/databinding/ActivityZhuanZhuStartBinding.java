/*
 * Binds the activity start layout. It inflates the layout or takes an existing view and looks up
 * eight child views by ID: three image buttons, a CircleProgress, the action bar and three text
 * views. Each becomes a final field beside the ConstraintLayout root. Both inflate overloads end
 * in bind. bind returns a binding with every field set, or throws NullPointerException naming the
 * first ID it could not find. A caller never receives a binding with a missing view.
 */
package com.zenvatro.module_zhuanzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zenvatro.module_zhuanzhu.R;
import com.zenvatro.module_zhuanzhu.widget.CircleProgress;

public final class ActivityZhuanZhuStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnEnd, btnPause and btnResume are ImageViews, so they must be ImageView instances in the
   * layout, or the typed lookup fails at runtime.
   */
  @NonNull
  public final ImageView btnEnd;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnResume;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Private, so the static inflate and bind methods are the only way to get an instance, and each
   * of them checks every view first.
   */
  private ActivityZhuanZhuStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEnd,
      @NonNull ImageView btnPause, @NonNull ImageView btnResume,
      @NonNull CircleProgress circleProgress, @NonNull MyActionBar myActionBar,
      @NonNull TextView tvCategoryDesc, @NonNull TextView tvCategoryName,
      @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnPause = btnPause;
    this.btnResume = btnResume;
    this.circleProgress = circleProgress;
    this.myActionBar = myActionBar;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvCategoryName = tvCategoryName;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanZhuStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanZhuStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so parent only gives layout params.
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_zhuan_zhu_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanZhuStartBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is set before each one, so the first null found
    // decides the reported ID. For example, if both btnPause and tvShowTime are missing, only
    // btnPause is named.
    missingId: {
      id = R.id.btnEnd;
      ImageView btnEnd = rootView.findViewById(id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnResume;
      ImageView btnResume = rootView.findViewById(id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvCategoryDesc;
      TextView tvCategoryDesc = rootView.findViewById(id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new ActivityZhuanZhuStartBinding((ConstraintLayout) rootView, btnEnd, btnPause,
          btnResume, circleProgress, myActionBar, tvCategoryDesc, tvCategoryName, tvShowTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
