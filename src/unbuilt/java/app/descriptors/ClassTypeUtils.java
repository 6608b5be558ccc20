package app.descriptors;

public abstract class ClassTypeUtils {
    // True for a DeclaredTypeInfo that has an outer type and is not inner.
    public static final boolean isSimpleClassType(TypeRef classifier) {
        DeclaredTypeInfo declaredTypeInfoIfImplemented;
        if (classifier instanceof DeclaredTypeInfo) {
            declaredTypeInfoIfImplemented = (DeclaredTypeInfo) classifier;
        } else {
            declaredTypeInfoIfImplemented = null;
        }
        // Any other TypeRef, a type without an outer type, or an inner type gives false.
        return (declaredTypeInfoIfImplemented == null || declaredTypeInfoIfImplemented.getOuterType() == null || declaredTypeInfoIfImplemented.isInner()) ? false : true;
    }
}
