/*
 * Two proof flows, POP_V2 and GENERIC, as a closed set.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class ProofFlow {
    POP_V2,
    GENERIC,
}
