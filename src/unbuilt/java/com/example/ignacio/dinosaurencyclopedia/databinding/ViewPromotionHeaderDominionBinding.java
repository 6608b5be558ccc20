/*
 * Wraps the view_promotion_header_dominion layout, whose root is itself an ImageView with no child
 * references to look up. bind checks only that a root was given and that it is an ImageView.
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

public final class ViewPromotionHeaderDominionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewPromotionHeaderDominionBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionHeaderDominionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionHeaderDominionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_promotion_header_dominion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionHeaderDominionBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the one missing-view case, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewPromotionHeaderDominionBinding((ImageView) rootView);
  }
}
