/*
 * Binds tab_dot_done, a layout with only a FrameLayout root and no children to look up. inflate
 * creates the root unattached, adds it to the parent when asked, and bind wraps it after a null
 * check.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.dinosaurencyclopedia.R;

import m2.a_2;

public final class TabDotDoneBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  private TabDotDoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tab_dot_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDotDoneBinding bind(@NonNull View rootView) {
    // A null root fails with the name rootView before the cast can throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new TabDotDoneBinding((FrameLayout) rootView);
  }
}
