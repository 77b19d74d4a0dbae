/*
 * Binds the user-info top bar layout. inflate creates the root view, and bind finds the back and
 * title text views by ID, throwing at once if either one is missing. Callers reach the views
 * through the public fields and the root through getRoot.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

/**
 * A view binding class for the layout file activity_userinfo_top.xml.
 */
public final class ActivityUserinfoTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView userTopBack;

  @NonNull
  public final TextView userTopTitle;

  private ActivityUserinfoTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView userTopBack, @NonNull TextView userTopTitle) {
    this.rootView = rootView;
    this.userTopBack = userTopBack;
    this.userTopTitle = userTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is always the
    // layout's own root rather than the parent. Passing attachToParent with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.activity_userinfo_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoTopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.user_top_back;
      TextView userTopBack = rootView.findViewById(id);
      if (userTopBack == null) {
        break missingId;
      }

      id = R.id.user_top_title;
      TextView userTopTitle = rootView.findViewById(id);
      if (userTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityUserinfoTopBinding((RelativeLayout) rootView, userTopBack, userTopTitle);
    }
    // The exception message names the missing view by its resource name, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
