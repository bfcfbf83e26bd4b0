/*
 * Pairs a hidden location string with its confirmation code as one immutable value.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class HiddenLocationInfo(
    val hiddenLocation: String,
    val confirmationCode: String
)
