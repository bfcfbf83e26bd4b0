/*
 * Lists the kinds of alert dialog that AlterDialogValues can carry.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

enum class AlertDialogType {
    INVALID_CREDENTIALS,
    NO_INTERNET,
    CIF_ACCOUNT_MIGRATED,
    FORBIDDEN_DRIVER_RESIGNED,
    ERROR_CODE_SIGN_IN_CANCELLED
}
