/*
 * Robolectric tests for BannerDeepLinkDispatcher. Each test builds the dispatcher the way
 * DeepLinkActivity does, dispatches a view intent, and reads the started activity from the shadow
 * application. Settings are written straight into the "configuration" preferences. Navigation
 * visibility, entry flags and the static overrideVisibility decide whether a matched entry opens
 * or the dispatch falls back to HomeActivity.
 */
package com.taltelin.mobile.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.taltelin.configuration_manager.manager.ConfigurationManager
import com.taltelin.deeplink.DeepLink
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistry
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.ui.navigation.Navigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Serves only as a target whose class name the tests compare; it is never created.
 */
class OffersActivity : android.app.Activity()

/**
 * Encodes the identifier and the matched "tab" into the action, so "offers" with tab "deals"
 * yields "offers:deals".
 */
fun offersIntent(context: Context, identifier: String, parameters: Map<String, String?>, source: Intent): Intent? =
    Intent(context, OffersActivity::class.java).setAction("$identifier:${parameters["tab"]}")

/**
 * A builder that yields no intent, used to drive the fallback to HomeActivity.
 */
fun noIntent(context: Context, identifier: String, parameters: Map<String, String?>, source: Intent): Intent? = null

/**
 * Takes only a Context, unlike the builder shape the entries expect; dispatch still falls back to
 * HomeActivity.
 */
fun otherBuilder(context: Context): Intent = Intent()

@RunWith(RobolectricTestRunner::class)
class BannerDeepLinkDispatcherTest {
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun resetOverride() {
        // overrideVisibility is static, so clearing it after each test keeps one test's override
        // from deciding another's results.
        BannerDeepLinkDispatcher.overrideVisibility = null
    }

    private fun enable(key: String) {
        // commit writes synchronously, so the ConfigurationManager built in the next dispatch
        // already sees the value.
        application.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit()
    }

    /** Dispatches [intent] to the dispatcher built as the start builds it, and returns what it started. */
    private fun dispatch(entry: DeepLinkEntry, intent: Intent, navigation: Navigation = Navigation(emptyList())): Intent? {
        // A fresh manager per dispatch reads the preferences as they stand at that moment.
        val configurationManager = ConfigurationManager(application)
        BannerDeepLinkDispatcher(
            application, navigation, DeepLinkRegistry(listOf(entry)), ConfigurationComponent(configurationManager),
            configurationManager, WebBrowserDeepLinkLauncher()
        ).dispatchFrom(Robolectric.buildActivity(HomeActivity::class.java).get(), intent)
        // This pops the next started intent or returns null, so each dispatch reads only what it
        // started.
        return shadowOf(application).nextStartedActivity
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    // The {tab} segment captures a path value, and flags defaults to null.
    private fun offers(flags: String? = null) =
        DeepLinkEntry("offers", "taltelin://offers/{tab}", DeepLinkEntry.TargetType.CLASS, OffersActivity::class, flags = flags)

    private fun opened(entry: DeepLinkEntry, navigation: Navigation = Navigation(emptyList())) =
        dispatch(entry, view("taltelin://offers/deals"), navigation)?.component?.className

    @Test
    fun registeredLinkStartsItsActivityWithTheLinkExtrasParametersAndTemplate() {
        // The query yields tab=offers and promo with no value; the test expects promo kept as a
        // key anyway.
        val intent = view("taltelin://home?tab=offers&promo").putExtra("source", "banner")
        // create() runs DeepLinkActivity.onCreate, which exercises the real wiring with the
        // companion registry.
        Robolectric.buildActivity(DeepLinkActivity::class.java, intent).create()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        assertEquals(intent.data, started.data)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags)
        assertEquals("banner", started.getStringExtra("source"))
        assertEquals("offers", started.getStringExtra("tab"))
        assertEquals(true, started.extras?.containsKey("promo"))
        // The extra carries the matched entry's template, not the link itself.
        assertEquals("taltelin://home", started.getStringExtra(DeepLink.uriTemplateKey))
    }

