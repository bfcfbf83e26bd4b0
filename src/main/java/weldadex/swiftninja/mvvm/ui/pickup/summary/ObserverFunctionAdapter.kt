/*
 * Forwards every observed value through onChanged to the wrapped function; getFunctionDelegate
 * exposes that function so that equals and hashCode compare by it.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an Observer; equality follows the wrapped function.
internal class ObserverFunctionAdapter(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  /**
   * Matches any Observer that is also a FunctionAdapter with the same delegate, whatever its
   * class.
   */
  override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter &&
      getFunctionDelegate() == other.getFunctionDelegate())

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}
