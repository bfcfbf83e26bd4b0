package app.progress

/**
 * The tags a waypoint or postcode card carries for its jobs. Cards list them in this order;
 * SortTagsComparator puts the job states CANCELLED, RISK, RESCHEDULED and RTS first.
 */
enum class JobTag2 {
    PRIOR,
    COD,
    DOOR_STEP,
    ID_CHECK,
    CANCELLED,
    RISK,
    RESCHEDULED,
    RTS,
}
