/*
 * RxJava contract for Job records, read all, by id, by waypoint id or by a list of ids, with bulk
 * insert and single update.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.core.mvvm.domain.model.Job

interface IJobRepository {
    fun insertAll(jobs: List<Job?>?): Completable
    fun getJobs(): Single<List<Job?>?>
    fun deleteAll(): Completable
    fun getJobById(jobId: Long): Single<Job?>?
    fun updateJob(job: Job?): Completable
    fun getJobsByWaypointId(waypointId: Long): Single<List<Job?>?>
    fun getJobsByIds(jobIds: List<Long?>?): Single<List<Job?>?>
}
