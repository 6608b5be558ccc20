/*
 * Binds the aux_expansion_cenozoic layout: a ConstraintLayout root with an image, a guideline and
 * two text views. inflate builds the tree and passes the root to bind. bind fetches the four
 * children in a fixed order through b_2.a, stops at the first null, and reports that id in a
 * NullPointerException. Otherwise it hands them to the private constructor.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.ignacio.dinosaurencyclopedia.R;

import m2.a_2;
import m2.b_2;

public final class AuxExpansionCenozoicBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id cenozoicImageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline guideline;

  /**
   * Filled from the view with id cenozoicTitleText. subtitleText comes likewise from
   * cenozoicSubtitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private, so only bind creates instances, after all four children were found.
   */
  private AuxExpansionCenozoicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull Guideline guideline, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxExpansionCenozoicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxExpansionCenozoicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root. The parent, when given, only
    // supplies layout params until it is attached by hand below.
    View root = inflater.inflate(R.layout.aux_expansion_cenozoic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxExpansionCenozoicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the first
    // missing view.
    missingId: {
      id = R.id.cenozoicImageView;
      ImageView imageView = (ImageView) b_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view with id guideline that is not a Guideline throws ClassCastException here rather
      // than the missing-view exception.
      Guideline guideline = (Guideline) b_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.cenozoicTitleText;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cenozoicSubtitleText;
      TextView subtitleText = (TextView) b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after every lookup has succeeded.
      return new AuxExpansionCenozoicBinding((ConstraintLayout) rootView, imageView, guideline,
          titleText, subtitleText);
    }
    // Reached only by a break. The message carries the resource name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
