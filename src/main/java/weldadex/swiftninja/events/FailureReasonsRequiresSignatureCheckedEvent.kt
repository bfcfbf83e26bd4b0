/*
 * Carries one Boolean that says whether a signature is required.
 */
package weldadex.swiftninja.events

data class FailureReasonsRequiresSignatureCheckedEvent(
        val requiresSignature: Boolean)
