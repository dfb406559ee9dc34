package com.taltelin.mobile.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start, not one of the tests: opens the link given as -Dlink in the app's start
 * activity under Robolectric and prints what the app started.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStart {
    @Test
    fun start() {
        val link = Uri.parse(System.getProperty("link", "taltelin://home"))
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val extras = started?.extras?.let { extras -> extras.keySet().associateWith { extras.getString(it) } }
        println("started: ${started?.component ?: started?.action} data: ${started?.data} extras: $extras")
    }
}
