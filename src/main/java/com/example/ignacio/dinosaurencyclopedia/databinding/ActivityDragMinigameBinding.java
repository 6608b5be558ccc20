/*
 * Holds typed references to the fourteen child views of the activity_drag_minigame layout,
 * including four DropContainerView slots and a nested back navigation binding. inflate produces
 * the view tree and passes its root to bind. bind resolves each child by id in a fixed sequence
 * and returns a new holder only when all are present. At the first absent id it stops and throws
 * NullPointerException with that id's resource name. getRoot exposes the ConstraintLayout root.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.drag.ui.customview.DropContainerView;

public final class ActivityDragMinigameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final BackNavItemBinding backNavItem;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final DropContainerView dropContainerOne;

  @NonNull
  public final DropContainerView dropContainerTwo;

  @NonNull
  public final DropContainerView dropContainerThree;

  @NonNull
  public final DropContainerView dropContainerFour;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final Guideline secondGuideline;

  private ActivityDragMinigameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView firstText,
      @NonNull FrameLayout firstFrame, @NonNull BackNavItemBinding backNavItem,
      @NonNull ImageView secondImage, @NonNull DropContainerView dropContainerOne,
      @NonNull DropContainerView dropContainerTwo, @NonNull DropContainerView dropContainerThree,
      @NonNull DropContainerView dropContainerFour, @NonNull Guideline firstGuideline,
      @NonNull TextView secondText, @NonNull FrameLayout secondFrame,
      @NonNull Guideline secondGuideline) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.firstFrame = firstFrame;
    this.backNavItem = backNavItem;
    this.secondImage = secondImage;
    this.dropContainerOne = dropContainerOne;
    this.dropContainerTwo = dropContainerTwo;
    this.dropContainerThree = dropContainerThree;
    this.dropContainerFour = dropContainerFour;
    this.firstGuideline = firstGuideline;
    this.secondText = secondText;
    this.secondFrame = secondFrame;
    this.secondGuideline = secondGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragMinigameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent. The root's layout_ attributes are then dropped,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragMinigameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here no matter what the caller asked for. The parent only contributes
    // LayoutParams, and attaching is done explicitly just after, so bind always gets the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_drag_minigame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragMinigameBinding bind(@NonNull View rootView) {
    int id;
    // The sequence of lookups sets which missing view gets reported. id is updated before each
    // search, so a break carries the failing id out of the block.
    missingId: {
      id = 2131361877;
      // The found view is cast by assignment. A different view type under this id raises
      // ClassCastException instead of the missing-view error.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131361878;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131361879;
      // FrameLayout children are matched by type the same way. A differently typed view at this id
      // fails the cast.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131361909;
      // The back navigation child is first found as a plain View, so that it can be handed to
      // BackNavItemBinding.bind.
      View backNavItem = ViewBindings.findChildViewById(rootView, id);
      if (backNavItem == null) {
        break missingId;
      }
      // The field keeps this nested binding, so callers reach the back navigation views through
      // it.
      BackNavItemBinding binding_backNavItem = BackNavItemBinding.bind(backNavItem);

      id = 2131361918;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362078;
      // All four drop containers must be DropContainerView instances. Each one is checked in turn,
      // from one to four.
      DropContainerView dropContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerOne == null) {
        break missingId;
      }

      id = 2131362079;
      DropContainerView dropContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerTwo == null) {
        break missingId;
      }

      id = 2131362080;
      DropContainerView dropContainerThree = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerThree == null) {
        break missingId;
      }

      id = 2131362081;
      DropContainerView dropContainerFour = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerFour == null) {
        break missingId;
      }

      id = 2131362163;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = 2131362276;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362277;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131362604;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Swapping two of the same type,
      // such as the two guidelines or two frames, would still compile but wire up the wrong views.
      return new ActivityDragMinigameBinding((ConstraintLayout) rootView, firstImage, firstText,
          firstFrame, binding_backNavItem, secondImage, dropContainerOne, dropContainerTwo,
          dropContainerThree, dropContainerFour, firstGuideline, secondText, secondFrame,
          secondGuideline);
    }
    // Only the first missing id is named. The views after it in the sequence are never looked up
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure signal, so callers see this exception type
    // rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
