/*
 * Holds typed references to the dinosaur_map_view layout: a ConstraintLayout root, a second
 * ConstraintLayout (map_layout) beneath it, twelve DinosaurMapAreaView children and one ImageView.
 * The inflate overloads build the layout and pass its root to bind. bind looks every child up by
 * id and constructs the binding only when all are present, otherwise throwing with the name of the
 * first missing id. The numbered area views are declared, passed and looked up in text order (1,
 * 10, 11, 12, 2 through 9) rather than numeric order.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.view.DinosaurMapAreaView;

public final class DinosaurMapViewBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; unlike mapLayout it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, since the lookup skips the root itself; getRoot and mapLayout
   * are therefore separate views.
   */
  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * The area views run in text order in the fields, the constructor and bind, so areaView10 to
   * areaView12 sit between areaView1 and areaView2 in every list.
   */
  @NonNull
  public final DinosaurMapAreaView areaView1;

  @NonNull
  public final DinosaurMapAreaView areaView10;

  @NonNull
  public final DinosaurMapAreaView areaView11;

  @NonNull
  public final DinosaurMapAreaView areaView12;

  @NonNull
  public final DinosaurMapAreaView areaView2;

  @NonNull
  public final DinosaurMapAreaView areaView3;

  @NonNull
  public final DinosaurMapAreaView areaView4;

  @NonNull
  public final DinosaurMapAreaView areaView5;

  @NonNull
  public final DinosaurMapAreaView areaView6;

  @NonNull
  public final DinosaurMapAreaView areaView7;

  @NonNull
  public final DinosaurMapAreaView areaView8;

  @NonNull
  public final DinosaurMapAreaView areaView9;

  @NonNull
  public final ImageView imageView;

  /**
   * Thirteen consecutive parameters share the DinosaurMapAreaView type and follow the same text
   * order as bind, so a swapped pair still compiles and binds an area to the wrong field.
   */
  private DinosaurMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapLayout, @NonNull DinosaurMapAreaView areaView1,
      @NonNull DinosaurMapAreaView areaView10, @NonNull DinosaurMapAreaView areaView11,
      @NonNull DinosaurMapAreaView areaView12, @NonNull DinosaurMapAreaView areaView2,
      @NonNull DinosaurMapAreaView areaView3, @NonNull DinosaurMapAreaView areaView4,
      @NonNull DinosaurMapAreaView areaView5, @NonNull DinosaurMapAreaView areaView6,
      @NonNull DinosaurMapAreaView areaView7, @NonNull DinosaurMapAreaView areaView8,
      @NonNull DinosaurMapAreaView areaView9, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.areaView1 = areaView1;
    this.areaView10 = areaView10;
    this.areaView11 = areaView11;
    this.areaView12 = areaView12;
    this.areaView2 = areaView2;
    this.areaView3 = areaView3;
    this.areaView4 = areaView4;
    this.areaView5 = areaView5;
    this.areaView6 = areaView6;
    this.areaView7 = areaView7;
    this.areaView8 = areaView8;
    this.areaView9 = areaView9;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinosaurMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root must be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinosaurMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view; parent, if given, only supplies
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dinosaur_map_view, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null when attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinosaurMapViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id left at the view that failed, and the code after
    // the block reports that id.
    missingId: {
      // The id is the snake_case map_layout while the field is mapLayout, so the field name cannot
      // be used to find the id.
      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.areaView1;
      DinosaurMapAreaView areaView1 = ViewBindings.findChildViewById(rootView, id);
      if (areaView1 == null) {
        break missingId;
      }

      // Because of text order, if areaView2 is absent the failure comes only after areaView1,
      // areaView10, areaView11 and areaView12 have been found, and the message still names
      // areaView2.
      id = R.id.areaView10;
      DinosaurMapAreaView areaView10 = ViewBindings.findChildViewById(rootView, id);
      if (areaView10 == null) {
        break missingId;
      }

      id = R.id.areaView11;
      DinosaurMapAreaView areaView11 = ViewBindings.findChildViewById(rootView, id);
      if (areaView11 == null) {
        break missingId;
      }

      id = R.id.areaView12;
      DinosaurMapAreaView areaView12 = ViewBindings.findChildViewById(rootView, id);
      if (areaView12 == null) {
        break missingId;
      }

      id = R.id.areaView2;
      DinosaurMapAreaView areaView2 = ViewBindings.findChildViewById(rootView, id);
      if (areaView2 == null) {
        break missingId;
      }

      id = R.id.areaView3;
      DinosaurMapAreaView areaView3 = ViewBindings.findChildViewById(rootView, id);
      if (areaView3 == null) {
        break missingId;
      }

      id = R.id.areaView4;
      DinosaurMapAreaView areaView4 = ViewBindings.findChildViewById(rootView, id);
      if (areaView4 == null) {
        break missingId;
      }

      id = R.id.areaView5;
      DinosaurMapAreaView areaView5 = ViewBindings.findChildViewById(rootView, id);
      if (areaView5 == null) {
        break missingId;
      }

      id = R.id.areaView6;
      DinosaurMapAreaView areaView6 = ViewBindings.findChildViewById(rootView, id);
      if (areaView6 == null) {
        break missingId;
      }

      id = R.id.areaView7;
      DinosaurMapAreaView areaView7 = ViewBindings.findChildViewById(rootView, id);
      if (areaView7 == null) {
        break missingId;
      }

      id = R.id.areaView8;
      DinosaurMapAreaView areaView8 = ViewBindings.findChildViewById(rootView, id);
      if (areaView8 == null) {
        break missingId;
      }

      id = R.id.areaView9;
      DinosaurMapAreaView areaView9 = ViewBindings.findChildViewById(rootView, id);
      if (areaView9 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and runs
      // only once every lookup has succeeded.
      return new DinosaurMapViewBinding((ConstraintLayout) rootView, mapLayout, areaView1,
          areaView10, areaView11, areaView12, areaView2, areaView3, areaView4, areaView5, areaView6,
          areaView7, areaView8, areaView9, imageView);
    }
    // getResourceName turns the failing id into its full resource name for the message, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
