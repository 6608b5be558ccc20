/*
 * Binds the fragment_purchase_ice_age_component layout: a ConstraintLayout root holding two
 * LinearLayouts, seven TextViews, three Guidelines and two ImageViews, each exposed as a final
 * field. Callers either inflate the layout or pass an existing view to bind, and both routes end
 * in bind, which looks up all fourteen children in a fixed order. The holder is built only when
 * every lookup succeeds, so its fields are never null. Otherwise bind throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class FragmentPurchaseIceAgeComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  private final ConstraintLayout root;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The three Guidelines are required like every other child, and bind fails if any of them is
   * absent.
   */
  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final Guideline thirdGuideline;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentPurchaseIceAgeComponentBinding(ConstraintLayout root,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText,
      TextView secondText, TextView thirdText, Guideline firstGuideline,
      Guideline secondGuideline, Guideline thirdGuideline, ImageView firstImage,
      ImageView secondImage, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Leaves the root without a parent, so no layout params are derived from one. The caller
   * attaches it or uses the three-argument overload.
   */
  public static FragmentPurchaseIceAgeComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPurchaseIceAgeComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent; attaching
    // is done below when requested.
    View root = inflater.inflate(R.layout.fragment_purchase_ice_age_component, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPurchaseIceAgeComponentBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the ID that failed.
    missingId: {
      id = R.id.firstLayout;
      // The generic result is cast to LinearLayout at this assignment, so a view of another type
      // under this ID throws ClassCastException instead of reaching the null check.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.firstGuideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.thirdGuideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The ConstraintLayout cast comes
      // last, so a wrong root type shows up only after every child was found.
      return new FragmentPurchaseIceAgeComponentBinding((ConstraintLayout) rootView, firstLayout,
          secondLayout, firstText, secondText, thirdText, firstGuideline, secondGuideline,
          thirdGuideline, firstImage, secondImage, fourthText, fifthText, sixthText, seventhText);
    }
    // For example, if firstLayout and secondLayout are found but firstText is not, id is
    // R.id.firstText, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
