/*
 * Maps cold-chain tags to lowercase text and to the matching ScanOutcome.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import app.config.ScanOutcome

enum class ColdChainTag(val value: String) {
    COOL("cool"),
    CHILLED("chilled"),
    FROZEN("frozen");

    /**
     * The when has no else branch, so any new constant must add its own ScanOutcome mapping here.
     */
    fun toSoundType(): ScanOutcome {
        return when (this) {
            CHILLED -> ScanOutcome.CHILLED
            FROZEN -> ScanOutcome.FROZEN
            COOL -> ScanOutcome.COOL
        }
    }

    /**
     * String templates and joins show the lowercase value, such as "frozen", not the constant
     * name.
     */
    override fun toString(): String {
        return this.value
    }
}
