/*
 * Supplies the names of the filter and sort controls, the bucket labels and the message template
 * options used in Mixpanel events. Casing is mixed, as in Filter, sort and PRIOR, so callers
 * should use these constants rather than retyping the text.
 */
package weldadex.swiftninja.core.utils

/**
 * All view names for Mixpanel tracking
 */
object MixpanelViewName {
    const val FILTER = "Filter"
    const val SORT = "sort"
    const val FILTER_BY = "Filter By"
    const val SORT_BY = "Sort By"
    const val APPLY_FILTER = "apply_filter"
    const val APPLY_SORT = "apply_sort"
    const val CANCEL_FILTER = "cancel_filter"
    const val CANCEL_SORT = "cancel_sort"
    const val PRIORITY_LEVEL = "Priority level"
    const val SEQUENCE = "sequence"
    
    // Bucket names
    const val PRIOR = "PRIOR"
    const val COD = "COD"
    const val ID_CHECK = "ID CHECK"
    const val DOORSTEP = "DOORSTEP"
    /**
     * timeslot, closing_time and distance are lower case, unlike the upper-case bucket labels
     * above. Any comparison against them is case sensitive unless the caller folds case.
     */
    const val TIMESLOT = "timeslot"
    const val CLOSING_TIME = "closing_time"
    const val DISTANCE = "distance"
    
    // Message Template Options
    const val MESSAGE_TEMPLATE_MESSAGING_PLATFORM = "Message Template - Messaging Platform"
    const val MESSAGE_TEMPLATE_SMS = "Message Template (SMS)"
    const val MESSAGE_TEMPLATE_WHATSAPP = "Message Template (Whatsapp)"
}
