/*
 * Empty package-private abstract base that ObjectsCompat extends; it declares no members.
 */
package app.games.connect;

abstract class ObjectsCompatBase {
}
