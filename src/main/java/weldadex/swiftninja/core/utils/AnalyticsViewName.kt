/*
 * Names of views and options, such as filter, sort and message-template choices. Casing differs
 * between entries, so each value must be matched exactly.
 */
package weldadex.swiftninja.core.utils

object AnalyticsViewName {
    const val COD = "COD"
    const val ID_CHECK = "ID CHECK"
    const val FILTER = "Filter"
    const val SORT = "sort"
    /**
     * The apply and cancel values for sort and filter use lowercase with underscores.
     */
    const val APPLY_SORT = "apply_sort"
    const val APPLY_FILTER = "apply_filter"
    const val PRIOR = "PRIOR"
    const val DOORSTEP = "DOORSTEP"
    const val CANCEL_SORT = "cancel_sort"
    const val CANCEL_FILTER = "cancel_filter"
    const val TIMESLOT = "timeslot"
    const val PRIORITY_LEVEL = "Priority level"
    const val SEQUENCE = "sequence"
    const val DISTANCE = "distance"
    const val CLOSING_TIME = "closing_time"
    const val SORT_BY = "Sort By"
    const val FILTER_BY = "Filter By"
    const val MESSAGE_TEMPLATE_SMS = "Message Template (SMS)"
    const val MESSAGE_TEMPLATE_WHATSAPP = "Message Template (Whatsapp)"
    const val MESSAGE_TEMPLATE_MESSAGING_PLATFORM = "Message Template - Messaging Platform"
}
