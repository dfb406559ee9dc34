package com.taltelin.mobile.util.log

/** The app's logger; hands each message on to android.util.Log. */
object Log {
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    fun w(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    fun v(tag: String, message: String) {
        android.util.Log.v(tag, message)
    }
}
