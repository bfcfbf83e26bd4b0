/*
 * Both functions compare the running API level strictly, so an equal version returns false.
 */
package weldadex.swiftninja.core.utils

import android.os.Build

fun isSdkAbove(sdkVersion: Int) = Build.VERSION.SDK_INT > sdkVersion

fun isSdkBelow(sdkVersion: Int) = Build.VERSION.SDK_INT < sdkVersion
