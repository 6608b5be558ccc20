/*
 * Wraps the item_letter_edittext layout, whose root is an AppCompatEditText with no bound
 * children, so the holder exposes only getRoot(). inflate builds the view, and bind casts and
 * wraps it.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class ItemLetterEdittextBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private ItemLetterEdittextBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the edit text itself for bind; addView attaches it to parent only when
    // requested.
    View root = inflater.inflate(R.layout.item_letter_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterEdittextBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the message rootView. Any non-null
    // view that is not an AppCompatEditText fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLetterEdittextBinding((AppCompatEditText) rootView);
  }
}
