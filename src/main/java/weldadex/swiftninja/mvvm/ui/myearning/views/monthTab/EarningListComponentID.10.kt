package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

object EarningListComponentID : EarningListComponentFunctions {
    /**
     * Each constant holds the exact label text in its text property.
     */
    enum class Constants(val text: String) {
        STILL_WAITING("Still waiting"),
        NO_DATA_YET("No data yet")
    }
}
