// Stand-in for the maker's configuration manager (not served by any registry): values come from
// the SharedPreferences file "configuration", key "<environment>/<group>/<key>"; a value never set
// is off.
package com.taltelin.configuration_manager.manager

import android.content.Context
import com.taltelin.configuration.resolver.BooleanConfiguration

class ConfigurationManager(context: Context) {
    private val store = context.getSharedPreferences("configuration", Context.MODE_PRIVATE)

    fun getConfiguration(configuration: BooleanConfiguration) = with(configuration) {
        BooleanConfiguration.Value(store.getBoolean("${environment.name}/${group.name}/$key", false))
    }
}
