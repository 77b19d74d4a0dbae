/*
 * Binds the fragment setting layout to typed fields: a start Button, a CardView, two
 * MagicIndicator views, an IndicatorSeekBar and four text views, plus the ConstraintLayout root.
 * inflate creates the view tree and hands it to bind. bind looks up each of the nine views by ID
 * in a fixed order. It builds the binding only when all of them exist; otherwise it throws
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.zenvatro.module_zhuanzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_zhuanzhu.R;
import com.warkiz.widget.IndicatorSeekBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentZhuanZhuSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView cvTabView;

  /**
   * magicIndicator and timeIndicator have the same type, so only their IDs tell them apart.
   * Swapping the IDs in the layout would still bind without error.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Its type is the IndicatorSeekBar widget, so the view with this ID must be one.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final MagicIndicator timeIndicator;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDanWei;

  @NonNull
  public final TextView tvMinute;

  /**
   * Private, so every instance comes from bind, after all nine views have been found.
   */
  private FragmentZhuanZhuSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull CardView cvTabView, @NonNull MagicIndicator magicIndicator,
      @NonNull IndicatorSeekBar seekBar, @NonNull MagicIndicator timeIndicator,
      @NonNull TextView tvCategoryDesc, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDanWei, @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvTabView = cvTabView;
    this.magicIndicator = magicIndicator;
    this.seekBar = seekBar;
    this.timeIndicator = timeIndicator;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvCategoryName = tvCategoryName;
    this.tvDanWei = tvDanWei;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhuanZhuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhuanZhuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view, while a non-null parent still
    // sets its layout params. Attaching happens only when attachToParent is true, and then a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_zhuan_zhu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhuanZhuSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if seekBar is missing, the lookups stop there, and timeIndicator and the later
    // views are never checked.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cvTabView;
      CardView cvTabView = rootView.findViewById(id);
      if (cvTabView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seekBar;
      IndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timeIndicator;
      MagicIndicator timeIndicator = rootView.findViewById(id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.tvCategoryDesc;
      TextView tvCategoryDesc = rootView.findViewById(id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDanWei;
      TextView tvDanWei = rootView.findViewById(id);
      if (tvDanWei == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new FragmentZhuanZhuSettingBinding((ConstraintLayout) rootView, btnStart, cvTabView,
          magicIndicator, seekBar, timeIndicator, tvCategoryDesc, tvCategoryName, tvDanWei,
          tvMinute);
    }
    // getResourceName converts the failing numeric ID into its resource name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
