package app.games.connect;

/**
 * Adds no members or behaviour of its own to CollectionBase.
 */
public abstract class ImmutableSetBase extends CollectionBase {
}
