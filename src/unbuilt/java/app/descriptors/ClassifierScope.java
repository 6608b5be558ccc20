/*
 * A scope keyed by a class identifier that lists inner types and members filtered by a
 * ClickListener predicate.
 */
package app.descriptors;

import java.util.Collection;

import app.functions.ClickListener;
import app.names.QualifiedName;

public interface ClassifierScope extends ScopeProvider {
    QualifiedName getClassId();

    Collection getFilteredMembers(ClickListener predicate);

    Collection getInnerTypes();
}
