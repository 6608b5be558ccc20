/*
 * Resource ids used as View tag keys by the listener helpers.
 */
package app.viewlisteners;

public abstract class ViewTagKeys {
   public static final int flagKey = 2131362203;
   public static final int listenersKey = 2131362379;
}
