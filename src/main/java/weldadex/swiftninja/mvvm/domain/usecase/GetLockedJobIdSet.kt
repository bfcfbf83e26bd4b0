/*
 * Returns the locked job id set straight from the locked delivery job repository.
 */
package weldadex.swiftninja.mvvm.domain.usecase

internal class GetLockedJobIdSet(
    private val useCase: WaypointV2UseCaseImpl
) {

    suspend operator fun invoke(): Set<Long> {
        return useCase.lockedDeliveryJobRepository.getLockedJobIdSet()
    }
}
