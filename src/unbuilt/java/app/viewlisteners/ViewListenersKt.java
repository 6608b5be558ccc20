/*
 * Static helpers that keep a ViewListenerRegistry and a Boolean flag in each View's tags.
 * Listeners are added or removed per view; notification walks either a whole subtree or only
 * direct children, and the flag lets code check whether any ancestor is marked.
 */
package app.viewlisteners;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;

public abstract class ViewListenersKt {
   private static final int listenersKey;
   private static final int flagKey;

   public static final void addListener(View view, ViewListener listener) {
      getOrCreateListeners(view).addListener(listener);
   }

   public static final void notifyListeners(View view) {
      // getAllViews yields the view itself and every descendant, so each registry in the subtree
      // is notified.
      Iterator views = ViewKt.getAllViews(view).iterator();

      while(views.hasNext()) {
         View child = (View)views.next();
         ViewListenerRegistry registry = getOrCreateListeners(child);
         registry.notifyListeners();
      }

   }

   public static final void notifyChildren(ViewGroup group) {
      // Only direct children are notified, not the group itself or deeper descendants.
      Iterator children = ViewGroupKt.getChildren(group).iterator();

      while(children.hasNext()) {
         View child = (View)children.next();
         ViewListenerRegistry registry = getOrCreateListeners(child);
         registry.notifyListeners();
      }

   }

   /**
    * Stores an empty registry on first access, so notifying or removing on a view without
    * listeners still leaves a registry in its tag.
    */
   private static final ViewListenerRegistry getOrCreateListeners(View view) {
      int key = listenersKey;
      ViewListenerRegistry registry = (ViewListenerRegistry)view.getTag(key);
      if (registry == null) {
         registry = new ViewListenerRegistry();
         view.setTag(key, registry);
      }

      return registry;
   }

   public static final boolean getFlag(View view) {
      Object tag = view.getTag(flagKey);
      // A missing or non-Boolean tag counts as false.
      if (!(tag instanceof Boolean)) {
         tag = null;
      }

      Boolean flag = (Boolean)tag;
      return flag != null ? flag : false;
   }

   public static final boolean hasFlaggedParent(View view) {
      Iterator parents = ViewKt.getAncestors(view).iterator();

      while(parents.hasNext()) {
         ViewParent parent = (ViewParent)parents.next();
         // Ancestors that are not Views are skipped, and the view's own flag is not checked.
         if (parent instanceof View && getFlag((View)parent)) {
            return true;
         }
      }

      return false;
   }

   public static final void removeListener(View view, ViewListener listener) {
      getOrCreateListeners(view).removeListener(listener);
   }

   public static final void setFlag(View view, boolean value) {
      view.setTag(flagKey, value);
   }

   static {
      flagKey = ViewTagKeys.flagKey;
      listenersKey = ViewTagKeys.listenersKey;
   }
}
