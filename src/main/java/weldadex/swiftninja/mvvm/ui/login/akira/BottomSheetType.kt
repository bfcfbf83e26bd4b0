/*
 * Lists bottom sheet kinds; FORGOT_PASSWORD is the only constant.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

enum class BottomSheetType {
    FORGOT_PASSWORD
}
