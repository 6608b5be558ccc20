/*
 * Binds the aux_header_encyclopedia layout: two buttons, a divider, a ConstraintLayout container,
 * left and right images, top and bottom views and a title text, under a LinearLayout root. inflate
 * creates the views and passes the root to bind. bind checks nine child ids in a fixed order and
 * throws naming the first one missing; otherwise it returns a holder with every view.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class AuxHeaderEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * A plain View, typed only as View because nothing more specific is needed to hold it.
   */
  @NonNull
  public final View divider;

  /**
   * Bound to the view with id container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Bound to the view with id image_top, not an id named after this field.
   */
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView imageRight;

  /**
   * Bound to the view with id header_title.
   */
  @NonNull
  public final ErthoTextView titleText;

  /**
   * Private, so instances come only from bind with all nine views present.
   */
  private AuxHeaderEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull ImageView imageLeft, @NonNull View viewTop,
      @NonNull View viewBottom, @NonNull ImageView imageRight, @NonNull ErthoTextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.divider = divider;
    this.container = container;
    this.imageLeft = imageLeft;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.imageRight = imageRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxHeaderEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxHeaderEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.aux_header_encyclopedia, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxHeaderEncyclopediaBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which is the one reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The left image is found through the image_top id, so a layout renaming that id breaks this
      // binding.
      id = R.id.image_top;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // The title lookup is last and uses header_title, unlike the title_text id in the details
      // inventory layout.
      id = R.id.header_title;
      ErthoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AuxHeaderEncyclopediaBinding((LinearLayout) rootView, firstButton, secondButton,
          divider, container, imageLeft, viewTop, viewBottom, imageRight, titleText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
