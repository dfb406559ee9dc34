package com.taltelin.mobile.home

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The app's home screen, and the deep-link dispatcher's default target. */
class HomeActivity : AppCompatActivity() {
    companion object {
        fun buildHomeActivityIntent(context: Context) = Intent(context, HomeActivity::class.java)
    }
}
