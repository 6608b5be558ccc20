/*
 * Binds the activity_minigames layout: a TableLayout, a top image, six MiniGameButton views, a
 * ScrollView and a bottom image, under a RelativeLayout root. inflate creates the views and hands
 * them to bind. bind checks ten child ids in a fixed order and either returns a holder with every
 * view or throws for the first id it cannot find.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.minigames.main.MiniGameButton;

public final class ActivityMinigamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final ImageView imageTop;

  /**
   * The six buttons are separate required fields; a layout lacking any one of them fails in bind
   * with that button's id.
   */
  @NonNull
  public final MiniGameButton buttonOne;

  @NonNull
  public final MiniGameButton buttonTwo;

  @NonNull
  public final MiniGameButton buttonThree;

  @NonNull
  public final MiniGameButton buttonFour;

  @NonNull
  public final MiniGameButton buttonFive;

  @NonNull
  public final MiniGameButton buttonSix;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to the view whose id is image_view, not to an id named after this field.
   */
  @NonNull
  public final ImageView imageBottom;

  /**
   * Private, so a holder exists only after bind has found all ten children.
   */
  private ActivityMinigamesBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout tableLayout, @NonNull ImageView imageTop,
      @NonNull MiniGameButton buttonOne, @NonNull MiniGameButton buttonTwo,
      @NonNull MiniGameButton buttonThree, @NonNull MiniGameButton buttonFour,
      @NonNull MiniGameButton buttonFive, @NonNull MiniGameButton buttonSix,
      @NonNull ScrollView scrollView, @NonNull ImageView imageBottom) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.imageTop = imageTop;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.scrollView = scrollView;
    this.imageBottom = imageBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinigamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinigamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_minigames, parent, false);
    // Passing true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinigamesBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the missing view for the message.
    int id;
    // A break leaves this block, skips the constructor, and reaches the throw.
    missingId: {
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.button_one;
      MiniGameButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      MiniGameButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_three;
      MiniGameButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_four;
      MiniGameButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_five;
      MiniGameButton buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      // The sixth button is the last MiniGameButton lookup; the ScrollView and the bottom image
      // follow.
      id = R.id.button_six;
      MiniGameButton buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The lookup for imageBottom uses id image_view, the same id the inventory layout uses for
      // its image.
      id = R.id.image_view;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityMinigamesBinding((RelativeLayout) rootView, tableLayout, imageTop,
          buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, scrollView,
          imageBottom);
    }
    // The exception names the missing id with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
