/*
 * Suspend functions to list, insert, update and delete Reschedule records; insert hands a Long
 * back to the caller.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Reschedule

interface IRescheduleRepository {
    suspend fun getAll(): List<Reschedule>
    suspend fun insert(reschedule: Reschedule): Long
    suspend fun update(reschedule: Reschedule)
    suspend fun delete(reschedule: Reschedule)
}
