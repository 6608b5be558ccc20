/*
 * Builds the app's dependency graph once per process before any activity starts, then attaches an
 * activity-lifecycle watcher to the Application so it sees every activity created afterwards.
 */
package com.example.ignacio.dinosaurencyclopedia

import android.app.Application
import app.lifecycle.AdActivityCloser
import di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app: starts Koin with the 17 modules of AppModules (which also builds the eager achievements
 * service) and registers the ad activity closer.
 */
class DinoApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // The Context is handed in before the module definitions so they can resolve it;
            // startKoin may run only once per process, and a second start throws.
            androidContext(this@DinoApplication)
            modules(
                AppModules.getRewardsModule(), AppModules.getHangmanModule(), AppModules.getAdsModule(),
                AppModules.getBillingModule(), AppModules.getAchievementsModule(), AppModules.getEncyclopediaModule(),
                AppModules.getWorldsModule(), AppModules.getMapModule(), AppModules.getPromotionsModule(),
                AppModules.getQuizModule(), AppModules.getDragAndDropModule(), AppModules.getGameModule(),
                AppModules.getScaleModule(), AppModules.getMapDragModule(), AppModules.getMusicModule(),
                AppModules.getAnalyticsModule(), AppModules.getAppModule(),
            )
        }
        // Registered after Koin is up, on the Application, so these callbacks follow every
        // activity of the process from here on.
        registerActivityLifecycleCallbacks(AdActivityCloser())
    }
}
