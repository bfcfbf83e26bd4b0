package app.progress

/**
 * The colour sets of the outlined dialog buttons.
 */
enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
    PRIMARY_DISABLED,
    SECONDARY_NEGATIVE,
}
