/*
 * Exposes build and config flags as static getters. The flavour and build-type values compare
 * fixed literals, so only isBuildTypeNVProd is true. The last two read settings through a new
 * SharedPrefsStore on the application instance at each access, so they follow the current stored
 * values.
 */
package weldadex.swiftninja.utils

import weldadex.swiftninja.NVDriverApplication
import app.prefs.SharedPrefsStore

object ConfigUtil {
    @JvmStatic
    val isFlavorSandbox: Boolean get() = false

    /** The build is the global flavour, not Morocco's. */
    @JvmStatic
    val isFlavorMorocco: Boolean get() = false

    @JvmStatic
    val isBuildQa: Boolean get() = "release".contentEquals("qa")

    @JvmStatic
    val isBuildTypeNVProd: Boolean get() = "release".contentEquals("release")

    @JvmStatic
    val isBuildTypeDebug: Boolean get() = "release".contentEquals("debug")

    val signUpLinkLandingPage:String
        get() = "https://deliver.example"

    @JvmStatic
    val isRecipientNRICRequired: Boolean get() = SharedPrefsStore(NVDriverApplication.getInstance()).isRecipientNricRequired()

    @JvmStatic
    val isAllowHiddenLocation: Boolean get() = SharedPrefsStore(NVDriverApplication.getInstance()).isHiddenLocationAllowed()
}
