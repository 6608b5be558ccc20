/*
 * Wraps the view_promotion_header_dinosaur_unlocked layout: a ConstraintLayout root holding a
 * dinosaur image, a CropImageView, top and bottom images and seven guidelines. Both inflate
 * overloads build the tree and hand the root to bind, which looks up all eleven children by ID in
 * a fixed sequence. Any absent child stops the sequence and becomes an exception naming its ID, so
 * a returned binding holds every view.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.ui.CropImageView;

public final class ViewPromotionHeaderDinosaurUnlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dinosaurImage;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final Guideline guidelineSix;

  @NonNull
  public final Guideline guidelineSeven;

  /**
   * Stores the references as given, with no checks; bind performs the presence checks before
   * calling it.
   */
  private ViewPromotionHeaderDinosaurUnlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dinosaurImage, @NonNull CropImageView cropImage,
      @NonNull ImageView topImage, @NonNull ImageView bottomImage,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineTwo,
      @NonNull Guideline guidelineThree, @NonNull Guideline guidelineFour,
      @NonNull Guideline guidelineFive, @NonNull Guideline guidelineSix,
      @NonNull Guideline guidelineSeven) {
    this.rootView = rootView;
    this.dinosaurImage = dinosaurImage;
    this.cropImage = cropImage;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.guidelineFive = guidelineFive;
    this.guidelineSix = guidelineSix;
    this.guidelineSeven = guidelineSeven;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionHeaderDinosaurUnlockedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionHeaderDinosaurUnlockedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent. The manual addView below is the only attach step, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_promotion_header_dinosaur_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionHeaderDinosaurUnlockedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it holds the first missing ID in the
    // sequence: the four images, then guideline_one to guideline_seven. For example, if
    // guideline_four and guideline_six are both absent, seven lookups succeed and the message
    // names guideline_four.
    missingId: {
      id = R.id.dinosaur_image;
      ImageView dinosaurImage = ViewBindings.findChildViewById(rootView, id);
      if (dinosaurImage == null) {
        break missingId;
      }

      id = R.id.crop_image;
      // The found view must be a CropImageView. A view of another type with this ID throws
      // ClassCastException on assignment rather than returning null.
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.guideline_one;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guideline_two;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.guideline_three;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guideline_four;
      Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour == null) {
        break missingId;
      }

      id = R.id.guideline_five;
      Guideline guidelineFive = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFive == null) {
        break missingId;
      }

      id = R.id.guideline_six;
      Guideline guidelineSix = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSix == null) {
        break missingId;
      }

      id = R.id.guideline_seven;
      Guideline guidelineSeven = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeven == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of the
      // wrong type surfaces here as ClassCastException.
      return new ViewPromotionHeaderDinosaurUnlockedBinding((ConstraintLayout) rootView,
          dinosaurImage, cropImage, topImage, bottomImage, guidelineOne, guidelineTwo,
          guidelineThree, guidelineFour, guidelineFive, guidelineSix, guidelineSeven);
    }
    // The ID is turned into its package:type/entry resource name and appended to the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
