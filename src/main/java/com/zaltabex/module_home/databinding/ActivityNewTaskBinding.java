/*
 * Holds typed references to the eleven required child views of the activity_new_task layout, kept
 * under its LinearLayout root so callers read fields instead of searching the tree. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each view in a fixed order
 * and stops at the first one that is absent. The private constructor only stores what bind found,
 * so every field is final and set once, and getRoot returns that same root on every call.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityNewTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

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
   * Private, so instances can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityNewTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editName, @NonNull EditText editRemark, @NonNull EditText editUnit,
      @NonNull RelativeLayout end, @NonNull ImageView ivBack, @NonNull RelativeLayout relaAdd,
      @NonNull RelativeLayout start, @NonNull TextView textEnd, @NonNull TextView textStart,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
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
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the returned view
    // is the layout's own root rather than parent. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so that after a break out of the labeled block the
    // error can name exactly the view that was missing.
    int id;
    // Each null lookup breaks out of this block, and the return inside it runs only if all eleven
    // views are found. Example: if edit_unit is absent, btn_save, edit_name and edit_remark
    // resolve first. id is then left at R.id.edit_unit, the seven later lookups are skipped, and
    // the exception names edit_unit.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityNewTaskBinding((LinearLayout) rootView, btnSave, editName, editRemark,
          editUnit, end, ivBack, relaAdd, start, textEnd, textStart, typeText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
