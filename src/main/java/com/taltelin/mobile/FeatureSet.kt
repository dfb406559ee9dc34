/*
 * Names each feature toggle by the key its configuration setting is stored under.
 */
package com.taltelin.mobile

object FeatureSet {
    enum class FeatureToggle(val featureToggleKey: String) {
        TEXT_MSG_PREFERENCES("text_msg_preferences")
    }
}
