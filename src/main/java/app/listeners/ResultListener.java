/*
 * Callback that receives one AnalyticsEvent through onResult.
 */
package app.listeners;

import app.conversion.AnalyticsEvent;

public interface ResultListener {

    void onResult(AnalyticsEvent conversion);

}
