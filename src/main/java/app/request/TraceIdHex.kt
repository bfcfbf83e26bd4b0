/*
 * For a b_2 receiver, formats o() in hexadecimal, zero-padded to 32 characters; otherwise returns
 * empty text.
 */
package app.request

import ie.c

import s6.b_2

fun c.toHex32(): String {
    val value = when (this) {
        is b_2 -> this.o()?.toString(16)?.padStart(32, '0') ?: ""
        else -> ""
    }
    return value
}
