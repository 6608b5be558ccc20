/*
 * Describes a class declaration: constructors, member scope, functions, properties, companion
 * object, enum entries, sealed subclasses and type parameters, plus flags such as abstract, data,
 * expect, fun and inline, and whether it came from source or binary. Collections are raw, so their
 * element types are left to implementers.
 */
package app.descriptors;

import java.util.Collection;

import app.names.QualifiedName;
import app.scopes.MemberScope;

public interface ClassDescriptor extends Classifier, PropertyDescriptor, TypeParameterOwner {
    Collection getConstructors();

    QualifiedName getClassId();

    ClassDescriptor getCompanionObject();

    Collection getEnumEntries();

    ClassOrigin getOrigin();

    MemberScope getMemberScope();

    Collection getFunctions();

    Collection getSealedSubclasses();

    boolean isAbstract();

    boolean isData();

    boolean isExpect();

    boolean isFun();

    boolean isInline();

    boolean isSealedClass();

    Collection getProperties();

    Collection getTypeParameters();
}
