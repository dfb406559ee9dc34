/*
 * Answers whether a bootstrap feature or a feature toggle is on by turning its key into a boolean
 * setting and asking the ConfigurationManager for it. Both public checks go through isEnabled and
 * differ only in the environment and group they pass.
 */
package com.taltelin.mobile.configuration

import com.taltelin.configuration.ConfigurationEnvironment
import com.taltelin.configuration.ConfigurationGroup
import com.taltelin.configuration.resolver.BooleanConfiguration
import com.taltelin.configuration_manager.manager.ConfigurationManager
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper

/**
 * The app's known features: bootstrap features in the "bootstrap" group of Production, feature
 * toggles in the "feature_toggle" group of Development.
 */
class ConfigurationComponent(private val configurationManager: ConfigurationManager) {
    fun isBootstrapFeatureEnabled(feature: BootstrapFeatureWrapper.BootstrapFeature) =
        isEnabled(feature.bootstrapKey, ConfigurationEnvironment.Production, "bootstrap")

    fun isFeatureToggleEnabled(toggle: FeatureSet.FeatureToggle) =
        isEnabled(toggle.featureToggleKey, ConfigurationEnvironment.Development(), "feature_toggle")

    private fun isEnabled(key: String, environment: ConfigurationEnvironment, group: String) =
        configurationManager.getConfiguration(object : BooleanConfiguration(key, environment, ConfigurationGroup(group)) {}).isEnabled
}
