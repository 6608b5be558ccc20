/*
 * Binds the aux_lang_selector layout: seven ErthoTextView entries, lang_one through lang_seven,
 * under a ConstraintLayout root. inflate creates the views and hands them to bind. bind looks the
 * seven ids up in order and either returns a holder with all of them or throws for the first id it
 * cannot find.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class AuxLangSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each langOne to langSeven field is bound to the id with the matching number word, lang_one to
   * lang_seven.
   */
  @NonNull
  public final ErthoTextView langOne;

  @NonNull
  public final ErthoTextView langTwo;

  @NonNull
  public final ErthoTextView langThree;

  @NonNull
  public final ErthoTextView langFour;

  @NonNull
  public final ErthoTextView langFive;

  @NonNull
  public final ErthoTextView langSix;

  @NonNull
  public final ErthoTextView langSeven;

  /**
   * Private, so a holder exists only after bind has found all seven entries.
   */
  private AuxLangSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErthoTextView langOne, @NonNull ErthoTextView langTwo,
      @NonNull ErthoTextView langThree, @NonNull ErthoTextView langFour,
      @NonNull ErthoTextView langFive, @NonNull ErthoTextView langSix,
      @NonNull ErthoTextView langSeven) {
    this.rootView = rootView;
    this.langOne = langOne;
    this.langTwo = langTwo;
    this.langThree = langThree;
    this.langFour = langFour;
    this.langFive = langFive;
    this.langSix = langSix;
    this.langSeven = langSeven;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxLangSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxLangSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.aux_lang_selector, parent, false);
    // Passing true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxLangSelectorBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the entry that was missing.
    int id;
    // A break jumps past the constructor call to the throw after the block.
    missingId: {
      // The order of lookups fixes which id is reported when several are missing: lang_one before
      // lang_two, and so on.
      id = R.id.lang_one;
      ErthoTextView langOne = ViewBindings.findChildViewById(rootView, id);
      if (langOne == null) {
        break missingId;
      }

      id = R.id.lang_two;
      ErthoTextView langTwo = ViewBindings.findChildViewById(rootView, id);
      if (langTwo == null) {
        break missingId;
      }

      id = R.id.lang_three;
      ErthoTextView langThree = ViewBindings.findChildViewById(rootView, id);
      if (langThree == null) {
        break missingId;
      }

      id = R.id.lang_four;
      ErthoTextView langFour = ViewBindings.findChildViewById(rootView, id);
      if (langFour == null) {
        break missingId;
      }

      id = R.id.lang_five;
      ErthoTextView langFive = ViewBindings.findChildViewById(rootView, id);
      if (langFive == null) {
        break missingId;
      }

      id = R.id.lang_six;
      ErthoTextView langSix = ViewBindings.findChildViewById(rootView, id);
      if (langSix == null) {
        break missingId;
      }

      // Last of the seven lookups; the holder is built only once it succeeds too.
      id = R.id.lang_seven;
      ErthoTextView langSeven = ViewBindings.findChildViewById(rootView, id);
      if (langSeven == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new AuxLangSelectorBinding((ConstraintLayout) rootView, langOne, langTwo, langThree,
          langFour, langFive, langSix, langSeven);
    }
    // The message carries the id's package:type/entry name, for example the one ending in
    // id/lang_seven.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
