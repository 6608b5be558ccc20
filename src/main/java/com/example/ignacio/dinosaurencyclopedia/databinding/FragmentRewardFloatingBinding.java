/*
 * Inflates or wraps the fragment_reward_floating layout and exposes its root ConstraintLayout and
 * its RewardView as typed fields. Both inflate overloads end in bind, which looks up the
 * RewardView and either builds the holder or throws a NullPointerException naming the missing ID,
 * so a returned binding always has a non-null rewardView.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.reward.ui.view.RewardView;

public final class FragmentRewardFloatingBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final RewardView rewardView;

  private FragmentRewardFloatingBinding(ConstraintLayout root, RewardView rewardView) {
    this.root = root;
    this.rewardView = rewardView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentRewardFloatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRewardFloatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRewardFloatingBinding bind(View rootView) {
    // The ID is recorded first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeded, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-ID error.
      return new FragmentRewardFloatingBinding((ConstraintLayout) rootView, rewardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
