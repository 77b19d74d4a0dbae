/*
 * Wraps the views of the activity_edit_banci layout, a LinearLayout root with an EditText, a
 * NoScrollGridView, an ImageView, two RelativeLayouts and four TextViews, in one object whose
 * public fields give typed access to them. Both inflate overloads funnel into bind, which also
 * accepts a root inflated elsewhere. bind checks nine ids in a fixed order and stops at the first
 * one it cannot find, so a returned binding always has every field set.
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

import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_home.R;

public final class ActivityEditBanciBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NoScrollGridView gvStyle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  /**
   * tv_delete is the one view this layout must have beyond the set ActivityNewBanciBinding
   * requires; the two bindings otherwise look up the same ids.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  private ActivityEditBanciBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull NoScrollGridView gvStyle, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull TextView tvDelete, @NonNull TextView tvEndTime, @NonNull TextView tvSave,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.gvStyle = gvStyle;
    this.ivBack = ivBack;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBanciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBanciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only when asked lets parent supply
    // layout params either way while bind still receives the layout root; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_banci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBanciBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so only the code after it runs on a missing
    // view; with et_name present and gv_style absent, id is left at R.id.gv_style and that is the
    // id reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gv_style;
      NoScrollGridView gvStyle = rootView.findViewById(id);
      if (gvStyle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, independent of the nine lookups
      // above.
      return new ActivityEditBanciBinding((LinearLayout) rootView, etName, gvStyle, ivBack,
          rlEndTime, rlStartTime, tvDelete, tvEndTime, tvSave, tvStartTime);
    }
    // getResourceName expands the int id to its full package:type/entry name, for instance one
    // ending in id/gv_style, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
