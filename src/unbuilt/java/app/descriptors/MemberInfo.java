/*
 * A type reference that also names a member with its container, signature, suspend flag and value
 * parameters.
 */
package app.descriptors;

import java.util.List;

public interface MemberInfo extends TypeRef {
    Classifier getContainer();

    String getName();

    String getSignature();

    boolean isSuspend();

    List getValueParameters();
}
