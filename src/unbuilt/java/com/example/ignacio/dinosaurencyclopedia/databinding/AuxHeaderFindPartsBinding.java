/*
 * Wraps the aux_header_find_parts layout, whose root is a single ErthoTextView with no children to
 * look up, so bind only checks for null and casts.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class AuxHeaderFindPartsBinding implements ViewBinding {
  @NonNull
  private final ErthoTextView rootView;

  /**
   * Holds only the root, so callers reach the text through getRoot.
   */
  private AuxHeaderFindPartsBinding(@NonNull ErthoTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ErthoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxHeaderFindPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxHeaderFindPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ErthoTextView itself, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.aux_header_find_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxHeaderFindPartsBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the parameter rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ErthoTextView; any other view throws ClassCastException.
    return new AuxHeaderFindPartsBinding((ErthoTextView) rootView);
  }
}
