/*
 * Gives typed access to a dialog layout rooted in a LinearLayout: two inner LinearLayouts, four
 * FrameLayouts, two ErthoTextViews, seven TextViews, a ProgressBar and three SeekArc views.
 * inflate inflates the layout resource and passes the result to bind, and bind can also wrap a
 * view tree built elsewhere. bind runs nineteen lookups in a fixed, nested order and casts the
 * root once the sixth has succeeded. It throws a NullPointerException naming the first view it
 * cannot find, so a returned binding never holds a null field.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;
import com.example.ignacio.dinosaurencyclopedia.ui.SeekArc;

public final class DialogDragScoreBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind passes the same cast root as dialogLayout, so both
     * fields point at one object.
     */
    private final LinearLayout rootView;

    public final LinearLayout firstLinearLayout;

    public final FrameLayout firstFrameLayout;

    public final FrameLayout secondFrameLayout;

    public final FrameLayout thirdFrameLayout;

    public final FrameLayout fourthFrameLayout;

    /**
     * Looked up with the same id, 2131362047, that three other bindings here use for their
     * ErthoTextView; each lookup is scoped to this binding's own root, so the shared value does
     * not clash.
     */
    public final ErthoTextView firstErthoTextView;

    public final LinearLayout dialogLayout;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final LinearLayout secondLinearLayout;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    public final ProgressBar progressBar;

    /**
     * These three fields use SeekArc from the app's ui package rather than a platform widget; bind
     * casts each found view to that class.
     */
    public final SeekArc firstSeekArc;

    public final SeekArc secondSeekArc;

    public final SeekArc thirdSeekArc;

    public final ErthoTextView secondErthoTextView;

    /**
     * Reached only from bind after all nineteen lookups return non-null, so every field holds a
     * real view and none changes afterwards.
     */
    private DialogDragScoreBinding(LinearLayout rootView, LinearLayout firstLinearLayout, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, FrameLayout thirdFrameLayout, FrameLayout fourthFrameLayout, ErthoTextView firstErthoTextView, LinearLayout dialogLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, LinearLayout secondLinearLayout, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, ProgressBar progressBar, SeekArc firstSeekArc, SeekArc secondSeekArc, SeekArc thirdSeekArc, ErthoTextView secondErthoTextView) {
        this.rootView = rootView;
        this.firstLinearLayout = firstLinearLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.thirdFrameLayout = thirdFrameLayout;
        this.fourthFrameLayout = fourthFrameLayout;
        this.firstErthoTextView = firstErthoTextView;
        this.dialogLayout = dialogLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.progressBar = progressBar;
        this.firstSeekArc = firstSeekArc;
        this.secondSeekArc = secondSeekArc;
        this.thirdSeekArc = thirdSeekArc;
        this.secondErthoTextView = secondErthoTextView;
    }

    public static DialogDragScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's root, which
        // bind requires; a non-null parent still provides layout parameters. Attaching happens in
        // the next step only when asked, and then parent must not be null or addView throws.
        View view = inflater.inflate(2131558473, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogDragScoreBinding bind(View rootView) {
        // id is updated before each lookup so that, on failure, the throw after the nested checks
        // reports the view being searched. For example, if every view up to thirdFrameLayout is
        // found and fourthFrameLayout is not, id is 2131362006 at the throw.
        int id = 2131361926;
        // Each lookup is nested inside the previous null check, so later views are never searched
        // once one is missing, and the search order decides which name the error shows.
        LinearLayout firstLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361926);
        if (firstLinearLayout != null) {
            id = 2131361963;
            FrameLayout firstFrameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131361963);
            if (firstFrameLayout != null) {
                id = 2131362004;
                FrameLayout secondFrameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362004);
                if (secondFrameLayout != null) {
                    id = 2131362005;
                    FrameLayout thirdFrameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362005);
                    if (thirdFrameLayout != null) {
                        id = 2131362006;
                        FrameLayout fourthFrameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362006);
                        if (fourthFrameLayout != null) {
                            id = 2131362047;
                            ErthoTextView firstErthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131362047);
                            if (firstErthoTextView != null) {
                                // The root is cast here, after six lookups succeed. A root that is
                                // not a LinearLayout therefore fails with ClassCastException only
                                // when those six views exist, and with the missing-view error
                                // otherwise.
                                LinearLayout dialogLayout = (LinearLayout)rootView;
                                id = 2131362209;
                                TextView firstTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362209);
                                if (firstTextView != null) {
                                    id = 2131362210;
                                    TextView secondTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362210);
                                    if (secondTextView != null) {
                                        id = 2131362211;
                                        TextView thirdTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362211);
                                        if (thirdTextView != null) {
                                            id = 2131362218;
                                            TextView fourthTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362218);
                                            if (fourthTextView != null) {
                                                id = 2131362273;
                                                // Casts run on whatever view carries the id, so a
                                                // view of another class under this id throws
                                                // ClassCastException rather than the
                                                // NullPointerException used for absent views.
                                                LinearLayout secondLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362273);
                                                if (secondLinearLayout != null) {
                                                    id = 2131362366;
                                                    TextView fifthTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362366);
                                                    if (fifthTextView != null) {
                                                        id = 2131362367;
                                                        TextView sixthTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362367);
                                                        if (sixthTextView != null) {
                                                            id = 2131362368;
                                                            TextView seventhTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362368);
                                                            if (seventhTextView != null) {
                                                                id = 2131362388;
                                                                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, 2131362388);
                                                                if (progressBar != null) {
                                                                    id = 2131362449;
                                                                    SeekArc firstSeekArc = (SeekArc)ViewBindings.findChildViewById(rootView, 2131362449);
                                                                    if (firstSeekArc != null) {
                                                                        id = 2131362450;
                                                                        SeekArc secondSeekArc = (SeekArc)ViewBindings.findChildViewById(rootView, 2131362450);
                                                                        if (secondSeekArc != null) {
                                                                            id = 2131362451;
                                                                            SeekArc thirdSeekArc = (SeekArc)ViewBindings.findChildViewById(rootView, 2131362451);
                                                                            if (thirdSeekArc != null) {
                                                                                id = 2131362551;
                                                                                ErthoTextView secondErthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131362551);
                                                                                // Only this last, nineteenth lookup guards the
                                                                                // constructor call; if it succeeds the binding is
                                                                                // returned and the throw below is skipped.
                                                                                if (secondErthoTextView != null)
                                                                                    return new DialogDragScoreBinding(dialogLayout, firstLinearLayout, firstFrameLayout, secondFrameLayout, thirdFrameLayout, fourthFrameLayout, firstErthoTextView, dialogLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, secondLinearLayout, fifthTextView, sixthTextView, seventhTextView, progressBar, firstSeekArc, secondSeekArc, thirdSeekArc, secondErthoTextView);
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
        // Reached whenever any lookup returned null; getResourceName turns the value left in id
        // into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogDragScoreBinding inflate(LayoutInflater inflater) {
        // Form for callers without a parent: inflate gets a null parent, so nothing is attached
        // and no parent supplies layout parameters for the root.
        return inflate(inflater, null, false);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout; the object is the same as dialogLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
