/*
 * Holds a single pudo pickup attempt record in the session holder. Start writes a fresh record,
 * updateFailedParcels edits it, clear sets it to null and get reads back whatever is currently
 * stored.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.data.source.sessions.PudoPickupAttemptSessionHolder
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.PudoPickupSessionData

class PudoPickupUseCaseImpl(
    private val pudoPickupAttemptSessionHolder: PudoPickupAttemptSessionHolder
) : PudoPickupUseCase {

    override suspend fun clearPudoPickupData() {
        pudoPickupAttemptSessionHolder.upsert { null }
    }

    override suspend fun getPudoPickupData(): PudoPickupSessionData? {
        return pudoPickupAttemptSessionHolder.sessionData
    }

    override fun startPudoPickupAttempt(
        waypointId: Long,
        successParcels: List<Parcel>,
        failedParcels: List<Parcel>,
        waypointFailureReasonId: Long?,
        routeId: Long?
    ) {
        // Ignores the current value and replaces the whole record; a null routeId is stored as 0L.
        pudoPickupAttemptSessionHolder.upsert { _ ->
            PudoPickupSessionData(
                routeId = routeId ?: 0L,
                waypointId = waypointId,
                successParcels = successParcels,
                failedParcels = failedParcels,
                waypointFailureReasonId = waypointFailureReasonId
            )
        }
    }

    override fun updateFailedParcels(failedParcels: List<Parcel>) {
        // Only changes an existing record: without a prior start, current is null, the lambda
        // returns null and nothing is stored.
        pudoPickupAttemptSessionHolder.upsert { current ->
            current?.copy(failedParcels = failedParcels)
        }
    }
}
