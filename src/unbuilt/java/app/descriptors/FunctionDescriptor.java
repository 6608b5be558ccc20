/*
 * A member with type parameters, a return type, value parameters and an optional dispatch
 * parameter.
 */
package app.descriptors;

import java.util.List;

public interface FunctionDescriptor extends Member, TypeParameterOwner {
    DispatchParameter getDispatchParameter();

    TypeRef getReturnType();

    boolean hasDispatchParameter();

    List getValueParameters();
}
