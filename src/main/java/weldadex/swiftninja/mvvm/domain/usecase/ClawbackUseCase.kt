package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.Clawback

/**
 * Only getAllClawbacks refreshes the session holder. getClawbackById reads that holder and fetches
 * only when the holder has nothing. putClawbackAcknowledge returns nothing, so callers cannot tell
 * whether the acknowledgement succeeded.
 */
interface ClawbackUseCase {
    /**
     * Updates the session holder with the latest clawbacks.
     *
     * @param onError is invoked when calling the API fails due to any reasons such as network connectivity issues
     * @return the clawbacks
     */
    suspend fun getAllClawbacks(onError: (suspend () -> Unit)? = null): List<Clawback>?

    /**
     * Gets the clawback from the session holder, or from the latest clawbacks fetched if the session holder has none
     *
     * @return the clawback
     */
    suspend fun getClawbackById(clawbackId: Long): Clawback?

    /**
     * Get unread clawback count
     *
     * @return count of unread clawbacks
     */
    suspend fun getClawbackUnreadCount(): Int?

    /**
     * Gets the unread clawbacks from the API that haven't been acknowledged.
     *
     * @return the unread clawbacks
     */
    suspend fun getUnreadClawbacks(): List<Clawback>?

    /**
     * Acknowledge a clawback,
     * so that it can be excluded from the collection the next time a collection of unacknowledged clawbacks are retrieved.
     *
     * @param clawbackId the id of the clawback
     */
    suspend fun putClawbackAcknowledge(clawbackId: Long)
}
