/*
 * Wraps the back_nav_item layout, whose root is itself a single ImageView, so bind needs no child
 * lookups. The root and backArrow refer to the same view object.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class BackNavItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * When built by bind, rootView and icon are the same instance, so changes through backArrow
   * affect getRoot's view.
   */
  private BackNavItemBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.backArrow = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackNavItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the parameter before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; otherwise this cast throws ClassCastException.
    ImageView icon = (ImageView) rootView;
    return new BackNavItemBinding((ImageView) rootView, icon);
  }
}
