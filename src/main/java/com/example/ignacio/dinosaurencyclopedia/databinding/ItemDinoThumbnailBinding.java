/*
 * Gives typed access to the views of the item_dino_thumbnail layout: a CardView root with a
 * CropImageView and two text labels. inflate builds the tree and passes it to bind, which casts
 * the root, finds the children by ID and returns a holder of final fields. If a child is absent,
 * bind throws with that ID's name. Field names differ from the IDs they are read from: thumbnail
 * comes from R.id.photo, title from R.id.name and subtitle from R.id.thumbnail_subtitle.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.ui.CropImageView;

public final class ItemDinoThumbnailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CropImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ItemDinoThumbnailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CropImageView thumbnail, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDinoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDinoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dino_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDinoThumbnailBinding bind(@NonNull View rootView) {
    // This is the same object as rootView. The cast runs before the lookups, so a root that is not
    // a CardView throws ClassCastException first.
    CardView cardView = (CardView) rootView;

    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photo;
      CropImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.thumbnail_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemDinoThumbnailBinding((CardView) rootView, cardView, thumbnail, title, subtitle);
    }
    // getResourceName turns the last ID tried into its full resource name, which is how the
    // message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
