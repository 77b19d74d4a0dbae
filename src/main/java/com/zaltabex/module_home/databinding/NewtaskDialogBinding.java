/*
 * Gives typed access to the newtask_dialog layout: a LinearLayout root holding a DatePicker, a
 * TimePicker and three text views with ids no, text_time and yes. Inflate builds the layout and
 * hands its root to bind, which finds the five children in a fixed order and either returns the
 * binding or throws naming the first missing one. All fields are final, so the binding always
 * refers to the views found at bind time.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class NewtaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding can only exist once both pickers have been found, so callers may read them without
   * null checks.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView yes;

  private NewtaskDialogBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView no, @NonNull TextView textTime, @NonNull TimePicker timePicker,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.no = no;
    this.textTime = textTime;
    this.timePicker = timePicker;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view passed to bind is this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.newtask_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run from date_picker to yes; if several are missing, only the first in this order
      // is reported.
      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new NewtaskDialogBinding((LinearLayout) rootView, datePicker, no, textTime,
          timePicker, yes);
    }
    // Converts the id of the failed lookup into its full resource name, so the message names a
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
