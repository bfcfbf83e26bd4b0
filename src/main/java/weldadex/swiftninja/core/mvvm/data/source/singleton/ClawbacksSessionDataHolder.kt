/*
 * Holds a nullable clawback list in memory. upsert gives the block the current list and stores its
 * return, so returning null clears it.
 */
package weldadex.swiftninja.core.mvvm.data.source.singleton

import weldadex.swiftninja.core.mvvm.domain.model.Clawback

class ClawbacksSessionDataHolder {
    private var clawbacksData: List<Clawback>? = null

    val sessionData: List<Clawback>?
        get() = clawbacksData

    fun upsert(block: (List<Clawback>?) -> List<Clawback>?) {
        clawbacksData = block(clawbacksData)
    }
}
