/*
 * SdkSettings implementation with no state; the constructor discards its argument.
 */
package app.games.connect;

final class DefaultSettings implements SdkSettings {
    DefaultSettings(byte[] unused) {}
}
