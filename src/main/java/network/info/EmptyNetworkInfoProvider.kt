/*
 * Acts as a do-nothing NetworkInfoProvider: initialize and clear have no effect, and every query
 * returns a default NetworkInfo.
 */
package network.info

import android.content.Context
import model.NetworkInfo

class EmptyNetworkInfoProvider : NetworkInfoProvider {

    // region NetworkInfoProvider

    override fun initialize(context: Context) = Unit

    override fun clear(context: Context) = Unit

    override fun networkInfo(): NetworkInfo = NetworkInfo()

    // endregion
}
