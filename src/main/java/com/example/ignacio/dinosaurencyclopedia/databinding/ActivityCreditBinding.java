/*
 * Holds typed references to the child views of the activity_credit layout, whose root is a
 * RelativeLayout. Both inflate variants hand the inflated root to bind. bind checks five required
 * children in order and returns the holder only if every one is present. On the first missing
 * child it throws NullPointerException naming that id. It has no nested binding.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class ActivityCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ErthoTextView creditText;

  private ActivityCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull ErthoTextView creditText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.creditText = creditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_ attributes are not applied, and the result is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams. Attaching happens separately, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break jumps straight to the error path below, with id still
    // set to the failed lookup.
    missingId: {
      id = 2131361923;
      // titleText is typed as a plain TextView here, so a TextView or any subclass of it is
      // accepted under this id.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361938;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362216;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = 2131362413;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = 2131362561;
      ErthoTextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCreditBinding((RelativeLayout) rootView, titleText, imageView,
          firstGuideline, secondGuideline, creditText);
    }
    // Reports only the first missing id. Views after it in the lookup order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
