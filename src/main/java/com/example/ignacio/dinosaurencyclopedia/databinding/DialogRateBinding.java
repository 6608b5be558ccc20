/*
 * Gives typed access to a dialog layout rooted in a RelativeLayout: six TextViews, a TextSwitcher,
 * seven ImageViews, three LinearLayouts, a ConstraintLayout and three views kept as plain View.
 * inflate builds the view tree and hands it to bind, and bind can also wrap an existing tree. bind
 * runs twenty-one lookups in a fixed nested order and throws a NullPointerException naming the
 * first view missing. Only after all have succeeded does it cast the root to RelativeLayout, and
 * the private constructor then stores every reference once.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRateBinding implements ViewBinding {
    /**
     * No public field aliases this root, so getRoot is the only way to reach it.
     */
    private final RelativeLayout rootView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    /**
     * Kept as a plain View: bind does not cast it, so any widget class under its id is accepted;
     * the same holds for secondView and thirdView.
     */
    public final View firstView;

    public final LinearLayout firstLinearLayout;

    public final LinearLayout secondLinearLayout;

    public final LinearLayout thirdLinearLayout;

    public final View secondView;

    /**
     * A ConstraintLayout nested under the RelativeLayout root; bind casts the found view, so
     * another class under this id throws ClassCastException.
     */
    public final ConstraintLayout constraintLayout;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final TextView fifthTextView;

    /**
     * Typed as TextSwitcher, giving callers that class's setText and setCurrentText, which work on
     * its child views.
     */
    public final TextSwitcher textSwitcher;

    public final ImageView thirdImageView;

    public final ImageView fourthImageView;

    public final ImageView fifthImageView;

    public final ImageView sixthImageView;

    public final ImageView seventhImageView;

    public final View thirdView;

    public final TextView sixthTextView;

    /**
     * Called only from bind once all twenty-one lookups have returned non-null views, so no field
     * is null and none is reassigned afterwards.
     */
    private DialogRateBinding(RelativeLayout rootView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, View firstView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, View secondView, ConstraintLayout constraintLayout, ImageView firstImageView, ImageView secondImageView, TextView fifthTextView, TextSwitcher textSwitcher, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView, View thirdView, TextView sixthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.firstView = firstView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.secondView = secondView;
        this.constraintLayout = constraintLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.fifthTextView = fifthTextView;
        this.textSwitcher = textSwitcher;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.thirdView = thirdView;
        this.sixthTextView = sixthTextView;
    }

    public static DialogRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the RelativeLayout root that bind casts, while
        // a non-null parent still yields layout parameters. When attachToParent is true the view
        // is added here by hand, and a null parent then makes addView throw.
        View view = inflater.inflate(2131558477, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogRateBinding bind(View rootView) {
        // id is set before each lookup and read only by the final throw. For example, if the four
        // TextViews are found but firstView is not, the message names the resource 2131361957.
        int id = 2131361936;
        // Each lookup is nested in the previous null check, so one missing view stops the search
        // and later ids are never checked.
        TextView firstTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131361936);
        if (firstTextView != null) {
            id = 2131361944;
            TextView secondTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131361944);
            if (secondTextView != null) {
                id = 2131361950;
                TextView thirdTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131361950);
                if (thirdTextView != null) {
                    id = 2131361951;
                    TextView fourthTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131361951);
                    if (fourthTextView != null) {
                        id = 2131361957;
                        // No cast here, so this step fails only if nothing under the root carries
                        // the id.
                        View firstView = ViewBindings.findChildViewById(rootView, 2131361957);
                        if (firstView != null) {
                            id = 2131361992;
                            LinearLayout firstLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361992);
                            if (firstLinearLayout != null) {
                                id = 2131361993;
                                LinearLayout secondLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361993);
                                if (secondLinearLayout != null) {
                                    id = 2131362012;
                                    LinearLayout thirdLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362012);
                                    if (thirdLinearLayout != null) {
                                        id = 2131362016;
                                        // A second uncast View; if any of the three LinearLayout
                                        // lookups before it fails, id is left on that
                                        // LinearLayout's resource instead.
                                        View secondView = ViewBindings.findChildViewById(rootView, 2131362016);
                                        if (secondView != null) {
                                            id = 2131362049;
                                            ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362049);
                                            if (constraintLayout != null) {
                                                id = 2131362182;
                                                // The ids here are not adjacent, with 2131362187
                                                // following 2131362182; bind depends only on lookup
                                                // order, not on id order.
                                                ImageView firstImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362182);
                                                if (firstImageView != null) {
                                                    id = 2131362187;
                                                    // This id is also used for an ImageView in two other
                                                    // bindings here; each binding searches only under
                                                    // its own root, so the shared value does not clash.
                                                    ImageView secondImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362187);
                                                    if (secondImageView != null) {
                                                        id = 2131362394;
                                                        TextView fifthTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362394);
                                                        if (fifthTextView != null) {
                                                            id = 2131362395;
                                                            // Cast to TextSwitcher; a view of another class here
                                                            // throws ClassCastException rather than the
                                                            // missing-view error.
                                                            TextSwitcher textSwitcher = (TextSwitcher)ViewBindings.findChildViewById(rootView, 2131362395);
                                                            if (textSwitcher != null) {
                                                                id = 2131362498;
                                                                ImageView thirdImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362498);
                                                                if (thirdImageView != null) {
                                                                    id = 2131362499;
                                                                    ImageView fourthImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362499);
                                                                    if (fourthImageView != null) {
                                                                        id = 2131362500;
                                                                        ImageView fifthImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362500);
                                                                        if (fifthImageView != null) {
                                                                            id = 2131362501;
                                                                            ImageView sixthImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362501);
                                                                            if (sixthImageView != null) {
                                                                                id = 2131362502;
                                                                                ImageView seventhImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362502);
                                                                                if (seventhImageView != null) {
                                                                                    id = 2131362505;
                                                                                    View thirdView = ViewBindings.findChildViewById(rootView, 2131362505);
                                                                                    if (thirdView != null) {
                                                                                        id = 2131362564;
                                                                                        TextView sixthTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362564);
                                                                                        // The last lookup. Only when it succeeds is the root
                                                                                        // cast to RelativeLayout, so a missing child is
                                                                                        // always reported before a wrong root class.
                                                                                        if (sixthTextView != null)
                                                                                            return new DialogRateBinding((RelativeLayout)rootView, firstTextView, secondTextView, thirdTextView, fourthTextView, firstView, firstLinearLayout, secondLinearLayout, thirdLinearLayout, secondView, constraintLayout, firstImageView, secondImageView, fifthTextView, textSwitcher, thirdImageView, fourthImageView, fifthImageView, sixthImageView, seventhImageView, thirdView, sixthTextView);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the value left in id into a package:type/entry name, so the
        // message names the missing view instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogRateBinding inflate(LayoutInflater inflater) {
        // For callers with no parent: nothing is attached and no parent supplies layout parameters
        // for the root.
        return inflate(inflater, null, false);
    }

    /**
     * Covariant override narrowing ViewBinding's View return type to RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
