/*
 * Records an analytics event identified only by its name string.
 */
package app.logging

interface AnalyticsTracker {
    fun trackEvent(name: String)
}
