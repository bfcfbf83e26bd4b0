package app.scanner

/**
 * The shape of the scanner's focus frame: a RECTANGLE is 9/14 as tall as it is wide, a SQUARE as
 * tall as it is wide.
 */
enum class FocusFrameShape {
    RECTANGLE,
    SQUARE
}
