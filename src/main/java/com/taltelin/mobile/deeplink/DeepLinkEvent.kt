/*
 * Telemetry events for deep-link handling: a launch with call site and message, and an error that
 * also carries the exception.
 */
package com.taltelin.mobile.deeplink

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Significance

sealed class DeepLinkEvent : Event {
    /**
     * Both subtypes inherit this single DEBUG facet.
     */
    override val facets: List<Facet> = listOf(Significance.DEBUG)

    data class Launch(
        val callSite: String,
        val message: String
    ): DeepLinkEvent()
    data class Error(
        val callSite: String,
        val message: String,
        val exception: Exception
    ): DeepLinkEvent()
}
