/*
 * Auto-dismiss delay for the custom toast popup, in milliseconds.
 */
@file:JvmName("CustomToastExtensionKt")

package weldadex.swiftninja.core.utils

const val UNDO_MOVED_WP_TOAST_DURATION = 3000L
