package weldadex.swiftninja.mvvm.domain.usecase

internal class WaypointV2UseCaseImplLockedJobIdSet(
    private val useCase: WaypointV2UseCaseImpl
) {

    /**
     * Reads the locked job ids from the repository on every call, with no caching here.
     */
    suspend operator fun invoke(): Set<Long> {
        return useCase.lockedDeliveryJobRepository.getLockedJobIdSet()
    }
}
