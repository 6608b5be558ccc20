/*
 * A member with a type and flags for mutability and nullability.
 */
package app.descriptors;

public interface TypedValueInfo extends Member {
    boolean isMutable();

    boolean isNullable();

    TypeRef getType();
}
