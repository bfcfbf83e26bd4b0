/*
 * Supplies labels for the options and views in the sort, filter and message-template drawers. The
 * values mix snake_case, spaced title case and upper case.
 */
package weldadex.swiftninja.mvvm.utils

object MixpanelViewName {
    const val SORT_BY = "Sort By"
    /**
     * These option values are lower case, unlike the title-cased drawer names SORT_BY and
     * FILTER_BY.
     */
    const val SEQUENCE = "sequence"
    const val TIMESLOT = "timeslot"
    const val CLOSING_TIME = "closing_time"
    const val DISTANCE = "distance"
    const val FILTER_BY = "Filter By"
    const val APPLY_SORT = "apply_sort"
    const val CANCEL_SORT = "cancel_sort"
    const val APPLY_FILTER = "apply_filter"
    const val CANCEL_FILTER = "cancel_filter"
    const val MESSAGE_TEMPLATE_SMS = "Message Template (SMS)"
    const val MESSAGE_TEMPLATE_WHATSAPP =
        "Message Template (Whatsapp)"
    const val MESSAGE_TEMPLATE_MESSAGING_PLATFORM =
        "Message Template - Messaging Platform"
    const val COD = "COD"
    const val DOORSTEP = "DOORSTEP"
    const val PRIORITY_LEVEL = "Priority level"
    const val PRIOR = "PRIOR"
    const val ID_CHECK = "ID CHECK"

    /**
     * These two short labels differ from SORT_BY and FILTER_BY above in both text and case.
     */
    const val FILTER = "Filter"
    const val SORT = "sort"
}
