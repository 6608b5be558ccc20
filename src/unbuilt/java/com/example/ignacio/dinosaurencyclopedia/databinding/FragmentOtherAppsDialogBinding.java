/*
 * Holds typed references to the views of the fragment_other_apps_dialog layout: close and icon
 * images, cancel, action, title and subtitle texts, a divider and a separator view, a card layout,
 * two Guidelines and the ConstraintLayout root. The inflate overloads create the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and throws with the name of
 * the first one missing. The root doubles as the appsLayout field, so both fields hold the same
 * object.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;

/**
 * A view binding implementation. Contains strong references to all views with ids as fields. These
 * views should all be non-null and have the generic view type as specified in the layout.
 */
public final class FragmentOtherAppsDialogBinding implements ViewBinding {
  /**
   * The same object as appsLayout, because bind passes one reference for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root cast to ConstraintLayout, so any change made through this
   * field also changes the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout appsLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final View separatorView;

  /**
   * In bind the first parameter and appsLayout receive the same reference. Several parameters
   * share a type (ImageView, TextView, View, Guideline), so a swapped argument still compiles.
   */
  private FragmentOtherAppsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView cancelText, @NonNull TextView actionText,
      @NonNull View dividerView, @NonNull ConstraintLayout cardLayout,
      @NonNull View separatorView, @NonNull ConstraintLayout appsLayout,
      @NonNull ImageView iconImage, @NonNull Guideline endGuide, @NonNull Guideline startGuide,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.appsLayout = appsLayout;
    this.cancelText = cancelText;
    this.cardLayout = cardLayout;
    this.closeImage = closeImage;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherAppsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherAppsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated view, which bind needs in order to cast it
    // as appsLayout; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_other_apps_dialog, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null when attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherAppsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id left at the view that failed, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout right after this lookup, so a root of another type
      // throws ClassCastException only once the six lookups before the cast have all succeeded.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root layout itself carries this id, so it is bound without a lookup.
      ConstraintLayout appsLayout = (ConstraintLayout) rootView;

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // appsLayout is passed twice, once as the root and once as the appsLayout field, so the cast
      // above is the only one.
      return new FragmentOtherAppsDialogBinding(appsLayout, closeImage, cancelText, actionText,
          dividerView, cardLayout, separatorView, appsLayout, iconImage, endGuide, startGuide,
          titleText, subtitleText);
    }
    // Example: if only subtitleText is missing, every earlier lookup and the root cast have
    // already run, id holds subtitleText's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
