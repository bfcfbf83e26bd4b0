// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk), which no registry here serves.
// There is no translation server to reach, so no over-the-air strings arrive and every string comes
// from the app's own resources.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    @JvmStatic
    fun updateTranslations() {
    }
}

class LokaliseResources(private val context: Context) {
    fun getString(id: Int): String = context.getString(id)
}
