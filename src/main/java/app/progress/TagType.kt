package app.progress

/**
 * The kinds of tag chip that drawTag draws, each with its own text and colours.
 */
enum class TagType {
    DELIVERY,
    RPU,
    PRIOR,
    COD,
    CONFIRMED,
    DOOR_STEP,
    ID_CHECK,
    OPEN_BOX,
    FROZEN,
    CHILLED,
    COOL,
}
