/*
 * Binds the activity_select_lunban layout: a LinearLayout root, five NoScrollGridView children and
 * one back ImageView, all required. inflate creates the view tree, attaches it only on request,
 * then defers to bind. bind resolves each id in declaration order and throws if one is missing.
 * The resulting object just keeps the references and returns the root from getRoot.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_home.R;

public final class ActivitySelectLunbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gv43;

  @NonNull
  public final NoScrollGridView gv432;

  @NonNull
  public final NoScrollGridView gvHistory;

  @NonNull
  public final NoScrollGridView gvLbd;

  @NonNull
  public final NoScrollGridView gvLbd2;

  @NonNull
  public final ImageView ivBack;

  private ActivitySelectLunbanBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gv43, @NonNull NoScrollGridView gv432,
      @NonNull NoScrollGridView gvHistory, @NonNull NoScrollGridView gvLbd,
      @NonNull NoScrollGridView gvLbd2, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.gv43 = gv43;
    this.gv432 = gv432;
    this.gvHistory = gvHistory;
    this.gvLbd = gvLbd;
    this.gvLbd2 = gvLbd2;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLunbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLunbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately still returns the layout's own root,
    // which inflating with attachToRoot true would not. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_lunban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLunbanBinding bind(@NonNull View rootView) {
    // The last id tried; after a break it identifies the view that was not found.
    int id;
    // Lookups run gv_43, gv_432, gv_history, gv_lbd, gv_lbd2, then iv_back, and the first null
    // result ends the sequence. For example, a missing gv_history means the two grids before it
    // were found and the three ids after it are never searched.
    missingId: {
      id = R.id.gv_43;
      NoScrollGridView gv43 = rootView.findViewById(id);
      if (gv43 == null) {
        break missingId;
      }

      id = R.id.gv_432;
      NoScrollGridView gv432 = rootView.findViewById(id);
      if (gv432 == null) {
        break missingId;
      }

      id = R.id.gv_history;
      NoScrollGridView gvHistory = rootView.findViewById(id);
      if (gvHistory == null) {
        break missingId;
      }

      id = R.id.gv_lbd;
      NoScrollGridView gvLbd = rootView.findViewById(id);
      if (gvLbd == null) {
        break missingId;
      }

      id = R.id.gv_lbd2;
      NoScrollGridView gvLbd2 = rootView.findViewById(id);
      if (gvLbd2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else this cast throws ClassCastException.
      return new ActivitySelectLunbanBinding((LinearLayout) rootView, gv43, gv432, gvHistory,
          gvLbd, gvLbd2, ivBack);
    }
    // Reached only via a break; the exception text carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
