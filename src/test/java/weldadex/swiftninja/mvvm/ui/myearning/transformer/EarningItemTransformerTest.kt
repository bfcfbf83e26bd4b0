/*
 * Builds a today-earnings response with fixed fields and the given categories, stores the system
 * id in shared preferences, and runs it through a new EarningItemTransformer as a daily earning.
 * The density use case sits on a rest client whose service getters all throw, so any request made
 * during the transform fails the test. The "id" case checks the order and contents of the
 * resulting list; the "sg" case checks that the same kind of input yields nothing.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl
import weldadex.swiftninja.core.mvvm.models.response.ParcelEarningsByCategory
import weldadex.swiftninja.core.mvvm.models.response.TargetDetails
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningData
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.BaseRestClient
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegionAndDensityMessageItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TodayTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType

/** Today's earnings response turned into the list the today tab draws, as TodayEarningUseCase does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EarningItemTransformerTest {

    /**
     * Each transformToday call overwrites SYSTEM_ID here before it builds the transformer.
     */
    private val prefs = NVSharedPreferencesRepository(ApplicationProvider.getApplicationContext(), Gson())

    // Today's earnings never ask for the density change, so no request may leave.
    private val noNetwork = object : BaseRestClient {
        // error() throws IllegalStateException as soon as any of these services is read; init and
        // initForTest do nothing.
        override val apiGlobalService get() = error("no request expected")
        override val apiService get() = error("no request expected")
        override val apiCTTService get() = error("no request expected")
        override fun init() {}
        override fun initForTest(endpoint: String?) {}
    }

    private fun transformToday(systemId: String, vararg categories: ParcelEarningsByCategory): UIDataToday {
        prefs.setPreference("SYSTEM_ID", systemId)
        val transformer = EarningItemTransformer(prefs, DensityChangeUseCase(MyEarningRepositoryImpl(DwsApi(noNetwork))))
        // Positional fields; the test at 515 expects "a", "jakarta" and "ex" to come back as
        // monthly density, region and density.
        val data = TodayEarningData(
            "2024-05-02T08:30:00Z", 40, 30, 4, "jakarta", "ex", 52000.0, categories.toList(),
            listOf(TargetDetails(20, 10000.0)), "a", 1, "", 0.0, "IDR", 0, 0, 0.0, 0, 0.0, emptyList(), emptyList()
        )
        // If the transformer returns any other type for DAILY_EARNING, this cast throws.
        return transformer.transform(TodayEarningResponse(data), EarningType.DAILY_EARNING) as UIDataToday
    }

    @Test
    fun indonesianTodayListsDeliveredRowsBeforePickupRows() {
        // Pickup is passed first, so delivered appearing first in the result shows the
        // transformer's own ordering.
        val items = transformToday(
            "id",
            ParcelEarningsByCategory("Bulky Pickup", 2, 1000.0, 0.5),
            ParcelEarningsByCategory("Regular | Marketplace", 10, 1500.0, 1.0)
        ).listItems

        assertTrue(items.first() is TodayTotalEarningItem)
        val density = items.filterIsInstance<RegionAndDensityMessageItem>().single()
        assertEquals(listOf("a", "jakarta", "ex"), listOf(density.regionMonthlyDensity, density.region, density.density))
        val headers = items.filterIsInstance<ParcelTypeCardHeaderItem>().map { it.title }
        // Only the first two headers are checked.
        assertEquals(listOf(R.string.delivered_header, R.string.picked_up_header), headers.take(2))
        val rows = items.filterIsInstance<ParcelTypeCardItem>()
        assertEquals(listOf("Regular | Marketplace", "Bulky Pickup"), rows.map { it.parcelCategory })
        assertEquals(listOf("Small & Medium", "Large & X-Large"), rows.map { it.parcelSize })
        // The first row expects 10 parcels × 1500.0 = 15000.0 as its total, and the unit price is
        // kept as 1500.0.
        assertEquals(15000.0, rows[0].totalAmount, 0.0)
        assertEquals(1500.0, rows[0].parcelPrice, 0.0)
    }

    @Test
    fun systemWithoutEarningsShowsAnEmptyList() {
        // Even with a category present, "sg" yields an empty list.
        val items = transformToday("sg", ParcelEarningsByCategory("Regular | Marketplace", 10, 1500.0, 1.0)).listItems
        assertTrue(items.isEmpty())
    }
}
