/*
 * Lists the methods an OnPaymentMethodSelected event can carry, including None.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment

enum class CodPaymentMethod {
    PayNow,
    Cash,
    None,
}
