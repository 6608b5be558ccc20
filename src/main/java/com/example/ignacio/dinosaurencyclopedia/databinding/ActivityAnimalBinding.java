/*
 * Holds typed references to the child views of the activity_animal layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by id, in a fixed order,
 * and wraps the back navigation child in a BackNavItemBinding. It builds the holder only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first id that was not
 * found. getRoot returns the root ConstraintLayout.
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

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class ActivityAnimalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalImage;

  @NonNull
  public final BackNavItemBinding backNavItem;

  @NonNull
  public final ErthoTextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final VerticalViewPager pager;

  @NonNull
  public final ErthoTextView textView;

  private ActivityAnimalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalImage, @NonNull BackNavItemBinding backNavItem,
      @NonNull ErthoTextView titleText, @NonNull Guideline guideline,
      @NonNull VerticalViewPager pager, @NonNull ErthoTextView textView) {
    this.rootView = rootView;
    this.animalImage = animalImage;
    this.backNavItem = backNavItem;
    this.titleText = titleText;
    this.guideline = guideline;
    this.pager = pager;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies LayoutParams. Attaching
    // is done by addView below, so the method always works with the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break therefore leaves id naming the view that was not
    // found, and every later lookup is skipped.
    missingId: {
      id = 2131361883;
      // Assigning the result to ImageView casts the found view. A view of a different type under
      // this id throws ClassCastException.
      ImageView animalImage = ViewBindings.findChildViewById(rootView, id);
      if (animalImage == null) {
        break missingId;
      }

      id = 2131361909;
      View backNavItem = ViewBindings.findChildViewById(rootView, id);
      if (backNavItem == null) {
        break missingId;
      }
      // The field stores this nested binding, not the raw child view.
      BackNavItemBinding binding_backNavItem = BackNavItemBinding.bind(backNavItem);

      id = 2131362047;
      ErthoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362137;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362364;
      VerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131362584;
      ErthoTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAnimalBinding((ConstraintLayout) rootView, animalImage,
          binding_backNavItem, titleText, guideline, pager, textView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
