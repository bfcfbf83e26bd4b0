/*
 * Chooses an earnings transformer for the market and driver kind stored in shared preferences,
 * then asks it to build the UI data for one earning type. SYSTEM_ID, DRIVER_TYPE and FEATURE_SET
 * are read once, when the object is built, so this instance does not see later changes to those
 * preferences. Each transform call creates a fresh transformer and hands it the same target.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import app.config.FeatureFlag
import java.text.ParseException
import weldadex.swiftninja.core.mvvm.models.response.EarningResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverType
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIData
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType

class EarningItemTransformer(
    private val sharedPref: NVSharedPreferencesRepository,
    private val densityChangeUseCase: DensityChangeUseCase
) {

    /**
     * Matched exactly against "my" and "id", so case matters; any other value falls to
     * EarningTransformerDefault.
     */
    private val systemId = sharedPref.getPreference("SYSTEM_ID", "")
    private val driverType = sharedPref.getPreference("DRIVER_TYPE", "")
    private val isHybridSpecialSchemeDriver =
        sharedPref.getPreference("FEATURE_SET", setOf<String>())
            .contains(FeatureFlag.IS_HYBRID_SPECIAL_SCHEME_DRIVER.toString())

    // Hybrid riders and drivers have fixed targets; others have none (-1)
    val target = when {
        // The rider value is tested first, so a type string containing both values gets 45, not
        // 55; contains is a substring test.
        driverType.contains(DriverType.HYBRID_RIDER.type) -> HYBRID_RIDER_TARGET
        driverType.contains(DriverType.HYBRID_DRIVER.type) -> HYBRID_DRIVER_TARGET
        else -> -1
    }

    private fun getEarningTransformerBySystemId() =
        when (systemId) {
            MY -> {

                // Inside MY the feature flag wins over driver type: a special-scheme driver whose
                // type also contains the hybrid value still gets the special-scheme transformer.
                when {
                    isHybridSpecialSchemeDriver -> {
                        EarningTransformerMYHybridSpecialScheme()
                    }
                    driverType.contains(DriverType.HYBRID.type) -> {
                        EarningTransformerMYHybrid(sharedPref)
                    }
                    else -> {
                        EarningTransformerMYIndependent(sharedPref)
                    }
                }
            }

            ID -> {
                EarningTransformerID(sharedPref, densityChangeUseCase)
            }
            else -> {
                EarningTransformerDefault()
            }
        }

    @Throws(ParseException::class)
    fun transform(response: EarningResponse, type: EarningType): UIData {

        // A new transformer is built on every call; none is cached between calls.
        val earningTransform = getEarningTransformerBySystemId()

        return when (type) {
            EarningType.MONTHLY_EARNING -> earningTransform.prepareMonthEarningTransform(
                response,
                target
            )
            EarningType.DAILY_EARNING -> earningTransform.prepareTodayEarningTransform(
                response,
                target
            )
            EarningType.HISTORY_EARNING -> earningTransform.prepareHistoryEarningTransform(
                response,
                target
            )
        }
    }

    companion object {
        const val HYBRID_RIDER_TARGET = 45
        private const val HYBRID_DRIVER_TARGET = 55
        private const val MY = "my"
        private const val ID = "id"
    }
}
