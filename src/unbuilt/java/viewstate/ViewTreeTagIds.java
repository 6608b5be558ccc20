/*
 * Holds the resource id used as the view tag key for owners.
 */
package viewstate;

public abstract class ViewTreeTagIds {

    public static final int viewTreeOwnerTagId;

    static {
        viewTreeOwnerTagId = R.id.view_tree_owner_tag_id;
    }
}
