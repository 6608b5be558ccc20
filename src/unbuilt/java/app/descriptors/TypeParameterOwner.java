/*
 * An element that declares a list of type parameters.
 */
package app.descriptors;

import java.util.List;

public interface TypeParameterOwner extends Element {
    List getTypeParams();
}
