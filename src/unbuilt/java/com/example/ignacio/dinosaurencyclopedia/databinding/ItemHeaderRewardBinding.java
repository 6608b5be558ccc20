/*
 * Gives typed access to the item_header_reward layout: a ConstraintLayout root holding an image
 * view with ID rewardIcon. The inflate overloads build the tree and delegate to bind, which finds
 * that image, casts the root and wraps both in a holder of final fields. If the image is missing,
 * bind throws a NullPointerException whose message is the resource name of rewardIcon.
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

public final class ItemHeaderRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardIcon;

  private ItemHeaderRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardIcon) {
    this.rootView = rootView;
    this.rewardIcon = rewardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind; parent only supplies layout
    // params until addView is called.
    View root = inflater.inflate(R.layout.item_header_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      return new ItemHeaderRewardBinding((ConstraintLayout) rootView, rewardIcon);
    }
    // This point is reached only through the break, so id always holds R.id.rewardIcon, the sole
    // ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
