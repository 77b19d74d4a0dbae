/*
 * Gives typed, final access to the views of the home_pop layout so callers never look them up by
 * id themselves. Either inflate overload creates the layout and hands its root to bind. bind finds
 * the text field, the radio group, five radio buttons and two relative layouts in a fixed order,
 * then either builds the binding or throws naming the first id it could not find. Every field is
 * set once in the private constructor, so a binding keeps the same view objects for its whole
 * life.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class HomePopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the narrower RelativeLayout
   * type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RadioGroup group;

  /**
   * Each of the five buttons is looked up on its own in bind, so one missing button fails the
   * whole bind even when the group itself is found.
   */
  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final RadioButton radio02;

  @NonNull
  public final RadioButton radio03;

  @NonNull
  public final RadioButton radio04;

  @NonNull
  public final RadioButton radio05;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private HomePopBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
      @NonNull RadioGroup group, @NonNull RadioButton radio01, @NonNull RadioButton radio02,
      @NonNull RadioButton radio03, @NonNull RadioButton radio04, @NonNull RadioButton radio05,
      @NonNull RelativeLayout relaNavtion, @NonNull RelativeLayout relaPost) {
    this.rootView = rootView;
    this.editName = editName;
    this.group = group;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.radio03 = radio03;
    this.radio04 = radio04;
    this.radio05 = radio05;
    this.relaNavtion = relaNavtion;
    this.relaPost = relaPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; with true it would
    // return the parent instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.home_pop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Every lookup before the return must succeed; a break skips the constructor call and falls
    // through to the throw below.
    missingId: {
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.radio01;
      RadioButton radio01 = rootView.findViewById(id);
      if (radio01 == null) {
        break missingId;
      }

      id = R.id.radio02;
      RadioButton radio02 = rootView.findViewById(id);
      if (radio02 == null) {
        break missingId;
      }

      id = R.id.radio03;
      RadioButton radio03 = rootView.findViewById(id);
      if (radio03 == null) {
        break missingId;
      }

      id = R.id.radio04;
      RadioButton radio04 = rootView.findViewById(id);
      if (radio04 == null) {
        break missingId;
      }

      id = R.id.radio05;
      RadioButton radio05 = rootView.findViewById(id);
      if (radio05 == null) {
        break missingId;
      }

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

      // The cast needs the layout's top-level view to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all nine lookups have passed.
      return new HomePopBinding((RelativeLayout) rootView, editName, group, radio01, radio02,
          radio03, radio04, radio05, relaNavtion, relaPost);
    }
    // Turns the numeric id left in id into its full resource name, so the message names a view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
