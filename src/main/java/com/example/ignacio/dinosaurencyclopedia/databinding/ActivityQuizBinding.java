/*
 * Binds activity_quiz, a FrameLayout root holding a back navigation item and a
 * FragmentContainerView. bind checks backNav, then fragmentContainer, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.example.ignacio.dinosaurencyclopedia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BackNavItemBinding backNav;

  /**
   * Found by id under the root, unlike ActivityMainBinding, where the container is the root
   * itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityQuizBinding(@NonNull FrameLayout rootView, @NonNull BackNavItemBinding backNav,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves it naming whichever of the two
    // views was missing first.
    missingId: {
      id = R.id.backNav;
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // Wraps the found child in its own binding before fragmentContainer is checked.
      BackNavItemBinding binding_backNav = BackNavItemBinding.bind(backNav);

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed.
      return new ActivityQuizBinding((FrameLayout) rootView, binding_backNav, fragmentContainer);
    }
    // Reached only by a break. The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
