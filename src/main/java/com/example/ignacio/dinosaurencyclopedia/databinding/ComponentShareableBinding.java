/*
 * Binds the component_shareable layout, exposing three guidelines, an image, an ErthoTextView
 * label and the root again as container. bind looks up five children in a fixed order and stops at
 * the first missing id with a NullPointerException naming it. Only after all five are found is the
 * root cast to serve as container and as the holder's root.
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
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class ComponentShareableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from the shareable_guideline id, while secondGuideline and thirdGuideline come from
   * second_guideline and third_guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final ImageView image;

  /**
   * The view with id label_text must be an ErthoTextView in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ErthoTextView labelText;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  private ComponentShareableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull ImageView image,
      @NonNull ErthoTextView labelText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.image = image;
    this.labelText = labelText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShareableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShareableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. A non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.component_shareable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShareableBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.shareable_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.third_guideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.shareable_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_text;
      ErthoTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Here the root cast comes after the lookups, so a missing child is reported before a wrong
      // root type would be.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The first argument and container are the same root view.
      return new ComponentShareableBinding((ConstraintLayout) rootView, guideline, secondGuideline,
          thirdGuideline, image, labelText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
