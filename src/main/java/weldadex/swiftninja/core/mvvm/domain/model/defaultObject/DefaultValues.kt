/*
 * Supplies placeholder instances of the domain models, one factory per type, each returning a new
 * object on every call. Types with constructor defaults use them, and the rest are filled
 * positionally with zeros, empty strings, false and null, so any change to a constructor's
 * parameters must be matched here.
 */
package weldadex.swiftninja.core.mvvm.domain.model.defaultObject

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.core.mvvm.domain.model.Scan

class DefaultValues {

    companion object {
        /**
         * Each call builds a new Job from the constructor defaults, so no two callers share state.
         */
        fun createDefaultJobObject(): Job {
            return Job()
        }

        /**
         * Fifty positional values in Parcel constructor order. A new ArrayList is built on every
         * call, so no two Parcels share that list.
         */
        fun createDefaultParcelObject(): Parcel {
            return Parcel(
                0L, 0L, "", null, null, null, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null,
                null, false, null, null, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, ArrayList(), null, null, null
            )
        }

        /**
         * Twenty-seven positional values, in Pod constructor order.
         */
        fun createDefaultPodObject(): Pod {
            return Pod(
                0L, "", 0, "", 0L, "", "", null, 0, 0,
                null, null, 0.0, 0.0, null, 0L, 0L, "", 0, null,
                null, null, null, null, null, 0L, 0L
            )
        }

        /**
         * Eighteen positional values in PodJob constructor order, so adding or reordering a
         * constructor parameter means updating this list too.
         */
        fun createDefaultPodJobObject(): PodJob {
            return PodJob(
                0L, 0L, "", "", null, null, null, null, null, "",
                null, null, null, 0L, null, null, null, null
            )
        }

        /**
         * Twenty-two positional values in PodJobParcel constructor order, including one Double set
         * to 0.0 and one Boolean set to false.
         */
        fun createDefaultPodJobParcelObject(): PodJobParcel {
            return PodJobParcel(
                0L, 0L, null, null, null, "", null, null, null, null,
                null, 0.0, null, null, null, null, null, null, false, 0L,
                null, null
            )
        }

        /**
         * Every field takes its constructor default.
         */
        fun createDefaultPhotoPodObject(): PhotoPod {
            return PhotoPod()
        }

        /**
         * Six values: the Long arguments are 0L and the String arguments are empty strings rather
         * than null.
         */
        fun createDefaultScanObject(): Scan {
            return Scan(0L, "", "", "", 0L, 0L)
        }

    }

}
