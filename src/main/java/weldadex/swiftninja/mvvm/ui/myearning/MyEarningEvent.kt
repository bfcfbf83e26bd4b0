/*
 * Splits earning-screen events into sealed render and user-action branches.
 */
package weldadex.swiftninja.mvvm.ui.myearning

sealed class MyEarningEvent {
   sealed class Render : MyEarningEvent()

   sealed class UserAction : MyEarningEvent()
}
