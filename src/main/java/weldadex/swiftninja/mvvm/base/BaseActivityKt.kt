/*
 * Declares one top-level Long constant, 3000, named for undo toasts.
 */
package weldadex.swiftninja.mvvm.base

const val UNDO_MOVED_WP_TOAST_DURATION = 3000L
