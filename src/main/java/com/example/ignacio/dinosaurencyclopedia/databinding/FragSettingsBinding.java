/*
 * Holds typed references to the views of the frag_settings layout: a first and a second group of
 * row, divider, title and switch, a summary for the first group, an icon and a footer text, all
 * under a ConstraintLayout root. Either inflate overload creates the layout and passes its root to
 * bind. bind can also be called directly on a root inflated elsewhere. It finds every child by id
 * and builds the instance, and throws if any listed view is missing or if the root is not a
 * ConstraintLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class FragSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final TextView firstSummary;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final TextView secondTitle;

  /**
   * Parameters follow bind's lookup order, not the field order. Several share a type (View,
   * TextView, RelativeLayout, SwitchCompat), so swapping two arguments still compiles and silently
   * binds the wrong view to a field.
   */
  private FragSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout firstRow,
      @NonNull View firstDivider, @NonNull TextView firstTitle, @NonNull TextView firstSummary,
      @NonNull RelativeLayout secondRow, @NonNull View secondDivider,
      @NonNull TextView secondTitle, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull ImageView iconView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.firstRow = firstRow;
    this.firstSummary = firstSummary;
    this.firstSwitch = firstSwitch;
    this.firstTitle = firstTitle;
    this.footerText = footerText;
    this.iconView = iconView;
    this.secondDivider = secondDivider;
    this.secondRow = secondRow;
    this.secondSwitch = secondSwitch;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a container to take layout params from
    // and is not attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params for the
    // root. The view is added by hand below, which keeps root as the inflated view rather than the
    // parent it would otherwise return.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; only a complete
    // set of views reaches the return at its end.
    missingId: {
      id = R.id.firstRow;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.firstSummary;
      TextView firstSummary = ViewBindings.findChildViewById(rootView, id);
      if (firstSummary == null) {
        break missingId;
      }

      id = R.id.secondRow;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.firstSwitch;
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout. It runs only
      // after every lookup succeeds, so a missing child is reported before a wrong root type.
      return new FragSettingsBinding((ConstraintLayout) rootView, firstRow, firstDivider,
          firstTitle, firstSummary, secondRow, secondDivider, secondTitle, firstSwitch,
          secondSwitch, iconView, footerText);
    }
    // Example: for a missing secondSwitch, id still holds that switch's id here, so the message
    // ends with its full name, and iconView and footerText were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
