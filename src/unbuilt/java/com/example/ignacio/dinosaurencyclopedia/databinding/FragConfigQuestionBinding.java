/*
 * Holds references to the four question TextViews of the frag_config_question layout under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind finds
 * each text by its snake_case id, question_text1 to question_text4, and builds the binding, or
 * throws with the name of the first id it cannot find.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;

public final class FragConfigQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionText1;

  @NonNull
  public final TextView questionText2;

  @NonNull
  public final TextView questionText3;

  @NonNull
  public final TextView questionText4;

  /**
   * All four texts share the TextView type, so swapping two arguments compiles and shows a
   * question in the wrong field; the order must match bind.
   */
  private FragConfigQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionText1, @NonNull TextView questionText2,
      @NonNull TextView questionText3, @NonNull TextView questionText4) {
    this.rootView = rootView;
    this.questionText1 = questionText1;
    this.questionText2 = questionText2;
    this.questionText3 = questionText3;
    this.questionText4 = questionText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConfigQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConfigQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view; parent only lends layout params, and
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.frag_config_question, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConfigQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, and the code after the block
    // builds the error from it.
    missingId: {
      id = R.id.question_text1;
      TextView questionText1 = ViewBindings.findChildViewById(rootView, id);
      if (questionText1 == null) {
        break missingId;
      }

      id = R.id.question_text2;
      TextView questionText2 = ViewBindings.findChildViewById(rootView, id);
      if (questionText2 == null) {
        break missingId;
      }

      id = R.id.question_text3;
      TextView questionText3 = ViewBindings.findChildViewById(rootView, id);
      if (questionText3 == null) {
        break missingId;
      }

      id = R.id.question_text4;
      TextView questionText4 = ViewBindings.findChildViewById(rootView, id);
      if (questionText4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, only after all four
      // texts are found.
      return new FragConfigQuestionBinding((LinearLayout) rootView, questionText1, questionText2,
          questionText3, questionText4);
    }
    // Example: if question_text1 and question_text2 are found but question_text3 is not, the
    // message names question_text3 and question_text4 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
