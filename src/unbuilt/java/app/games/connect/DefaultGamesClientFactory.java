/*
 * Concrete GamesClientFactory; all its behaviour, including createClient, is inherited.
 */
package app.games.connect;

final class DefaultGamesClientFactory extends GamesClientFactory {
    DefaultGamesClientFactory() {
        super(null);
    }
}
