/*
 * Wraps the bottom_select_banci layout: a LinearLayout root holding one required NoScrollGridView
 * and one required TextView. inflate builds the tree, attaches it only on request, and passes the
 * root to bind. bind resolves gv_banci, then tv_lunban, and throws naming the first one it cannot
 * find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_home.R;

public final class BottomSelectBanciBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvBanci;

  @NonNull
  public final TextView tvLunban;

  private BottomSelectBanciBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvBanci, @NonNull TextView tvLunban) {
    this.rootView = rootView;
    this.gvBanci = gvBanci;
    this.tvLunban = tvLunban;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectBanciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectBanciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return value is this layout's root. Attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_select_banci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectBanciBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the view that was null. For example, if only tv_lunban is missing,
    // gv_banci was found and the message names tv_lunban.
    missingId: {
      id = R.id.gv_banci;
      NoScrollGridView gvBanci = rootView.findViewById(id);
      if (gvBanci == null) {
        break missingId;
      }

      id = R.id.tv_lunban;
      TextView tvLunban = rootView.findViewById(id);
      if (tvLunban == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomSelectBanciBinding((LinearLayout) rootView, gvBanci, tvLunban);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
