/*
 * Binds the group_delete_pop layout, a RelativeLayout root, to two RelativeLayout children,
 * rela_navtion and rela_post. Both inflate overloads pass the inflated root to bind. bind looks up
 * the children in that order and throws a NullPointerException naming the first one not found.
 * Otherwise it returns a holder with all three views set.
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

public final class GroupDeletePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  private GroupDeletePopBinding(@NonNull RelativeLayout rootView,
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
  public static GroupDeletePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must add the root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDeletePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_delete_pop, parent, false);
    // Attaching is done here rather than by the inflater, which needs parent to be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDeletePopBinding bind(@NonNull View rootView) {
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

      // Both children exist at this point. The root cast throws a ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new GroupDeletePopBinding((RelativeLayout) rootView, relaNavtion, relaPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
