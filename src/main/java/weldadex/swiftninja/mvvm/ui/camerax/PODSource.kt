/*
 * Enumerates three photo sources, each carrying a string equal to its constant name.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import java.io.Serializable

enum class PODSource(val source: String) : Serializable {
    IN_APP_CAMERA("IN_APP_CAMERA"),
    GALLERY("GALLERY"),
    ML_KIT_SCANNER("ML_KIT_SCANNER")
    ;

    companion object {
        fun fromName(name: String): PODSource {
            // valueOf throws IllegalArgumentException for a name matching no constant.
            return valueOf(name)
        }
    }
}
