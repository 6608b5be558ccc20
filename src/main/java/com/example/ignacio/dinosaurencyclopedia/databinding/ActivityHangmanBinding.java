/*
 * Ties the activity_hangman layout to typed references. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up eleven required children by id and hands them,
 * with the root, to the private constructor. Every field is final and set only in that
 * constructor, so one object mirrors one inflated tree. bind can also be called directly on a tree
 * inflated elsewhere, as long as the root is a ConstraintLayout and every listed id is found under
 * it.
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

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.customview.HangmanLettersView;
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.customview.HangmanNameView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHangmanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HangmanLettersView lettersView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HangmanNameView nameView;

  /**
   * Holds the binding that BackNavItemBinding.bind returns for the backNav child, not the child
   * view itself.
   */
  @NonNull
  public final BackNavItemBinding backNav;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Private, so instances come only from bind, which has already rejected every null reference
   * before calling it.
   */
  private ActivityHangmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull HangmanLettersView lettersView, @NonNull ImageView imageView,
      @NonNull HangmanNameView nameView, @NonNull BackNavItemBinding backNav,
      @NonNull Guideline startGuideline, @NonNull Guideline middleGuideline,
      @NonNull Guideline endGuideline, @NonNull ImageView leftImage,
      @NonNull ImageView centerImage, @NonNull ImageView rightImage,
      @NonNull Guideline bottomGuideline) {
    this.rootView = rootView;
    this.lettersView = lettersView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.backNav = backNav;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.bottomGuideline = bottomGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root then gets no layout params from a
    // parent, and the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params. Attaching is done below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_hangman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when an id is missing the root has already been added to
    // the parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityHangmanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so after a break id still names the view that was not
    // found. When several ids are missing, the order of the lookups decides which one is reported.
    missingId: {
      id = R.id.lettersView;
      // findChildViewById returns null when nothing under the root has the id. A view with the id
      // but of another class throws ClassCastException at the cast and never reaches the null
      // check.
      HangmanLettersView lettersView = (HangmanLettersView) ViewBindings.findChildViewById(rootView, id);
      if (lettersView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      HangmanNameView nameView = (HangmanNameView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.backNav;
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // backNav is converted right after its lookup, so any failure inside BackNavItemBinding.bind
      // surfaces before the remaining seven ids are checked.
      BackNavItemBinding binding_backNav = BackNavItemBinding.bind(backNav);

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups succeed. A root
      // of another type therefore throws ClassCastException rather than the missing-view error.
      return new ActivityHangmanBinding((ConstraintLayout) rootView, lettersView, imageView,
          nameView, binding_backNav, startGuideline, middleGuideline, endGuideline, leftImage,
          centerImage, rightImage, bottomGuideline);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its resource
    // name, so the message identifies the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
