/*
 * Holds one view id, set in a static block so callers read the field instead of an inlined value.
 */
package app.viewmodel;

public abstract class ViewIds {
   public static final int contentViewId;

   static {
      contentViewId = 2131362615;
   }
}
