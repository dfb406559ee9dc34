/*
 * Robolectric tests for the generated bindings of the my-account preference layouts. They check
 * view ids and nesting, attachment to a parent on inflate, and the failure bind reports when a
 * required view is absent.
 */
package com.taltelin.mobile.myaccount.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceBindingsTest {
    /**
     * setup() drives HomeActivity through its lifecycle, and the inflater takes its context from
     * it.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun textMsgsPreferencesBindsItsViewsAndNamesAMissingOne() {
        val binding = FragmentMyTextMsgsPreferencesBinding.inflate(inflater)
        assertEquals(R.id.switch_promotional, binding.switchPromotional.id)
        // The switch must sit inside its container, not directly under the root.
        assertSame(binding.switchOrderUpdatesContainer, binding.switchOrderUpdates.parent)
        (binding.promotionalExtraStop.parent as ViewGroup).removeView(binding.promotionalExtraStop)
        // bind on a root whose promotional_extra_stop was removed throws and names the id with its
        // package-qualified resource name.
        val missing = assertThrows(NullPointerException::class.java) { FragmentMyTextMsgsPreferencesBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: com.taltelin.mobile.myaccount:id/promotional_extra_stop", missing.message)
    }

    @Test
    fun preferenceInformationBindsItsContainersAndAttachesToTheParent() {
        val parent = FrameLayout(activity)
        // Passing true attaches the inflated root to the parent.
        val binding = FragmentPreferenceInformationBinding.inflate(inflater, parent, true)
        assertSame(parent, binding.root.parent)
        // Each of the four containers is expected to carry its own layout id.
        assertEquals(R.id.fragment_email_preferences, binding.fragmentEmailPreferences.id)
        assertEquals(R.id.fragment_text_msg_preferences, binding.fragmentTextMsgPreferences.id)
        assertEquals(R.id.fragment_push_preferences, binding.fragmentPushPreferences.id)
        assertEquals(R.id.fragment_advertising_preferences, binding.fragmentAdvertisingPreferences.id)
    }
}
