/*
 * Gives what percent one Int is of another, truncated, e.g. 1.divideToPercent(3) is 33, and 0 for
 * a zero divisor.
 */
package weldadex.swiftninja.core.mvvm.utils

object IntUtil {
    fun Int.divideToPercent(divideTo: Int): Int {
        return if (divideTo == 0) {
            0
        } else {
            ((this.toFloat() / divideTo.toFloat()) * 100).toInt()
        }
    }
}
