/*
 * Mutable login result holder; success flag, driver id and status all start null.
 */
package weldadex.swiftninja.mvvm.ui.login.events

class LoginEvent {
    var isSuccess : Boolean ? =null
    var driverId : Long ? =null
    var status : Int ? =null
}
