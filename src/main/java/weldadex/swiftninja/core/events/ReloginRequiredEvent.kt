/*
 * Plain class whose only flag defaults to true; equality is by identity.
 */
package weldadex.swiftninja.core.events

class ReloginRequiredEvent(val reloginRequired: Boolean = true)
