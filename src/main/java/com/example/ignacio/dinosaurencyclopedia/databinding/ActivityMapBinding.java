/*
 * Binds activity_map to typed fields. inflate builds the tree from that layout and hands the root
 * to bind. bind checks five children by id in a fixed order and wraps the backNav child in its own
 * binding. The private constructor then stores them beside the ConstraintLayout root. All fields
 * are final and set once.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.view.DinosaurMapViewScalable;
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.view.EraSelectorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding produced by BackNavItemBinding.bind from the backNav child, not the raw view.
   */
  @NonNull
  public final BackNavItemBinding backNav;

  @NonNull
  public final ErthoTextView erthoText;

  @NonNull
  public final EraSelectorView eraSelector;

  @NonNull
  public final DinosaurMapViewScalable mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull BackNavItemBinding backNav,
      @NonNull ErthoTextView erthoText, @NonNull EraSelectorView eraSelector,
      @NonNull DinosaurMapViewScalable mapView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.erthoText = erthoText;
    this.eraSelector = eraSelector;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind needs. Attaching is
    // done separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.backNav;
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // Converted immediately, so a failure inside BackNavItemBinding.bind comes before the other
      // four ids are checked.
      BackNavItemBinding binding_backNav = BackNavItemBinding.bind(backNav);

      id = R.id.erthoText;
      ErthoTextView erthoText = (ErthoTextView) ViewBindings.findChildViewById(rootView, id);
      if (erthoText == null) {
        break missingId;
      }

      id = R.id.eraSelector;
      EraSelectorView eraSelector = (EraSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (eraSelector == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A view with this id of another class throws ClassCastException at the cast rather than the
      // missing-view exception.
      DinosaurMapViewScalable mapView = (DinosaurMapViewScalable) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityMapBinding((ConstraintLayout) rootView, binding_backNav, erthoText,
          eraSelector, mapView, recyclerView);
    }
    // Only a break reaches this point. The id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
