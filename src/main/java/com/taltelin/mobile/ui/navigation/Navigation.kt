package com.taltelin.mobile.ui.navigation

/** The app's navigation items; deep-link entries may be gated on one being visible. */
class Navigation(private val items: List<Item>) {
    class VisibilityPolicy(val visible: Boolean)

    class Item(val id: String, val visibilityPolicy: VisibilityPolicy)

    fun itemById(id: String): Item? = items.firstOrNull { it.id == id }
}
