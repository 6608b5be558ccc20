/*
 * A type reference that wraps another type and exposes it as its delegate.
 */
package app.descriptors;

public interface WrappedType extends TypeRef {
    TypeRef getDelegate();
}
