package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

/**
 * Enum to represent the sequencing status of postcodes
 */
enum class SequencedStatus {
    SEQUENCED,
    UNSEQUENCED
}
