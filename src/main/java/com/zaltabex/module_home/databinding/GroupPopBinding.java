/*
 * Binds the group_pop layout, a LinearLayout root, to an ImageView, two RelativeLayouts, a
 * RadioGroup and five RadioButtons found by ID. Both inflate overloads pass the inflated root to
 * bind. bind checks the nine children in a fixed order and throws a NullPointerException naming
 * the first one missing. Otherwise it returns a holder whose fields are all non-null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class GroupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNewtask;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final RadioGroup group;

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
  public final RelativeLayout rename;

  private GroupPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView addNewtask,
      @NonNull RelativeLayout delete, @NonNull RadioGroup group, @NonNull RadioButton radio01,
      @NonNull RadioButton radio02, @NonNull RadioButton radio03, @NonNull RadioButton radio04,
      @NonNull RadioButton radio05, @NonNull RelativeLayout rename) {
    this.rootView = rootView;
    this.addNewtask = addNewtask;
    this.delete = delete;
    this.group = group;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.radio03 = radio03;
    this.radio04 = radio04;
    this.radio05 = radio05;
    this.rename = rename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example as popup content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached gives the root matching layout params. The manual
    // addView below runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that is reported.
    int id;
    missingId: {
      // Lookups follow this order, so the first absent ID ends the search. If add_newtask is
      // missing, the other eight IDs are never looked up.
      id = R.id.add_newtask;
      ImageView addNewtask = rootView.findViewById(id);
      if (addNewtask == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // The RadioGroup is returned as found. No checked button or change listener is set here.
      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // Each RadioButton is looked up from the root, not from group, so it is found at any depth.
      // The binding does not tie the buttons to group itself.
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

      id = R.id.rename;
      RelativeLayout rename = rootView.findViewById(id);
      if (rename == null) {
        break missingId;
      }

      // All nine children exist here. The cast requires the layout's top element to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new GroupPopBinding((LinearLayout) rootView, addNewtask, delete, group, radio01,
          radio02, radio03, radio04, radio05, rename);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
