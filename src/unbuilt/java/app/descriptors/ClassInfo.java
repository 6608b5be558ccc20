/*
 * Exposes a class's descriptor, supertypes and identifier, with data and sealed flags.
 */
package app.descriptors;

import java.util.Collection;

import app.names.ClassId;

public interface ClassInfo extends Element {
    ClassDescriptor getClassDescriptor();

    Collection getSupertypes();

    ClassId getClassId();

    boolean isDataClass();

    boolean isSealed();
}
