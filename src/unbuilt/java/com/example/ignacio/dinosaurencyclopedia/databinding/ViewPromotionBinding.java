/*
 * Wraps the view_promotion layout in typed references: a ConstraintLayout root with two
 * ErthoTextView texts, a FrameLayout and a text view. The inflate overloads produce the tree and
 * pass its root to bind. bind checks the four children in order and throws naming the first
 * missing ID instead of building a binding.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class ViewPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErthoTextView primaryText;

  @NonNull
  public final FrameLayout frame;

  /**
   * Bound to the promotion_text ID, not to an ID matching the field name.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ErthoTextView secondaryText;

  private ViewPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErthoTextView primaryText, @NonNull FrameLayout frame, @NonNull TextView textView,
      @NonNull ErthoTextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.frame = frame;
    this.textView = textView;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionBinding bind(@NonNull View rootView) {
    int id;
    // The order primary_text, frame, promotion_text, secondary_text decides which ID is reported
    // when several are missing. If only secondary_text is absent, the first three lookups succeed
    // and the message names secondary_text.
    missingId: {
      id = R.id.primary_text;
      // findChildViewById returns the type the variable asks for, so a view with this ID that is
      // not an ErthoTextView fails with ClassCastException on assignment.
      ErthoTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      ErthoTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ViewPromotionBinding((ConstraintLayout) rootView, primaryText, frame, textView,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
