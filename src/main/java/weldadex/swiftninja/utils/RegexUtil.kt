/*
 * Matches uppercase hour ranges such as "9 AM - 12PM" and captures both ends.
 */
package weldadex.swiftninja.utils

import kotlin.text.Regex

val REGEX_TIMESLOT = Regex(
    "\\b((?:1[0-2]|[1-9])\\s?[AP]M)\\s?-\\s?((?:1[0-2]|[1-9])\\s?[AP]M)"
)
