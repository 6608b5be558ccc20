/*
 * A member with type parameters that also exposes a list of parameters.
 */
package app.descriptors;

import java.util.List;

public interface MemberWithParameters extends Member, TypeParameterOwner {
    List getParameters();
}
