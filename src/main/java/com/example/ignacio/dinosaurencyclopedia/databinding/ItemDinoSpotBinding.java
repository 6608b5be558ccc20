/*
 * Gives typed access to the views of the item_dino_spot layout: a CardView root holding a
 * CropImageView photo, a marker image and a name label. inflate builds the tree from the layout
 * and hands it to bind. bind casts the root, looks up the three children by ID in a fixed order
 * and returns a holder of final fields, or throws naming the first ID not found. The root is
 * exposed both through getRoot() and through the public cardView field, which refer to the same
 * view.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.ui.CropImageView;

public final class ItemDinoSpotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CropImageView photo;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView name;

  private ItemDinoSpotBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CropImageView photo, @NonNull ImageView marker, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.photo = photo;
    this.marker = marker;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDinoSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDinoSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dino_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDinoSpotBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails here with
    // ClassCastException rather than with the missing-view message.
    CardView cardView = (CardView) rootView;

    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If photo is found but marker is not, the block is left with id set to R.id.marker, and name
    // is never looked up.
    missingId: {
      id = R.id.photo;
      CropImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemDinoSpotBinding((CardView) rootView, cardView, photo, marker, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
