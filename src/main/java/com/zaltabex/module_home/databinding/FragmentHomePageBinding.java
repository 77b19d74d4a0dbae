/*
 * Binds the fragment_home_page layout, rooted in a LinearLayout, to one FrameLayout and nine
 * TextViews looked up by ID. Both inflate overloads inflate the layout and hand the root to bind.
 * bind fetches the ten children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. On success every public field is final and non-null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final TextView tvGetVideoList;

  @NonNull
  public final TextView tvGetVideoUrl;

  @NonNull
  public final TextView tvGoCollection;

  @NonNull
  public final TextView tvGoPlayHistory;

  @NonNull
  public final TextView tvGoPlayVideo;

  @NonNull
  public final TextView tvGoPlayVideoList;

  @NonNull
  public final TextView tvGoUserinfo;

  @NonNull
  public final TextView tvGoVideoList;

  @NonNull
  public final TextView tvSelectPhoto;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flowLayout, @NonNull TextView tvGetVideoList,
      @NonNull TextView tvGetVideoUrl, @NonNull TextView tvGoCollection,
      @NonNull TextView tvGoPlayHistory, @NonNull TextView tvGoPlayVideo,
      @NonNull TextView tvGoPlayVideoList, @NonNull TextView tvGoUserinfo,
      @NonNull TextView tvGoVideoList, @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvGetVideoList = tvGetVideoList;
    this.tvGetVideoUrl = tvGetVideoUrl;
    this.tvGoCollection = tvGoCollection;
    this.tvGoPlayHistory = tvGoPlayHistory;
    this.tvGoPlayVideo = tvGoPlayVideo;
    this.tvGoPlayVideoList = tvGoPlayVideoList;
    this.tvGoUserinfo = tvGoUserinfo;
    this.tvGoVideoList = tvGoVideoList;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to resolve
    // against, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params that fit that parent without
    // being added yet. Adding happens below only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, say, tvGoUserinfo and tvSelectPhoto are both absent,
      // only tvGoUserinfo is reported, since later IDs are never searched.
      id = R.id.flowLayout;
      FrameLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvGetVideoList;
      TextView tvGetVideoList = rootView.findViewById(id);
      if (tvGetVideoList == null) {
        break missingId;
      }

      id = R.id.tvGetVideoUrl;
      TextView tvGetVideoUrl = rootView.findViewById(id);
      if (tvGetVideoUrl == null) {
        break missingId;
      }

      id = R.id.tvGoCollection;
      TextView tvGoCollection = rootView.findViewById(id);
      if (tvGoCollection == null) {
        break missingId;
      }

      id = R.id.tvGoPlayHistory;
      TextView tvGoPlayHistory = rootView.findViewById(id);
      if (tvGoPlayHistory == null) {
        break missingId;
      }

      id = R.id.tvGoPlayVideo;
      TextView tvGoPlayVideo = rootView.findViewById(id);
      if (tvGoPlayVideo == null) {
        break missingId;
      }

      id = R.id.tvGoPlayVideoList;
      TextView tvGoPlayVideoList = rootView.findViewById(id);
      if (tvGoPlayVideoList == null) {
        break missingId;
      }

      id = R.id.tvGoUserinfo;
      TextView tvGoUserinfo = rootView.findViewById(id);
      if (tvGoUserinfo == null) {
        break missingId;
      }

      id = R.id.tvGoVideoList;
      TextView tvGoVideoList = rootView.findViewById(id);
      if (tvGoVideoList == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = rootView.findViewById(id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast needs the root to be a
      // LinearLayout, or a ClassCastException is thrown instead.
      return new FragmentHomePageBinding((LinearLayout) rootView, flowLayout, tvGetVideoList,
          tvGetVideoUrl, tvGoCollection, tvGoPlayHistory, tvGoPlayVideo, tvGoPlayVideoList,
          tvGoUserinfo, tvGoVideoList, tvSelectPhoto);
    }
    // id still holds the failing lookup's ID, and getResourceName turns it into readable
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
