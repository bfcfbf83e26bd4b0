/*
 * Returns true only when this context currently holds the given permission.
 */
package weldadex.swiftninja.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String) =
    ContextCompat
        .checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
