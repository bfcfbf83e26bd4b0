package ui.toast

/**
 * Where a [Toast] is in its life: HIDDEN, SHOW (enter and call onShow), SHOWN (time out unless
 * persistent).
 */
enum class ToastState {
    HIDDEN,
    SHOW,
    SHOWN,
}
