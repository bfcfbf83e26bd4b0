/*
 * Use case holding an IMyEarningRepository; calling the instance runs its suspend invoke operator,
 * which returns Unit.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.repository.IMyEarningRepository

class MyEarningUseCase(
    private val myEarningRepository: IMyEarningRepository
) {
    suspend operator fun invoke() {}
}
