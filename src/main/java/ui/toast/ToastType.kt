package ui.toast

/**
 * The kinds of toast; each shows its own icon.
 */
enum class ToastType {
    SUCCESS,
    ERROR,
    INFO,
    WARNING,
}
