/*
 * Lists the three states a payment can be in: pending, completed or failed.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment

enum class CodPaymentStatus {
    PaymentPending,
    PaymentCompleted,
    PaymentFailed
}
