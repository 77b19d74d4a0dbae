/*
 * Binds the commission_pop layout, whose root is a RelativeLayout, to typed references to its two
 * RelativeLayout children rela_navtion and rela_post. Both inflate overloads end in bind. bind
 * looks up each child by ID and throws a NullPointerException naming the first one missing.
 * Otherwise it returns a holder whose three final fields are all set.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class CommissionPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  private CommissionPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relaNavtion, @NonNull RelativeLayout relaPost) {
    this.rootView = rootView;
    this.relaNavtion = relaNavtion;
    this.relaPost = relaPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent gives the root layout params suited to that
    // parent without adding it. It is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.commission_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.rela_navtion;
      RelativeLayout relaNavtion = rootView.findViewById(id);
      if (relaNavtion == null) {
        break missingId;
      }

      id = R.id.rela_post;
      RelativeLayout relaPost = rootView.findViewById(id);
      if (relaPost == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's top element to be a
      // RelativeLayout, or a ClassCastException is thrown instead.
      return new CommissionPopBinding((RelativeLayout) rootView, relaNavtion, relaPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
