/*
 * Extension helpers for Job lists and single jobs, exposed to Java under the class name JobKt.
 */
@file:JvmName("JobKt")

package weldadex.swiftninja.core.mvvm.domain.model

fun List<Job>.getJobIds(): LongArray {
    return map{ it.id }.toLongArray()
}

fun List<Job>.getAllParcels(): List<Parcel> {
    val parcels = mutableListOf<Parcel>()
    // Keeps job order.
    forEach { job -> parcels.addAll(job.parcels) }
    return parcels
}

fun Job.isImplantManifest(): Boolean {
    return subType == "IMPLANT_MANIFEST"
}
