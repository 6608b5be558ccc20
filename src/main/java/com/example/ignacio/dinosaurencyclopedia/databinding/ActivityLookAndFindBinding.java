/*
 * Binds the activity_look_and_find layout, whose root is a FrameLayout, to typed fields. inflate
 * builds the tree and passes the root to bind. bind checks ten children by id in a fixed order and
 * passes them to the private constructor. The root is stored twice: as the private rootView that
 * getRoot returns, and as the public rootFrame field. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;
import com.example.ignacio.dinosaurencyclopedia.ui.CircleShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLookAndFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView. It is taken from the root itself in bind, not looked up by id.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Filled from the view with id lookAndFindErthoText, not from an id matching the field name.
   */
  @NonNull
  public final ErthoTextView erthoText;

  @NonNull
  public final CircleShadowView circleShadow;

  @NonNull
  public final CircleShadowView circleShadowSecond;

  /**
   * Private, so only bind creates instances. rootView and rootFrame always receive the same object
   * here.
   */
  private ActivityLookAndFindBinding(@NonNull FrameLayout rootView, @NonNull ImageView topImage,
      @NonNull ImageView bottomImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout rootFrame,
      @NonNull ErthoTextView erthoText, @NonNull CircleShadowView circleShadow,
      @NonNull CircleShadowView circleShadowSecond) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.rootFrame = rootFrame;
    this.erthoText = erthoText;
    this.circleShadow = circleShadow;
    this.circleShadowSecond = circleShadowSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookAndFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookAndFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, because attachToRoot is false.
    // The actual attach happens by hand below. It needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_look_and_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookAndFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was not found.
    // The first missing id in this order is the one reported.
    missingId: {
      id = R.id.topImage;
      // A view with this id but not an ImageView fails at the cast with ClassCastException instead
      // of reaching the null check.
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast here, between the contentLayout and erthoText lookups. A root that is not
      // a FrameLayout throws ClassCastException at this point, before the last three ids are
      // checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.lookAndFindErthoText;
      ErthoTextView erthoText = (ErthoTextView) ViewBindings.findChildViewById(rootView, id);
      if (erthoText == null) {
        break missingId;
      }

      id = R.id.circleShadow;
      CircleShadowView circleShadow = (CircleShadowView) ViewBindings.findChildViewById(rootView, id);
      if (circleShadow == null) {
        break missingId;
      }

      id = R.id.circleShadowSecond;
      CircleShadowView circleShadowSecond = (CircleShadowView) ViewBindings.findChildViewById(rootView, id);
      if (circleShadowSecond == null) {
        break missingId;
      }

      // This cast of the same root cannot fail, because rootFrame already passed the identical
      // cast above.
      return new ActivityLookAndFindBinding((FrameLayout) rootView, topImage, bottomImage,
          titleText, subtitleText, captionText, iconImage, contentLayout, rootFrame, erthoText,
          circleShadow, circleShadowSecond);
    }
    // Reached only by a break. The stored id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
