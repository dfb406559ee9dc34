/*
 * Resolves an incoming intent's URI against the deep-link registry, decides whether the matched
 * entry may open, and starts the resulting activity. The matched entry opens either its target
 * class or whatever its intent-builder returns. Any other outcome falls back to the web browser
 * for http/https links or to HomeActivity otherwise: no registry match, a hidden feature, a
 * failing builder or a null intent. Visibility comes from the shared overrideVisibility, else from
 * the entry's flags, read as a navigation item id or as a toggle. Before launch, source extras,
 * matched URI parameters and the URI template are attached to whichever intent was chosen.
 */
package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.taltelin.configuration.ConfigurationEnvironment
import com.taltelin.configuration.ConfigurationGroup
import com.taltelin.configuration.resolver.BooleanConfiguration
import com.taltelin.configuration_manager.manager.ConfigurationManager
import com.taltelin.deeplink.DeepLink
import com.taltelin.deeplink.DeepLinkDispatcher
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistry
import com.taltelin.deeplink.DeepLinkUri
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.ui.navigation.Navigation
import com.taltelin.mobile.util.log.Log
import javax.inject.Inject

/**
 * The injected context, not the calling activity, is what intent-builders and both fallback
 * intents are built with.
 */
class BannerDeepLinkDispatcher @Inject constructor(
    val context: Context,
    val navigation: Navigation,
    val registry: DeepLinkRegistry,
    val configurationComponent: ConfigurationComponent,
    val configurationManager: ConfigurationManager,
    val webLauncher: WebBrowserDeepLinkLauncher
) : DeepLinkDispatcher {

    /**
     * The two toggle names are matched anywhere in a flags string, and DELIMETER splits it to find
     * the key.
     */
    companion object {
        const val DELIMETER = ":"
        const val BOOTSTRAP_TOGGLE = "BootstrapToggle"
        const val FEATURE_TOGGLE = "FeatureToggle"
        // when set, replaces the per-entry visibility check
        var overrideVisibility: Boolean? = null
    }

    /**
     * Does nothing when the source intent carries no data URI.
     */
    override fun dispatchFrom(activity: Activity, sourceIntent: Intent) {
        sourceIntent.data?.let {
            val uriCanonical = DeepLinkUri.parse(it.toString())
            val match = registry.findEntryMatchingUri(uriCanonical)
            val sourceActivityIntent: Intent = if (match != null) {
                val entry = match.entry
                Log.d("DeepLinkDispatcher::dispatchFrom", "registry match is @DeepLink: \"${entry.identifier}\" for URI: $it")
                // entries without flags (or with empty flags) are always visible
                val featureIsVisible = overrideVisibility ?: match.entry.flags?.let { flags -> flags.isEmpty() || checkFeatureVisibility(flags) || checkToggleVisibility(flags) } ?: true
                Log.d("DeepLinkDispatcher::dispatchFrom", "feature is visible?: $featureIsVisible")
                if (featureIsVisible) {
                    if (entry.targetType == DeepLinkEntry.TargetType.CLASS) {
                        Intent(activity, entry.targetClass.java).setData(it)
                    } else {
                        // target is an intent-builder function: (Context, String, Map<String, String?>, Intent) -> Intent?
                        entry.targetIntentBuilder?.let { builder ->
                            try {
                                Log.d(
                                    "DeepLinkDispatcher::dispatchFrom",
                                    "invoking intent-builder $builder" +
                                        " as (Context, String, Map<String, String?>, Intent) -> Intent?"
                                )
                                // Only IllegalArgumentException from the reflective call is
                                // caught; any other exception leaves dispatchFrom without starting
                                // anything.
                                builder.call(
                                    context,
                                    match.entry.identifier,
                                    match.matchedParametersAndValues,
                                    sourceIntent
                                ) as Intent?
                            } catch (exception: IllegalArgumentException) {
                                Log.w(
                                    "DeepLinkDispatcher::dispatchFrom",
                                    "WARNING; invoking intent-builder FAILED; $exception" +
                                        "therefore, falling-back to DEFAULT activity or web-browser..."
                                )
                                buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
                            }
                        } ?: run {
                            // Reached both when the entry has no intent-builder and when the
                            // builder returned null.
                            Log.w(
                                "DeepLinkDispatcher::dispatchFrom",
                                "WARNING; intent-builder returned NULL (perhaps feature is DISABLED or unavailable?)" +
                                    "therefore, falling-back to DEFAULT activity or web-browser..."
                            )
                            buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
                        }
                    }
                } else {
                    buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
                }
            } else {
                Log.w("DeepLinkDispatcher::dispatchFrom", "WARNING; NO registry match for URI: $it; canonical: $uriCanonical")
                buildIntentForDefaultActivityOrWebBrowser(sourceIntent)
            }
            // NEW_TASK is needed because the launch below goes through the application context
            // rather than an Activity.
            sourceActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            sourceActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // copy the source extras and add the matched URI parameters and the URI template
            val parameterAndValuesAndUriTemplateExtrasBundle = sourceIntent.extras?.let { extras -> Bundle(extras) } ?: Bundle()
            // Matched parameters are put into the copy of the source extras, so a parameter with
            // the same key replaces the source value.
            match?.let { matchResult ->
                matchResult.matchedParametersAndValues.entries.forEach { parameterAndValue ->
                    parameterAndValuesAndUriTemplateExtrasBundle.putString(parameterAndValue.key,
                        parameterAndValue.value
                    )
                }
                // The template is written straight to the intent, and the bundle merged next adds
                // the copied extras and parameters alongside it.
                sourceActivityIntent.putExtra(DeepLink.uriTemplateKey, matchResult.entry.uriTemplate)
            }
            sourceActivityIntent.putExtras(parameterAndValuesAndUriTemplateExtrasBundle)
            // Resets data to the original URI on every path, so fallback intents such as
            // HomeActivity's also carry it.
            sourceActivityIntent.data = it
            ContextCompat.startActivity(activity.applicationContext, sourceActivityIntent, null)
        }
    }

    // web URLs fall back to the browser, everything else to HomeActivity
    private fun buildIntentForDefaultActivityOrWebBrowser(intent: Intent): Intent {
        // Compares the scheme exactly, so any other scheme, or none, goes to HomeActivity.
        if (intent.scheme == "http" || intent.scheme == "https") {
            val target = intent.dataString
            Log.w("DeepLinkDispatcher::dispatchFrom", "(feature disabled??) defaulting to web-browser with URL: $target")
            return webLauncher.buildIntentToLaunchWebBrowser(context, target)
        }
        Log.w("DeepLinkDispatcher::dispatchFrom", "(feature disabled??) defaulting to HomeActivity as target...")
        return HomeActivity.buildHomeActivityIntent(context)
    }

    /**
     * Returns true only when navigation knows this id and its visibility policy says visible; a
     * null id or unknown item gives false.
     */
    private fun checkFeatureVisibility(featureId: String?): Boolean {
        if (featureId == null) return false
        navigation.itemById(featureId).let {
            Log.v("DeepLinkDispatcher::checkFeatureVisibility", "featureId = $featureId; item = $it; visible = ${it?.visibilityPolicy?.visible}")
            return it != null && it.visibilityPolicy.visible
        }
    }

    // the key is the second DELIMETER-separated part; the toggle kind is taken from the whole value
    private fun checkToggleVisibility(toggleValue: String?): Boolean {
        // For example, "BootstrapToggle:foo" splits into ["BootstrapToggle", "foo"], giving key
        // "foo" and the bootstrap branch; a value without a delimiter has no second part and
        // yields false.
        return toggleValue?.split(DELIMETER)?.getOrNull(1)?.let { key ->
            when {
                // Checked before FEATURE_TOGGLE, so a value containing both names is treated as a
                // bootstrap toggle; a key with no matching enum constant is read from the
                // configuration manager in the Production environment.
                toggleValue.contains(BOOTSTRAP_TOGGLE) ->
                    BootstrapFeatureWrapper.BootstrapFeature.values().firstOrNull { it.bootstrapKey == key }
                        ?.let { configurationComponent.isBootstrapFeatureEnabled(it) }
                        ?: configurationManager.getConfiguration(getPlaceHolderConfiguration(key, ConfigurationEnvironment.Production)).isEnabled
                // Unmatched feature-toggle keys are read in the Development environment, unlike
                // bootstrap keys.
                toggleValue.contains(FEATURE_TOGGLE) ->
                    FeatureSet.FeatureToggle.values().firstOrNull { it.featureToggleKey == key }
                        ?.let { configurationComponent.isFeatureToggleEnabled(it) }
                        ?: configurationManager.getConfiguration(getPlaceHolderConfiguration(key, ConfigurationEnvironment.Development())).isEnabled
                else -> false
            }
        } ?: false
    }

    /**
     * Wraps an arbitrary key in an anonymous BooleanConfiguration in the "deeplink" group, so the
     * configuration manager can be queried for keys that have no enum constant.
     */
    private fun getPlaceHolderConfiguration(key: String, environment: ConfigurationEnvironment): BooleanConfiguration {
        val configurationGroup = ConfigurationGroup("deeplink")
        return object : BooleanConfiguration(key, environment, configurationGroup) {}
    }
}
