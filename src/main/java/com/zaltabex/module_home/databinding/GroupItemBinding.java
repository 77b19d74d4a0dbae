/*
 * Binds the group_item layout, a LinearLayout root, to eight children: a Button, an ImageView, a
 * RecyclerView, three RelativeLayouts and two TextViews. The two inflate overloads share one path
 * ending in bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one not found. Otherwise it returns a holder with all
 * fields set. The fields only reference views; no adapter or listener is set here.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTask;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rela01;

  @NonNull
  public final RelativeLayout rela02;

  @NonNull
  public final RelativeLayout relaAdd;

  @NonNull
  public final TextView textAddTask;

  @NonNull
  public final TextView title;

  private GroupItemBinding(@NonNull LinearLayout rootView, @NonNull Button addTask,
      @NonNull ImageView moreImg, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rela01,
      @NonNull RelativeLayout rela02, @NonNull RelativeLayout relaAdd,
      @NonNull TextView textAddTask, @NonNull TextView title) {
    this.rootView = rootView;
    this.addTask = addTask;
    this.moreImg = moreImg;
    this.recyclerView = recyclerView;
    this.rela01 = rela01;
    this.rela02 = rela02;
    this.relaAdd = relaAdd;
    this.textAddTask = textAddTask;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false even when attaching. The root is added to parent afterwards only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that is reported.
    int id;
    missingId: {
      // findViewById searches the root and every descendant. A child with the right ID but a
      // different class fails at this assignment with a ClassCastException rather than at the null
      // check.
      id = R.id.add_task;
      Button addTask = rootView.findViewById(id);
      if (addTask == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      // The RecyclerView is only located here. It is returned without a layout manager or adapter
      // being set.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rela01;
      RelativeLayout rela01 = rootView.findViewById(id);
      if (rela01 == null) {
        break missingId;
      }

      id = R.id.rela02;
      RelativeLayout rela02 = rootView.findViewById(id);
      if (rela02 == null) {
        break missingId;
      }

      id = R.id.rela_add;
      RelativeLayout relaAdd = rootView.findViewById(id);
      if (relaAdd == null) {
        break missingId;
      }

      id = R.id.text_add_task;
      TextView textAddTask = rootView.findViewById(id);
      if (textAddTask == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast needs group_item's top element
      // to be a LinearLayout.
      return new GroupItemBinding((LinearLayout) rootView, addTask, moreImg, recyclerView, rela01,
          rela02, relaAdd, textAddTask, title);
    }
    // id names the first lookup that came back null. For example, a missing text_add_task stops
    // the search before title and appears in the message as package:id/text_add_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
