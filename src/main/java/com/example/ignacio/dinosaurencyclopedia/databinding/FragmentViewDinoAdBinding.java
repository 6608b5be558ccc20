/*
 * Wraps the fragment_view_dino_ad layout, whose root is itself a FragmentContainerView, so root
 * and container refer to the same view. bind does no child lookups; it only rejects a null view
 * and casts it.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class FragmentViewDinoAdBinding implements ViewBinding {
  private final FragmentContainerView root;

  public final FragmentContainerView container;

  private FragmentViewDinoAdBinding(FragmentContainerView root,
      FragmentContainerView container) {
    this.root = root;
    this.container = container;
  }

  @Override
  public FragmentContainerView getRoot() {
    return root;
  }

  public static FragmentViewDinoAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentViewDinoAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null, so the root gets no layout params derived
    // from a parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_view_dino_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentViewDinoAdBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if rootView is not a FragmentContainerView. There is no
    // missing-ID path because the container is the root itself.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FragmentViewDinoAdBinding((FragmentContainerView) rootView, container);
  }
}