    @Test
    fun builderEntryStartsTheBuildersIntent() {
        val entry = DeepLinkEntry("offers", "taltelin://offers/{tab}", DeepLinkEntry.TargetType.METHOD, OffersActivity::class, ::offersIntent)
        val started = dispatch(entry, view("taltelin://offers/deals"))!!
        assertEquals(OffersActivity::class.java.name, started.component?.className)
        // "offers:deals" shows that the builder received both the identifier and the matched path
        // value.
        assertEquals("offers:deals", started.action)
    }

    @Test
    fun nullOrMismatchedBuilderFallsBack() {
        for (builder in listOf(::noIntent, ::otherBuilder)) {
            val entry = DeepLinkEntry("offers", "taltelin://offers/{tab}", DeepLinkEntry.TargetType.METHOD, OffersActivity::class, builder)
            assertEquals(HomeActivity::class.java.name, dispatch(entry, view("taltelin://offers/deals"))?.component?.className)
        }
    }

    @Test
    fun entryGatedOnInvisibleNavigationItemFallsBack() {
        val navigation = Navigation(listOf(Navigation.Item("offers", Navigation.VisibilityPolicy(false))))
        // The entry's flags name an invisible navigation item, so the entry is hidden.
        assertEquals(HomeActivity::class.java.name, opened(offers("offers"), navigation))
    }

    @Test
    fun flagsShowOrHideTheEntry() {
        val visible = Navigation(listOf(Navigation.Item("offers", Navigation.VisibilityPolicy(true))))
        assertEquals(OffersActivity::class.java.name, opened(offers("offers"), visible))
        // Empty flags leave the entry shown.
        assertEquals(OffersActivity::class.java.name, opened(offers("")))
        // "no-delimiter" has no colon and matches no navigation item, so the entry is hidden.
        assertEquals(HomeActivity::class.java.name, opened(offers("no-delimiter")))
    }

    @Test
    fun togglesFollowTheConfigurationSetting() {
        // Maps each flag to the setting it reads. Known keys use their usual group, while other
        // keys fall under "deeplink".
        mapOf(
            "BootstrapToggle:my_account" to "production/bootstrap/my_account",
            "BootstrapToggle:banner" to "production/deeplink/banner",
            "FeatureToggle:text_msg_preferences" to "development/feature_toggle/text_msg_preferences",
            "FeatureToggle:banner" to "development/deeplink/banner"
        ).forEach { (flags, setting) ->
            assertEquals(flags, HomeActivity::class.java.name, opened(offers(flags)))
            // This runs after the off check, so each pair first proves the entry is hidden and
            // then proves it is shown.
            enable(setting)
            assertEquals(flags, OffersActivity::class.java.name, opened(offers(flags)))
        }
    }

    @Test
    fun overrideVisibilityReplacesTheFlags() {
        BannerDeepLinkDispatcher.overrideVisibility = true
        // true shows an entry whose flags would otherwise hide it.
        assertEquals(OffersActivity::class.java.name, opened(offers("no-delimiter")))
        BannerDeepLinkDispatcher.overrideVisibility = false
        // false hides an entry with null flags, which would otherwise be shown.
        assertEquals(HomeActivity::class.java.name, opened(offers()))
    }

    @Test
    fun unmatchedWebLinkOpensTheBrowserAndOtherLinksOpenHome() {
        // An https link matches no template, so the test expects the browser intent built by
        // WebBrowserDeepLinkLauncher.
        val browser = dispatch(offers(), view("https://www.example.com/offers?tab=deals"))!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/offers?tab=deals", browser.dataString)
        assertEquals(true, browser.selector?.hasCategory(Intent.CATEGORY_APP_BROWSER))
        // An unmatched link without a web scheme falls back to HomeActivity.
        assertEquals(HomeActivity::class.java.name, dispatch(offers(), view("other://offers/deals"))?.component?.className)
    }

    @Test
    fun intentWithoutDataStartsNothing() {
        // An intent without data starts nothing at all.
        assertNull(dispatch(offers(), Intent(Intent.ACTION_VIEW)))
    }

    @Test
    fun matchedParametersOverwriteSourceExtras() {
        // The matched "deals" replaces the source intent's "tab" extra.
        val started = dispatch(offers(), view("taltelin://offers/deals").putExtra("tab", "source"))!!
        assertEquals("deals", started.getStringExtra("tab"))
    }
}
