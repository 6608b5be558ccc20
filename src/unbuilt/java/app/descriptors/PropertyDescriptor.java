/*
 * A property with const, delegated and var flags and a visibility.
 */
package app.descriptors;

import app.visibility.Visibility;

public interface PropertyDescriptor extends Element {
    boolean isConst();

    boolean isDelegated();

    boolean isVar();

    Visibility getVisibility();
}
