/*
 * Binds activity_scale_comparator. inflate builds the tree from that layout and passes the root to
 * bind. bind checks four children by id, in order backNav, scaleRecyclerView, secondRecyclerView
 * and scaleContainer. It wraps backNav in its own binding and passes the rest to the private
 * constructor with the ConstraintLayout root. The first id not found is reported in a
 * NullPointerException.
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
import com.example.ignacio.dinosaurencyclopedia.scalecomparator.ui.customview.ScaleContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScaleComparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding from BackNavItemBinding.bind rather than the raw child view.
   */
  @NonNull
  public final BackNavItemBinding backNav;

  /**
   * Filled from the view with id scaleRecyclerView, not an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ScaleContainer scaleContainer;

  /**
   * Private, so only bind creates instances, after each lookup has returned non-null.
   */
  private ActivityScaleComparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackNavItemBinding backNav, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull ScaleContainer scaleContainer) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.scaleContainer = scaleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleComparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleComparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scale_comparator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleComparatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before each lookup, so on a break it names the first missing view in this order.
    missingId: {
      id = R.id.backNav;
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // Converted immediately, so a failure inside BackNavItemBinding.bind comes before the other
      // three lookups.
      BackNavItemBinding binding_backNav = BackNavItemBinding.bind(backNav);

      id = R.id.scaleRecyclerView;
      // A view with this id that is not a RecyclerView throws ClassCastException at the cast.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.scaleContainer;
      ScaleContainer scaleContainer = (ScaleContainer) ViewBindings.findChildViewById(rootView, id);
      if (scaleContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new ActivityScaleComparatorBinding((ConstraintLayout) rootView, binding_backNav,
          recyclerView, secondRecyclerView, scaleContainer);
    }
    // Reached only by a break. The message shows the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
