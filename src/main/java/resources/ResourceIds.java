/*
 * Holds a single view id as a compile-time int constant.
 */
package resources;

public abstract class ResourceIds {
    public static final int viewId = 2131362030;
}
