package com.taltelin.mobile.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web URLs in the user's browser app rather than back in this app. */
class WebBrowserDeepLinkLauncher {
    fun buildIntentToLaunchWebBrowser(context: Context, url: String?) =
        Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) }).addCategory(Intent.CATEGORY_BROWSABLE).apply {
            selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
        }
}
