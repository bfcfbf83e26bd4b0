/*
 * Context extension that is true only when ContextCompat reports the given permission as
 * PERMISSION_GRANTED.
 */
package weldadex.swiftninja.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
