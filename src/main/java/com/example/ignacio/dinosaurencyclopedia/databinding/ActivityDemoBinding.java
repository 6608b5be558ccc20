/*
 * Holds typed references to the child views of the activity_demo layout: a title, four images and
 * a guideline. inflate creates the view tree, and bind pulls each child out by id. bind stops at
 * the first one it cannot find and throws with that id's resource name. When all six are found, it
 * wraps them, together with the ConstraintLayout root, in a new instance.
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

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErthoTextView titleText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView demoScrollAnimal;

  @NonNull
  public final Guideline guideline;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView, @NonNull ErthoTextView titleText,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView demoScrollAnimal, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.demoScrollAnimal = demoScrollAnimal;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams, and the returned view
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated view as the
    // root that bind receives, whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. A break therefore leaves id holding the view that failed, and
    // the code after the block reports it.
    missingId: {
      id = 2131361954;
      // The result is cast to ErthoTextView. A view of another type under this id throws
      // ClassCastException.
      ErthoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362037;
      // The four image lookups run in field order. If several are absent, only the first missing
      // one is reported.
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362038;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362039;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131362040;
      ImageView demoScrollAnimal = ViewBindings.findChildViewById(rootView, id);
      if (demoScrollAnimal == null) {
        break missingId;
      }

      id = 2131362137;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityDemoBinding((ConstraintLayout) rootView, titleText, imageOne, imageTwo,
          imageThree, demoScrollAnimal, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the missing view, for example package:id/name,
    // rather than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
