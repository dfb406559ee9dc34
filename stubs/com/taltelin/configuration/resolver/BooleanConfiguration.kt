// Stand-in for the maker's configuration library (not served by any registry).
package com.taltelin.configuration.resolver

import com.taltelin.configuration.ConfigurationEnvironment
import com.taltelin.configuration.ConfigurationGroup

/** An on/off setting, named by its key within a group and an environment. */
abstract class BooleanConfiguration(
    val key: String,
    val environment: ConfigurationEnvironment,
    val group: ConfigurationGroup
) {
    class Value(val isEnabled: Boolean)
}
