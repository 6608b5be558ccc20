/*
 * Lists nested classes, reports a companion and finds a class by qualified name.
 */
package app.descriptors;

import java.util.Collection;

import app.names.QualifiedName;

public interface ScopeProvider extends Element {
    Collection getNestedClasses();

    boolean hasCompanion();

    ClassInfo findClass(QualifiedName name);
}
