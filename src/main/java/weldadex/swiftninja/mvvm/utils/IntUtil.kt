package weldadex.swiftninja.mvvm.utils

object IntUtil {
    /**
     * Convert Int to Percentage Int
     */
    fun Int.divideToPercent(divideTo: Int): Int =
        if (divideTo == 0) 0 else ((this.toFloat() / divideTo) * 100).toInt()
}
