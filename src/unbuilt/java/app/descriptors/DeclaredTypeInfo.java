/*
 * A type reference that may have an outer type and may be inner.
 */
package app.descriptors;

public interface DeclaredTypeInfo extends TypeRef {
    TypeRef getOuterType();

    boolean isInner();
}
