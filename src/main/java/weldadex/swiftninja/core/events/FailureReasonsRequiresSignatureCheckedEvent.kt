/*
 * Holds a single required requiresSignature flag with no default value.
 */
package weldadex.swiftninja.core.events

data class FailureReasonsRequiresSignatureCheckedEvent(val requiresSignature: Boolean)
