/*
 * Declares suspend storage for Job records, with reads by id, id list or waypoint, and single or
 * bulk insert, update and delete.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Job

interface IJobRepository {
    /**
     * Nothing in the signature ties the size or order of the result to the waypoint ids passed in.
     */
    suspend fun getJobIdsByWaypointIds(waypointIds: List<Long>): List<Long>
    suspend fun deleteAll()
    suspend fun insertAll(jobs: List<Job>)
    suspend fun insert(job: Job)
    suspend fun getJobsByWaypointId(waypointId: Long): List<Job>
    /**
     * Nullable, so a missing job id yields no Job.
     */
    suspend fun getJobById(jobId: Long): Job?
    suspend fun getJobsByIds(jobIds: List<Long>): List<Job>
    suspend fun getJobs(): List<Job>
    suspend fun updateJob(job: Job)
    suspend fun updateAllJobs(jobs: List<Job>)
    suspend fun deleteByIds(ids: List<Long>)
}
