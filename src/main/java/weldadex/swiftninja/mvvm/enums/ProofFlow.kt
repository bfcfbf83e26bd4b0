/*
 * Two constants choose the proof flow: POP_V2 or the generic one.
 */
package weldadex.swiftninja.mvvm.enums

enum class ProofFlow {
    POP_V2,
    GENERIC
}
