/*
 * Holds typed references to the child views of the activity_encyclopedia_details layout, whose
 * root is a LinearLayout. It covers frames, image and shadow pairs, a RecyclerView, a TabLayout
 * and a ViewPager. inflate builds the tree and passes its root to bind. bind resolves the children
 * one by one and returns a filled holder only if all twelve are found. Otherwise it throws
 * NullPointerException with the resource name of the first id it could not find.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEncyclopediaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErthoTextView titleText;

  @NonNull
  public final BackNavItemBinding backNavItem;

  @NonNull
  public final FrameLayout firstView;

  @NonNull
  public final FrameLayout secondView;

  @NonNull
  public final FrameLayout thirdView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView firstImageShadow;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView secondImageShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityEncyclopediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ErthoTextView titleText, @NonNull BackNavItemBinding backNavItem,
      @NonNull FrameLayout firstView, @NonNull FrameLayout secondView,
      @NonNull FrameLayout thirdView, @NonNull ImageView firstImage,
      @NonNull ImageView firstImageShadow, @NonNull ImageView secondImage,
      @NonNull ImageView secondImageShadow, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backNavItem = backNavItem;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.firstImage = firstImage;
    this.firstImageShadow = firstImageShadow;
    this.secondImage = secondImage;
    this.secondImageShadow = secondImageShadow;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. The optional attach is
    // done with addView afterwards.
    View root = inflater.inflate(R.layout.activity_encyclopedia_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncyclopediaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. After a break, the error path below therefore knows
    // exactly which view was absent.
    missingId: {
      id = 2131361889;
      // The assignment casts the found view to ErthoTextView. Another view type here throws
      // ClassCastException.
      ErthoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361909;
      // Fetched as a plain View, because only BackNavItemBinding.bind needs its concrete
      // structure.
      View backNavItem = ViewBindings.findChildViewById(rootView, id);
      if (backNavItem == null) {
        break missingId;
      }
      // The holder stores this nested binding, not the raw back navigation view.
      BackNavItemBinding binding_backNavItem = BackNavItemBinding.bind(backNavItem);

      id = 2131361994;
      FrameLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131361995;
      FrameLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The three frames are checked as firstView, secondView, thirdView. If more than one is
      // missing, the report names the earliest in that order.
      id = 2131361991;
      FrameLayout thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = 2131362322;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362323;
      ImageView firstImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (firstImageShadow == null) {
        break missingId;
      }

      id = 2131362386;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362387;
      ImageView secondImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (secondImageShadow == null) {
        break missingId;
      }

      id = 2131362398;
      // RecyclerView, TabLayout and ViewPager are each cast by assignment. A mismatched widget
      // type at any of these ids throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362522;
      // TabLayout comes from the Material Components library, so that library must be on the
      // classpath for this binding to load.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362609;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The argument order mirrors the
      // constructor's parameters.
      return new ActivityEncyclopediaDetailsBinding((LinearLayout) rootView, titleText,
          binding_backNavItem, firstView, secondView, thirdView, firstImage, firstImageShadow,
          secondImage, secondImageShadow, recyclerView, tabLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the first missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
