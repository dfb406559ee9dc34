/*
 * Names each bootstrap feature by the key its configuration setting is read under.
 */
package com.taltelin.mobile.bootstrap.domain

object BootstrapFeatureWrapper {
    enum class BootstrapFeature(val bootstrapKey: String) {
        MY_ACCOUNT("my_account")
    }
}
