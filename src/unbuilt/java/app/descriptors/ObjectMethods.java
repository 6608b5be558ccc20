/*
 * Recognizes toString(), hashCode() and equals(Object) among functions whose owner is marked
 * expect. isObjectMethod checks the owner and the function kind, then matchesObjectMethod picks
 * the method by name and checks its parameters. For equals, isEqualsWithObjectParam confirms that
 * the single parameter's type has a container whose class id reads "java.lang.Object".
 */
package app.descriptors;

import app.collections.CollectionsKt;
import app.names.QualifiedName;
import app.runtime.Intrinsics;

public abstract class ObjectMethods {
    // True when the only value parameter is typed as java.lang.Object.
    private static final boolean isEqualsWithObjectParam(FunctionDescriptor functionDescriptor) {
        // singleOrNull yields null for zero or several parameters, so both equals() and equals(a,
        // b) end up false.
        ValueParameter parameter = (ValueParameter) CollectionsKt.singleOrNull(functionDescriptor.getValueParameters());
        TypeRef type = null;
        if (parameter != null) {
            type = parameter.getType();
        }
        MemberInfo memberInfo = null;
        // Only a parameter type that is a MemberInfo carries a container to inspect; other type
        // kinds are rejected.
        if (type instanceof MemberInfo) {
            memberInfo = (MemberInfo) type;
        }
        if (memberInfo == null) {
            return false;
        }
        Classifier container = memberInfo.getContainer();
        if (!(container instanceof ClassDescriptor)) {
            return false;
        }
        QualifiedName classId = ((ClassDescriptor) container).getClassId();
        return classId != null && Intrinsics.areEqual(classId.asString(), "java.lang.Object");
    }

    // Matches toString(), hashCode() and equals(Object) by name hash first.
    private static final boolean matchesObjectMethod(FunctionDescriptor functionDescriptor) {
        String asString = functionDescriptor.getName().getIdentifier();
        // Each case confirms the name with equals after the hash match, so another name with the
        // same hash returns false.
        switch (asString.hashCode()) {
            case -1776922004:
                if (asString.equals("toString")) {
                    return functionDescriptor.getValueParameters().isEmpty();
                }
                return false;
            case -1295482945:
                if (asString.equals("equals")) {
                    return isEqualsWithObjectParam(functionDescriptor);
                }
                return false;
            case 147696667:
                if (asString.equals("hashCode")) {
                    return functionDescriptor.getValueParameters().isEmpty();
                }
                return false;
            default:
                return false;
        }
    }

    public static final boolean isObjectMethod(Member member) {
        Intrinsics.checkNotNullParameter(member, "<this>");
        // The && order means the owner check runs first and the cast happens only after instanceof
        // succeeds.
        return member.getOwner().isExpect() && (member instanceof FunctionDescriptor) && matchesObjectMethod((FunctionDescriptor) member);
    }
}
