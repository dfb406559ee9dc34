// Stand-in for the maker's configuration library (not served by any registry).
package com.taltelin.configuration

sealed class ConfigurationEnvironment(val name: String) {
    object Production : ConfigurationEnvironment("production")
    class Development : ConfigurationEnvironment("development")
}

class ConfigurationGroup(val name: String)
