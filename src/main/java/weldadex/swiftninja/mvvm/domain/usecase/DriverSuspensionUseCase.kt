/*
 * Contract for looking up and clearing cached suspension reason translations.
 */
package weldadex.swiftninja.mvvm.domain.usecase

interface DriverSuspensionUseCase {

    suspend fun clearTranslations()

    suspend fun getDriverSuspensionReasonTranslation(reasonName: String): String?
}
