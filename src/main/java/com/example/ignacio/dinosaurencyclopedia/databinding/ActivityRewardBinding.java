/*
 * Binds activity_reward, whose root is a CoordinatorLayout. bind checks eight children by id and
 * wraps the backNav and componentShareable children in their own bindings. It then hands
 * everything to the private constructor. The root is kept twice: privately for getRoot and
 * publicly as coordinatorLayout. The first missing id in bind's order is reported in a
 * NullPointerException.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding from BackNavItemBinding.bind, not the raw child view.
   */
  @NonNull
  public final BackNavItemBinding backNav;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled from the view with id rewardRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds what ComponentShareableBinding.bind returned for the componentShareable child.
   */
  @NonNull
  public final ComponentShareableBinding componentShareable;

  /**
   * Private, so instances exist only after bind has found every child. rootView and
   * coordinatorLayout receive the same object.
   */
  private ActivityRewardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackNavItemBinding backNav, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree, @NonNull FrameLayout frameFour,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ComponentShareableBinding componentShareable) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.componentShareable = componentShareable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The parent, when given,
    // only supplies layout params until it is attached by hand below.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found in this
    // order.
    missingId: {
      id = R.id.backNav;
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // Converted at once, so a failure inside BackNavItemBinding.bind happens before the four
      // frames are checked.
      BackNavItemBinding binding_backNav = BackNavItemBinding.bind(backNav);

      id = R.id.frameOne;
      FrameLayout frameOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frameTwo;
      FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.frameThree;
      FrameLayout frameThree = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.frameFour;
      FrameLayout frameFour = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFour == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // A view with this id but another class throws ClassCastException here instead of reaching
      // the null check.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rewardRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens here, before componentShareable is looked up. A
      // non-CoordinatorLayout root throws ClassCastException even if componentShareable is also
      // missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.componentShareable;
      View componentShareable = ViewBindings.findChildViewById(rootView, id);
      if (componentShareable == null) {
        break missingId;
      }
      // Built last, after every other child has been found and the root cast has succeeded.
      ComponentShareableBinding binding_componentShareable =
          ComponentShareableBinding.bind(componentShareable);

      // Casting rootView again cannot fail, since the same cast already passed above.
      return new ActivityRewardBinding((CoordinatorLayout) rootView, binding_backNav, frameOne,
          frameTwo, frameThree, frameFour, collapsingToolbar, recyclerView, coordinatorLayout,
          binding_componentShareable);
    }
    // Only a break reaches here. The stored id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
