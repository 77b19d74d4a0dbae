/*
 * Binds the activity setting layout, either by inflating it or by using an existing view. It holds
 * the ConstraintLayout root, a FrameLayout container and the action bar as final fields. Both
 * inflate overloads end in bind, which returns a binding with every field set or throws naming the
 * first missing view.
 */
package com.zenvatro.module_zhuanzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zenvatro.module_zhuanzhu.R;

public final class ActivityZhuanZhuSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MyActionBar myActionBar;

  private ActivityZhuanZhuSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull MyActionBar myActionBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.myActionBar = myActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanZhuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanZhuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the view; a non-null
    // parent still supplies layout params. The view is attached below, so passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zhuan_zhu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanZhuSettingBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID looked up, so a break leaves it on the first missing view. For example,
    // a missing myActionBar puts its resource name in the message.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityZhuanZhuSettingBinding((ConstraintLayout) rootView, fragmentContainer,
          myActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
