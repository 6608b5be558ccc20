/*
 * Holds typed references to three children of the activity_game_worlds layout: the back navigation
 * binding, a fragment container and a GridRecyclerView. inflate creates the tree under a
 * FrameLayout root and passes it to bind. bind finds each child by id and returns a holder only
 * when all three exist. It throws NullPointerException naming the first id it could not find.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.GridRecyclerView;

public final class ActivityGameWorldsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BackNavItemBinding backNavItem;

  @NonNull
  public final FragmentContainerView gameWorldContainer;

  @NonNull
  public final GridRecyclerView gridView;

  private ActivityGameWorldsBinding(@NonNull FrameLayout rootView,
      @NonNull BackNavItemBinding backNavItem,
      @NonNull FragmentContainerView gameWorldContainer, @NonNull GridRecyclerView gridView) {
    this.rootView = rootView;
    this.backNavItem = backNavItem;
    this.gameWorldContainer = gameWorldContainer;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWorldsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWorldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what bind receives. A given parent only
    // supplies LayoutParams until addView attaches the view.
    View root = inflater.inflate(R.layout.activity_game_worlds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWorldsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A break out of this block leaves id pointing at
    // the missing view.
    missingId: {
      id = 2131361909;
      View backNavItem = ViewBindings.findChildViewById(rootView, id);
      if (backNavItem == null) {
        break missingId;
      }
      // The field holds this nested binding rather than the raw back navigation view.
      BackNavItemBinding binding_backNavItem = BackNavItemBinding.bind(backNavItem);

      id = 2131361996;
      FragmentContainerView gameWorldContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameWorldContainer == null) {
        break missingId;
      }

      id = 2131362398;
      // Assignment casts the found view to GridRecyclerView. A plain RecyclerView under this id
      // would throw ClassCastException. The local is named recyclerView, but it is stored in the
      // gridView field.
      GridRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityGameWorldsBinding((FrameLayout) rootView, binding_backNavItem,
          gameWorldContainer, recyclerView);
    }
    // The exception message names the missing view by its full resource name, not by its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
