/*
 * Field-less marker class, so instances differ only by identity, not content.
 */
package weldadex.swiftninja.core.events

class OnCifDisconnectedEvent
