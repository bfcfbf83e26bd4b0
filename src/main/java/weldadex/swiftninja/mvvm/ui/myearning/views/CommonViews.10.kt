package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

object CommonViews {

    data class BalloonBonusStyleConfig(
        val akiraColors: AppColors,
        val yellow: Color
    )

    /**
     * Reordering these constants changes values() order and ordinals, so anything iterating or
     * storing ordinals shifts.
     */
    enum class ParcelCategory(val displayText: String) {
        REGULAR_NON_MARKETPLACE("Regular | non-Marketplace"),
        REGULAR_MARKETPLACE("Regular | Marketplace"),
        BULKY_MARKETPLACE("Bulky | Marketplace"),
        BULKY_NON_MARKETPLACE("Bulky | non-Marketplace")
    }
}
