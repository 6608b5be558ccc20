/*
 * Binds the animal_image layout: a LinearLayout root with an ImageView, a FrameLayout and an
 * ErthoTextView. inflate builds the tree and passes the root to bind. bind fetches the three
 * children through b_2.a, stops at the first null result, and reports that id in a
 * NullPointerException. Otherwise it passes them to the private constructor.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

import m2.a_2;
import m2.b_2;

public final class AnimalImageBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id animalImageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Filled from the view with id animalErthoText.
   */
  @NonNull
  public final ErthoTextView erthoText;

  private AnimalImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull ErthoTextView erthoText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.erthoText = erthoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.animal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each call to b_2.a, so a break leaves it naming the first view that came
    // back null.
    missingId: {
      id = R.id.animalImageView;
      // A result of another class throws ClassCastException at the cast before the null check.
      ImageView imageView = (ImageView) b_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) b_2.a(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.animalErthoText;
      ErthoTextView erthoText = (ErthoTextView) b_2.a(rootView, id);
      if (erthoText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new AnimalImageBinding((LinearLayout) rootView, imageView, frameLayout, erthoText);
    }
    // Only a break reaches here. The stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
