package weldadex.swiftninja.core.utils

/**
 * Matches ranges such as "9AM - 5 PM" or "10 AM-12PM". Hours run 1 to 12, and groups 1 and 2 hold
 * the start and end.
 */
val REGEX_TIMESLOT = Regex("\\b((?:1[0-2]|[1-9])\\s?[AP]M)\\s?-\\s?((?:1[0-2]|[1-9])\\s?[AP]M)")

/**
 * Regex to match text that contains at least one digit
 */
val REGEX_NUMBERS = Regex(".*\\d.*")
