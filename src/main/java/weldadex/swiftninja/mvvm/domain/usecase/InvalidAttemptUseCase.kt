package weldadex.swiftninja.mvvm.domain.usecase

import kotlinx.coroutines.Job

/**
 * Interface for invalid attempt uses case
 */
interface InvalidAttemptUseCase {
    /**
     * Gets invalid attemps to prompt.
     */
    fun getInvalidAttemptsToPrompt()

    /**
     * Get invalid attemps based on id.
     */
    fun get(id: Long)

    /**
     * Get all invalid attemps from local database
     */
    fun getAllFromLocalDb()

    /**
     * Fetch invalid attempts from API based on provided page and limit.
     */
    fun fetchInvalidAttemptFromApi(page: Int, limit: Int, clearCachedData: Boolean)

    /**
     * Get invalid attempt from API.
     */
    fun getByIdFromApi(id: Long)

    /**
     * Mark invalid attempt as read.
     */
    fun postInvalidAttemptRead(id: Long)

    /**
     * Delete all invalid attempts.
     */
    fun deleteAll(): Job

    /**
     * Clear/Cancel ongoing use case call/task.
     */
    fun clear()
}
