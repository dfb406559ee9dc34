/*
 * Receives deep-link intents, builds a BannerDeepLinkDispatcher with a fixed registry, navigation
 * and configuration checks, and lets it start the target. The registry and navigation sit in the
 * companion, so every launch in the process shares them.
 */
package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taltelin.configuration_manager.manager.ConfigurationManager
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistry
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.ui.navigation.Navigation

/** The app's entry point for deep links: hands each ACTION_VIEW link to the dispatcher. */
class DeepLinkActivity : Activity() {
    companion object {
        val registry = DeepLinkRegistry(
            listOf(DeepLinkEntry("home", "taltelin://home", DeepLinkEntry.TargetType.CLASS, HomeActivity::class))
        )
        val navigation = Navigation(listOf(Navigation.Item("home", Navigation.VisibilityPolicy(true))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.action == Intent.ACTION_VIEW) {
            val configurationManager = ConfigurationManager(applicationContext)
            BannerDeepLinkDispatcher(
                applicationContext, navigation, registry, ConfigurationComponent(configurationManager),
                configurationManager, WebBrowserDeepLinkLauncher()
            ).dispatchFrom(this, intent)
        }
        // This runs for every action, so the activity never stays on screen, even when a non-view
        // intent starts nothing.
        finish()
    }
}
