/*
 * Gives typed access to the rename popup's text field and its two RelativeLayout buttons. Callers
 * inflate or bind once; bind resolves the three children by id in one pass and throws if any is
 * absent, so the public fields are never null after construction.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Binds R.layout.update_pop, the same layout JinDuFragment.showRenameGroupPopup inflates by hand;
 * its root must be a RelativeLayout.
 */
public final class UpdatePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRename;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  private UpdatePopBinding(@NonNull RelativeLayout rootView, @NonNull EditText editRename,
      @NonNull RelativeLayout relaNavtion, @NonNull RelativeLayout relaPost) {
    this.rootView = rootView;
    this.editRename = editRename;
    this.relaNavtion = relaNavtion;
    this.relaPost = relaPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params; attachment happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.update_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps past the return and carries its id out of the block to build the
    // error message.
    missingId: {
      id = R.id.edit_rename;
      EditText editRename = rootView.findViewById(id);
      if (editRename == null) {
        break missingId;
      }

      id = R.id.rela_navtion;
      RelativeLayout relaNavtion = rootView.findViewById(id);
      if (relaNavtion == null) {
        break missingId;
      }

      id = R.id.rela_post;
      RelativeLayout relaPost = rootView.findViewById(id);
      if (relaPost == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type fails here with ClassCastException, not
      // with a missing-id error.
      return new UpdatePopBinding((RelativeLayout) rootView, editRename, relaNavtion, relaPost);
    }
    // Only a break reaches this point; the message reads "Missing required view with ID: "
    // followed by the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
