// Stand-in for the maker's telemetry library (not served by any registry): an event and its facets.
package com.taltelin.telemetry

import com.taltelin.telemetry.facet.Facet

interface Event {
    val facets: List<Facet>
}
