/*
 * Binds the category tab item layout, the same layout the category tab adapter inflates. It holds
 * the ConstraintLayout root, the cvLine CardView and the tvTitle TextView. inflate builds the view
 * and passes it to bind, which returns a binding only when both IDs resolve and otherwise throws.
 */
package com.zenvatro.module_zhuanzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_zhuanzhu.R;

public final class ZhuanzhuCategoryTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLine;

  @NonNull
  public final TextView tvTitle;

  private ZhuanzhuCategoryTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLine = cvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuanzhuCategoryTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuanzhuCategoryTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the view is added to parent below only when asked, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zhuanzhu_category_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuanzhuCategoryTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // cvLine is checked before tvTitle, so when both are missing the message names cvLine.
    missingId: {
      id = R.id.cvLine;
      CardView cvLine = rootView.findViewById(id);
      if (cvLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ZhuanzhuCategoryTabItemLayoutBinding((ConstraintLayout) rootView, cvLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
