/*
 * Holds the process-wide SdkSettings in a volatile field, which starts as the DefaultSettings
 * instance.
 */
package app.games.connect;

public abstract class GamesSettings {
    private static final SdkSettings defaultInstance = new DefaultSettings(null);
    private static volatile SdkSettings instance = defaultInstance;

    public static SdkSettings getInstance() {
        return instance;
    }
}
