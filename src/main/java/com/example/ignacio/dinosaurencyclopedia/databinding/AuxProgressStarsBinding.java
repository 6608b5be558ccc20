/*
 * Gives typed access to the six star ImageViews inside the aux_progress_stars layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes its root to bind. bind resolves
 * star_one through star_six in order and either returns a complete holder or throws, naming the
 * first missing id. DialogAnimalBinding calls this bind on the view it finds at stars_binding, so
 * a missing star there surfaces as this method's exception.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class AuxProgressStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  /**
   * Parameters starOne to starSix map in order onto fields star1 to star6, so the argument order
   * in bind's return must match.
   */
  private AuxProgressStarsBinding(@NonNull LinearLayout rootView, @NonNull ImageView starOne,
      @NonNull ImageView starTwo, @NonNull ImageView starThree, @NonNull ImageView starFour,
      @NonNull ImageView starFive, @NonNull ImageView starSix) {
    this.rootView = rootView;
    this.star1 = starOne;
    this.star2 = starTwo;
    this.star3 = starThree;
    this.star4 = starFour;
    this.star5 = starFive;
    this.star6 = starSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxProgressStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxProgressStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout root. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.aux_progress_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxProgressStarsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Breaking out leaves id on the star being sought. For example, if star_four is absent, the
    // exception names star_four even though star_one to star_three were found and star_five and
    // star_six were never checked.
    missingId: {
      id = R.id.star_one;
      ImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.star_two;
      ImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      id = R.id.star_three;
      ImageView starThree = ViewBindings.findChildViewById(rootView, id);
      if (starThree == null) {
        break missingId;
      }

      id = R.id.star_four;
      ImageView starFour = ViewBindings.findChildViewById(rootView, id);
      if (starFour == null) {
        break missingId;
      }

      id = R.id.star_five;
      ImageView starFive = ViewBindings.findChildViewById(rootView, id);
      if (starFive == null) {
        break missingId;
      }

      id = R.id.star_six;
      ImageView starSix = ViewBindings.findChildViewById(rootView, id);
      if (starSix == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type; a different root element throws
      // ClassCastException.
      return new AuxProgressStarsBinding((LinearLayout) rootView, starOne, starTwo, starThree,
          starFour, starFive, starSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
