/*
 * Binds the item_eternal_return_app layout to typed fields: eleven children looked up by ID, plus
 * the ConstraintLayout root, which is stored both as rootView and as bubble. Both inflate
 * overloads inflate the layout and pass the result to bind, which can also wrap a tree inflated by
 * other code. bind checks children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find, so a holder is only ever built with every field filled.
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

public final class ItemEternalReturnAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * divider and separator are held as plain View, so their lookups accept any widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View separator;

  /**
   * bubble carries no ID of its own; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView caption;

  private ItemEternalReturnAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull View divider,
      @NonNull ConstraintLayout content, @NonNull View separator,
      @NonNull ConstraintLayout bubble, @NonNull ImageView icon, @NonNull Guideline startGuide,
      @NonNull Guideline endGuide, @NonNull TextView label, @NonNull TextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.content = content;
    this.separator = separator;
    this.bubble = bubble;
    this.icon = icon;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.label = label;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEternalReturnAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEternalReturnAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root. A given parent only contributes
    // layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.item_eternal_return_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEternalReturnAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.content;
      // The generic lookup result is cast to ConstraintLayout on assignment, so another view type
      // under R.id.content throws ClassCastException.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This cast happens mid-sequence. With image through separator all present, a root of
      // another type raises ClassCastException here, before icon, the guides, label or caption are
      // looked up.
      ConstraintLayout bubble = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The two Guideline lookups are as mandatory as the visible views; a layout without
      // start_guide fails binding even if everything else exists.
      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new ItemEternalReturnAppBinding((ConstraintLayout) rootView, image, title, subtitle,
          divider, content, separator, bubble, icon, startGuide, endGuide, label, caption);
    }
    // If only caption were missing, id would be R.id.caption here and the message would end with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
