/*
 * Binds four ErthoTextView children of a caller-supplied parent after inflating the
 * era_selector_view layout straight into that parent. inflate adds the layout's views to the
 * parent and then hands the parent itself to bind, so the binding's root is that parent, not a new
 * view. bind looks the four views up in a fixed order and fails on the first absent one with an
 * exception that names its id.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

/**
 * A view binding implementation. Contains strong references to all views with ids as fields. These
 * views should all be non-null and have the generic view type as specified in the layout.
 */
public final class EraSelectorViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; it is never looked up
   * by id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ErthoTextView eraText1;

  @NonNull
  public final ErthoTextView eraText2;

  @NonNull
  public final ErthoTextView eraText3;

  @NonNull
  public final ErthoTextView eraText4;

  private EraSelectorViewBinding(@NonNull View rootView, @NonNull ErthoTextView eraText1,
      @NonNull ErthoTextView eraText2, @NonNull ErthoTextView eraText3,
      @NonNull ErthoTextView eraText4) {
    this.rootView = rootView;
    this.eraText1 = eraText1;
    this.eraText2 = eraText2;
    this.eraText3 = eraText3;
    this.eraText4 = eraText4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EraSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is stopped here;
    // passing it on would leave bind with a null root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why its return value is
    // ignored and bind searches parent. If parent already holds views with these ids, a lookup may
    // find one of those instead of the new view.
    inflater.inflate(R.layout.era_selector_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EraSelectorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Example: if eraText1 and eraText2 are found but eraText3 is not, the break leaves id at
    // eraText3's id, so the message names eraText3 and eraText4 is never searched.
    missingId: {
      id = R.id.eraText1;
      ErthoTextView eraText1 = ViewBindings.findChildViewById(rootView, id);
      if (eraText1 == null) {
        break missingId;
      }

      id = R.id.eraText2;
      ErthoTextView eraText2 = ViewBindings.findChildViewById(rootView, id);
      if (eraText2 == null) {
        break missingId;
      }

      id = R.id.eraText3;
      ErthoTextView eraText3 = ViewBindings.findChildViewById(rootView, id);
      if (eraText3 == null) {
        break missingId;
      }

      id = R.id.eraText4;
      ErthoTextView eraText4 = ViewBindings.findChildViewById(rootView, id);
      if (eraText4 == null) {
        break missingId;
      }

      return new EraSelectorViewBinding(rootView, eraText1, eraText2, eraText3, eraText4);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
