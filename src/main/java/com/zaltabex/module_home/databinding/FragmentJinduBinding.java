/*
 * Binds the fragment_jindu layout, a LinearLayout root, to a MagicIndicator, two ImageViews and a
 * ViewPager found by ID. Either inflate overload ends in bind. bind checks the four children in
 * order and throws a NullPointerException naming the first missing one. Otherwise it returns a
 * holder whose fields are all non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentJinduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView qiehuan;

  @NonNull
  public final ImageView tianjia;

  @NonNull
  public final ViewPager viewPager;

  private FragmentJinduBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView qiehuan, @NonNull ImageView tianjia,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.qiehuan = qiehuan;
    this.tianjia = tianjia;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJinduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJinduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added to
    // parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_jindu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJinduBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that is reported.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each child may sit at any
      // depth. A view of the wrong class fails at the assignment with a ClassCastException rather
      // than at the null check.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.qiehuan;
      ImageView qiehuan = rootView.findViewById(id);
      if (qiehuan == null) {
        break missingId;
      }

      id = R.id.tianjia;
      ImageView tianjia = rootView.findViewById(id);
      if (tianjia == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Only reached once all
      // four children were found.
      return new FragmentJinduBinding((LinearLayout) rootView, magicIndicator, qiehuan, tianjia,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
