/*
 * Checks that both DeepLinkEvent kinds carry DEBUG as their only facet.
 */
package com.taltelin.mobile.deeplink

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Significance
import org.junit.Assert.assertEquals
import org.junit.Test

class DeepLinkEventTest {
    @Test
    fun launchAndErrorAreDebugEvents() {
        // Error also carries the exception.
        val events: List<Event> = listOf(DeepLinkEvent.Launch("site", "launched"), DeepLinkEvent.Error("site", "failed", Exception()))
        events.forEach { assertEquals(listOf(Significance.DEBUG), it.facets) }
    }
}
