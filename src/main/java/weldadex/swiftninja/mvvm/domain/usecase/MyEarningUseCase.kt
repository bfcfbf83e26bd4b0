/*
 * Holds an earnings repository and exposes a suspend invoke operator whose body is empty.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.repository.IMyEarningRepository

class MyEarningUseCase(private val myEarningRepository: IMyEarningRepository) {
        suspend operator fun invoke() {
    }
}
