/*
 * Binds the dialog_animal layout: two frames, nested linear layouts, several text views, a
 * progress bar and a nested AuxProgressStarsBinding for the star row. bind resolves each child in
 * a fixed order, treats the root itself as contentLayout, and hands the view found at
 * stars_binding to AuxProgressStarsBinding.bind, so the six stars are checked as part of this
 * binding. Any missing id, including one of the stars, ends in a NullPointerException naming it.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class DialogAnimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout innerLayout;

  /**
   * Assigned from the view with id animal_title_text.
   */
  @NonNull
  public final ErthoTextView messageDialogAnswer;

  /**
   * The same object as the root, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Assigned from the view with id header_text.
   */
  @NonNull
  public final TextView levelNumber;

  /**
   * Assigned from the view with id animal_subtitle_text.
   */
  @NonNull
  public final TextView messageDialogDino;

  /**
   * Assigned from the view with id value_text, which must be an ErthoTextView.
   */
  @NonNull
  public final ErthoTextView dialogBtnOk;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view. Its root is the view found at stars_binding, and its
   * stars are reached through its own fields.
   */
  @NonNull
  public final AuxProgressStarsBinding starsBinding;

  /**
   * Arguments arrive in bind's lookup order. titleText, headerText, subtitleText and valueText
   * land in messageDialogAnswer, levelNumber, messageDialogDino and dialogBtnOk.
   */
  private DialogAnimalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull LinearLayout innerLayout,
      @NonNull ErthoTextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView headerText, @NonNull TextView subtitleText,
      @NonNull ErthoTextView valueText, @NonNull TextView unitText,
      @NonNull ProgressBar progressBar, @NonNull AuxProgressStarsBinding starsBinding) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.innerLayout = innerLayout;
    this.messageDialogAnswer = titleText;
    this.contentLayout = contentLayout;
    this.levelNumber = headerText;
    this.messageDialogDino = subtitleText;
    this.dialogBtnOk = valueText;
    this.unitText = unitText;
    this.progressBar = progressBar;
    this.starsBinding = starsBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the dialog's LinearLayout root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.animal_title_text;
      ErthoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This root cast sits between lookups. A non-LinearLayout root throws ClassCastException
      // here, after four successful lookups and before header_text is sought.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.animal_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      ErthoTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stars_binding;
      // Looked up as a plain View because AuxProgressStarsBinding.bind does its own typing of the
      // included root.
      View starsBinding = ViewBindings.findChildViewById(rootView, id);
      if (starsBinding == null) {
        break missingId;
      }
      // Runs only after every other child is found. If a star is missing, the exception comes from
      // AuxProgressStarsBinding.bind and names that star's id rather than a dialog id.
      AuxProgressStarsBinding binding_starsBinding = AuxProgressStarsBinding.bind(starsBinding);

      return new DialogAnimalBinding((LinearLayout) rootView, firstFrame, secondFrame, innerLayout,
          titleText, contentLayout, headerText, subtitleText, valueText, unitText, progressBar,
          binding_starsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
