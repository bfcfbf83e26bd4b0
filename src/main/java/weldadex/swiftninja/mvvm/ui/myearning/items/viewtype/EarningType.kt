/*
 * Selects which earnings screen EarningItemTransformer.transform builds.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.viewtype

enum class EarningType {
    MONTHLY_EARNING,
    DAILY_EARNING,
    HISTORY_EARNING,
}
