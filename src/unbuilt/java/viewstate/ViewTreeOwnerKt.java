/*
 * Stores a ViewStateOwner as a tag on a view and finds the nearest one up the view hierarchy.
 */
package viewstate;

import android.view.View;
import android.view.ViewParent;

import w8.p_2;

public abstract class ViewTreeOwnerKt {
    // Walks up the view hierarchy until a view tagged with an owner is found.
    public static final ViewStateOwner findOwner(View view) {
        p_2.f(view, "<this>");
        while (view != null) {
            // The view itself is checked first, and a tag of any other type is treated as absent.
            Object owner = view.getTag(ViewTreeTagIds.viewTreeOwnerTagId);
            ViewStateOwner viewStateOwner = owner instanceof ViewStateOwner ? (ViewStateOwner) owner : null;
            if (viewStateOwner != null) {
                return viewStateOwner;
            }
            ViewParent viewParentA = E1.b_2.a(view);
            // A parent that is not a View ends the loop, and the search returns null.
            view = viewParentA instanceof View ? (View) viewParentA : null;
        }
        return null;
    }

    public static final void setOwner(View view, ViewStateOwner owner) {
        p_2.f(view, "<this>");
        // Passing null clears the tag, so findOwner moves on to this view's parent.
        view.setTag(ViewTreeTagIds.viewTreeOwnerTagId, owner);
    }
}
