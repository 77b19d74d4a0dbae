/*
 * Binds the delete_pop layout, a RelativeLayout root, to its rela_navtion and rela_post
 * RelativeLayouts found by ID. Each inflate overload inflates the layout and passes the root to
 * bind. bind returns a holder only when both children exist and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class DeletePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  private DeletePopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relaNavtion,
      @NonNull RelativeLayout relaPost) {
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
  public static DeletePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against, and
    // the result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the root is added afterwards, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.delete_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopBinding bind(@NonNull View rootView) {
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

      return new DeletePopBinding((RelativeLayout) rootView, relaNavtion, relaPost);
    }
    // getResourceName gives the full package:type/entry form, so a missing rela_post is reported
    // with text ending in id/rela_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
