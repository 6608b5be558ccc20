/*
 * Holds typed references to the views of the fragment_home layout under a FrameLayout root: a
 * title text, an arrow image, three ErthoTextView texts, button and info layouts, a content frame,
 * two Guidelines, three numbered images, an icon, an LTAProgressBar and a separate plain
 * ProgressBar spinner. The inflate overloads create the layout and delegate to bind. bind looks
 * each child up by id in a fixed order and fails on the first one missing. Every field is final
 * and set once in the private constructor, so a binding never points at a different view later.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;
import com.example.ignacio.dinosaurencyclopedia.dino.ui.view.LTAProgressBar;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind and is never looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Read from the id progress_bar, not progressBar, so renaming this field does not change which
   * view it is bound from.
   */
  @NonNull
  public final LTAProgressBar progressBar;

  /**
   * A plain ProgressBar kept apart from progressBar above; the two differ in type and id, so
   * either can be changed without touching the other.
   */
  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ErthoTextView text1;

  @NonNull
  public final ErthoTextView text2;

  @NonNull
  public final ErthoTextView text3;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the lookup order in bind, not the field order. Runs of the same type (the
   * three ErthoTextViews, the Guidelines, the three ImageViews) mean a swapped argument still
   * compiles and binds a view to the wrong field.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView arrowImage, @NonNull ErthoTextView text1, @NonNull ErthoTextView text2,
      @NonNull ErthoTextView text3, @NonNull LinearLayout buttonLayout,
      @NonNull FrameLayout contentFrame, @NonNull Guideline endGuide,
      @NonNull Guideline startGuide, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout infoLayout,
      @NonNull ImageView iconImage, @NonNull LTAProgressBar progressBar,
      @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.buttonLayout = buttonLayout;
    this.contentFrame = contentFrame;
    this.endGuide = endGuide;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.startGuide = startGuide;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout params; attaching, when asked
    // for, happens by hand below so that root stays the inflated view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null when attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the view that failed, and the
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text1;
      ErthoTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      ErthoTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      ErthoTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The only snake_case id in this lookup list; the local and the field are camelCase, so the
      // id and the field name differ.
      id = R.id.progress_bar;
      LTAProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout, but
      // only after all sixteen lookups have succeeded.
      return new FragmentHomeBinding((FrameLayout) rootView, titleText, arrowImage, text1, text2,
          text3, buttonLayout, contentFrame, endGuide, startGuide, imageView1, imageView2,
          imageView3, infoLayout, iconImage, progressBar, spinner);
    }
    // Example: if titleText through contentFrame are found but endGuide is not, id still holds
    // endGuide's id, so startGuide and the later views are skipped and the message names endGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
