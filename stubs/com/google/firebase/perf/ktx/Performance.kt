// Part of the Firebase Performance stand-in (see ../FirebasePerformance.java): the Kotlin accessor
// Firebase.performance that the app's Kotlin callers use.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
