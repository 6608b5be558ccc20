/*
 * Binds page_sentece, a LinearLayout holding a sentence TextView. The inflate overloads produce an
 * unattached root, add it to the parent if asked, and call bind. bind looks the text view up
 * through b_2.a and throws naming the id when that lookup returns null.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.dinosaurencyclopedia.R;

import m2.a_2;
import m2.b_2;

public final class PageSenteceBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sentence;

  private PageSenteceBinding(@NonNull LinearLayout rootView, @NonNull TextView sentence) {
    this.rootView = rootView;
    this.sentence = sentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSenteceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSenteceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.page_sentece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSenteceBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.sentence;
      TextView sentence = b_2.a(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new PageSenteceBinding((LinearLayout) rootView, sentence);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
