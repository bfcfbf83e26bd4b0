package weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip

/**
 * Success has an erased type parameter, so readers must cast value. Error may hold a null
 * throwable.
 */
sealed class UiScreenState {

   /**
    * Initial state
    */
   object Nothing : UiScreenState()

   /**
    * Loading state
    */
   object Progress : UiScreenState()

   /**
    * When an error occurs
    */
   data class Error(val throwable: Throwable?) : UiScreenState()

   /**
    * When data is available
    */
   data class Success<T>(val value: T) : UiScreenState()
}
