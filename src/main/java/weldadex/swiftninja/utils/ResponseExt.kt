package weldadex.swiftninja.utils

import va.a0_2

/**
 * Needs both f() and a non-null body. The body is passed in separately from the receiver.
 */
fun <T> a0_2<T>.isSuccessfulAndAvailable(body: T?) = f() && body != null
