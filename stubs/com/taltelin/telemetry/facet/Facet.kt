// Stand-in for the maker's telemetry library (not served by any registry): event facets.
package com.taltelin.telemetry.facet

interface Facet

enum class Significance : Facet {
    DEBUG
}
