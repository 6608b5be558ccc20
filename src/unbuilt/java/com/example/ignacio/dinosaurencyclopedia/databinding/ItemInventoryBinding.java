/*
 * Gives typed access to the item_inventory layout: two images, a label and five slot views under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind requires all
 * eight children, checks them in field order and returns a holder of final fields. Field names
 * drop the inventory prefix of their IDs: firstImage, secondImage and label come from
 * inventoryFirstImage, inventorySecondImage and inventoryLabel.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class ItemInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView label;

  /**
   * The five slots are held as plain View, so any widget type under each slot ID is accepted.
   */
  @NonNull
  public final View slotOne;

  @NonNull
  public final View slotTwo;

  @NonNull
  public final View slotThree;

  @NonNull
  public final View slotFour;

  @NonNull
  public final View slotFive;

  private ItemInventoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView label, @NonNull View slotOne,
      @NonNull View slotTwo, @NonNull View slotThree, @NonNull View slotFour,
      @NonNull View slotFive) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.label = label;
    this.slotOne = slotOne;
    this.slotTwo = slotTwo;
    this.slotThree = slotThree;
    this.slotFour = slotFour;
    this.slotFive = slotFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the view joins the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // One missing ID aborts the rest: if slotThree returns null, slotFour and slotFive are not
    // searched and the exception names R.id.slotThree.
    missingId: {
      id = R.id.inventoryFirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.inventorySecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // label is typed TextView, so the view under inventoryLabel must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.inventoryLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.slotOne;
      View slotOne = ViewBindings.findChildViewById(rootView, id);
      if (slotOne == null) {
        break missingId;
      }

      id = R.id.slotTwo;
      View slotTwo = ViewBindings.findChildViewById(rootView, id);
      if (slotTwo == null) {
        break missingId;
      }

      id = R.id.slotThree;
      View slotThree = ViewBindings.findChildViewById(rootView, id);
      if (slotThree == null) {
        break missingId;
      }

      id = R.id.slotFour;
      View slotFour = ViewBindings.findChildViewById(rootView, id);
      if (slotFour == null) {
        break missingId;
      }

      id = R.id.slotFive;
      View slotFive = ViewBindings.findChildViewById(rootView, id);
      if (slotFive == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all eight lookups succeed, so a missing child
      // is always reported ahead of a wrong root type.
      return new ItemInventoryBinding((LinearLayout) rootView, firstImage, secondImage, label,
          slotOne, slotTwo, slotThree, slotFour, slotFive);
    }
    // getResourceName expands the integer ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
