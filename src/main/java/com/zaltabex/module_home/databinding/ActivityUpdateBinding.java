/*
 * Exposes the views of activity_update through final fields on one object: ten required children
 * under a LinearLayout root. These use the same ids as ActivityNewTaskBinding except btn_save. The
 * inflate overloads create the tree and hand it to bind. bind resolves each child in a fixed order
 * and throws on the first absent one; otherwise it passes all references to the private
 * constructor. Nothing changes after construction, and getRoot hands back the same root each time.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editUnit;

  @NonNull
  public final RelativeLayout end;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relaAdd;

  @NonNull
  public final RelativeLayout start;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView typeText;

  /**
   * Reachable only from bind, after every view has been checked for null.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText editRemark, @NonNull EditText editUnit, @NonNull RelativeLayout end,
      @NonNull ImageView ivBack, @NonNull RelativeLayout relaAdd, @NonNull RelativeLayout start,
      @NonNull TextView textEnd, @NonNull TextView textStart, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.editName = editName;
    this.editRemark = editRemark;
    this.editUnit = editUnit;
    this.end = end;
    this.ivBack = ivBack;
    this.relaAdd = relaAdd;
    this.start = start;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root's layout_ params have no container to apply to, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so the returned view is the layout
    // itself and not parent. With attachToParent true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; the error path below reads it.
    int id;
    // A null lookup breaks straight to the error path with id still set to that view, so only the
    // first missing view is reported. Example: with text_end absent, the seven lookups before it
    // succeed and id equals R.id.text_end. text_start and type_text are then never searched.
    missingId: {
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.edit_unit;
      EditText editUnit = rootView.findViewById(id);
      if (editUnit == null) {
        break missingId;
      }

      id = R.id.end;
      RelativeLayout end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rela_add;
      RelativeLayout relaAdd = rootView.findViewById(id);
      if (relaAdd == null) {
        break missingId;
      }

      id = R.id.start;
      RelativeLayout start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUpdateBinding((LinearLayout) rootView, editName, editRemark, editUnit, end,
          ivBack, relaAdd, start, textEnd, textStart, typeText);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
