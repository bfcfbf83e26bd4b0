/*
 * Builds and refines the postcode cards shown for a driver's waypoints. getPostcodesAddress
 * resolves addresses for postcodes from a local cache and falls back to DwsApi, writing the
 * fetched rows back to the cache. transformWaypointsToToPostcodeCardUiState splits waypoints into
 * sequenced and unsequenced card lists, using a sequence map and a feature flag read from shared
 * preferences. applyFilterAndSearch then narrows a card list by tag and search text and orders it
 * by the chosen sort. Header cards pass both filters and are removed only by the numeric postcode
 * sort.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import android.location.Location
import kotlin.coroutines.cancellation.CancellationException
import app.config.FeatureFlag
import app.progress.JobTag2
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformer
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeAddressUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequencingFilterUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SortOptions

/**
 * Scans the entries in iteration order and returns the first key whose value equals the argument,
 * or null if there is none. For example, mapOf(1 to 10L, 2 to 20L).getKeyByValue(20L) returns 2.
 */
fun <K, V> Map<K, V>.getKeyByValue(value: V): K? {
    forEach { (key, _value) ->
        if (_value == value) return key
    }
    return null
}

class PostcodeSequenceUseCase(
    private val postcodeSequenceModelTransformer: PostcodeSequenceModelTransformer,
    private val postalCodeAddressRepository: PostalCodeAddressRepository,
    private val dwsApi: DwsApi,
    private val sharedPref: NVSharedPreferencesRepository
) {

    /**
     * Adds every card of currentPostcodes to the passed collection in place, so the caller's
     * collection is mutated.
     */
    private fun appendTo(
        currentPostcodes: List<PostcodeCardUiState>,
        postcodes: MutableCollection<PostcodeCardUiState>,
    ) {
        postcodes.addAll(currentPostcodes)
    }

    /**
     * Header cards are always kept. Only JobTag.PRIOR can match: a card passes when PRIOR is
     * selected and its jobTags contain JobTag2.PRIOR. A card with null jobTags never passes, and
     * any other selected tag matches nothing.
     */
    private fun filterPostcodesByTags(
        postcodes: List<PostcodeCardUiState>,
        filterUiState: PostcodeSequencingFilterUiState,
    ): List<PostcodeCardUiState> {
        if (filterUiState.selectedTags.isEmpty()) {
            // An empty selection returns the input list itself, not a copy.
            return postcodes
        }
        val filteredPostcodes = ArrayList<PostcodeCardUiState>()
        postcodes.forEach { postcodeCardUiState ->
            if (postcodeCardUiState.isHeaderCard) {
                filteredPostcodes.add(postcodeCardUiState)
                return@forEach
            }
            val containsTags = filterUiState.selectedTags.any { tag ->
                tag == JobTag.PRIOR && postcodeCardUiState.jobTags?.contains(JobTag2.PRIOR) == true
            }
            if (containsTags) {
                filteredPostcodes.add(postcodeCardUiState)
            }
        }
        return filteredPostcodes
    }


    /**
     * Keeps header cards, plus cards where the query is a case-insensitive substring of the
     * postcode, the address or any parcel tracking id. For example, the query "ab" matches
     * tracking id "XAB12".
     */
    private fun applySearch(
        postcodes: List<PostcodeCardUiState>,
        searchUiState: PostcodeSearchUiState,
    ): List<PostcodeCardUiState> {
        val searchQuery = searchUiState.searchQuery
        // A null or empty query returns the input list unchanged.
        if (searchQuery.isNullOrEmpty()) return postcodes

        val filteredPostcodes = ArrayList<PostcodeCardUiState>()
        postcodes.forEach { postcodeCardUiState ->
            if (postcodeCardUiState.isHeaderCard) {
                filteredPostcodes.add(postcodeCardUiState)
                return@forEach
            }

            // Match against postcode, address and all tracking ids of the card's parcels
            val candidates = listOfNotNull(
                postcodeCardUiState.postcode,
                postcodeCardUiState.address
            ) + postcodeCardUiState.waypoints?.flatMap { it.jobs }
                ?.flatMap { it.parcels }
                ?.map { it.trackingId }.orEmpty()

            if (candidates.any { it.contains(searchQuery, ignoreCase = true) }) {
                filteredPostcodes.add(postcodeCardUiState)
            }
        }
        return filteredPostcodes
    }

    private fun sortByDistance(postcodes: List<PostcodeCardUiState>): List<PostcodeCardUiState> {
        // The driver's last coordinates are stored in preferences as the raw long bits of doubles,
        // so longBitsToDouble restores the exact values.
        val driver = Location("").apply {
            latitude =
                java.lang.Double.longBitsToDouble(
                    sharedPref.getPreference("LAST_KNOWN_LOCATION_LAT", 0L)
                )
            longitude =
                java.lang.Double.longBitsToDouble(
                    sharedPref.getPreference("LAST_KNOWN_LOCATION_LONG", 0L)
                )
        }
        // Header cards are not removed here. With sortedBy, a card whose location is null gets a
        // null key, and null keys sort before every distance.
        return postcodes.sortedBy { card ->
            card.location?.distanceTo(driver)
        }
    }

    private fun applySort(
        postcodes: List<PostcodeCardUiState>,
        filterUiState: PostcodeSequencingFilterUiState,
        suggestedSequencePostcodes: List<String>? = null,
    ): List<PostcodeCardUiState> {
        // With no active sort, the result matches DEFAULT: header cards are dropped and the rest
        // are ordered numerically, so "20" comes before "100". A postcode that is not an integer
        // string throws NumberFormatException out of this method.
        if (filterUiState.isHasActiveSort.not()) {
            return postcodes
                .filter { postcode -> postcode.isHeaderCard.not() }
                .sortedBy { postcode -> postcode.postcode.toInt() }
        }

        return when (filterUiState.sort) {
            SortOptions.DEFAULT ->
                postcodes
                    .filter { postcode -> postcode.isHeaderCard.not() }
                    .sortedBy { postcode -> postcode.postcode.toInt() }

            SortOptions.DISTANCE ->
                sortByDistance(postcodes)

            // Negating the parcel count gives a descending order. Counts 3 and 5 become keys -3
            // and -5, so the 5-parcel card comes first. The sort is stable, so ties keep their
            // input order.
            SortOptions.MOST_PARCELS ->
                postcodes.sortedBy { postcode ->
                    -postcode.mapTIDByJobType.values.flatten().size
                }

            // Cards follow their postcode's position in the suggested list, and unlisted cards get
            // Int.MAX_VALUE and go last in their input order. For example, seq ["200","100"] with
            // cards 100, 300, 200 gives 200, 100, 300.
            SortOptions.RECOMMENDED_SEQUENCE -> {
                val seq = suggestedSequencePostcodes.orEmpty()
                postcodes.sortedBy { postcode ->
                    val index = seq.indexOfFirst { it == postcode.postcode }
                    if (index == -1) Int.MAX_VALUE else index
                }
            }
        }
    }

    /**
     * Expired cache rows are cleared first and null postcodes are dropped. The cache is used only
     * when it returns as many rows as were requested, since the check compares counts only.
     * Otherwise every requested postcode is fetched again from the API, converted both to UI state
     * and to Room models, and the models are inserted. A null API response or any error yields an
     * empty list.
     */
    suspend fun getPostcodesAddress(
        postcodes: List<String?>,
    ): List<PostalCodeAddressUiState> {
        return try {
            postalCodeAddressRepository.cleanExpiredPostalCodeAddresses()
            val requestedPostcodes = postcodes.filterNotNull()
            val filteredPostcodeAddresses =
                postalCodeAddressRepository.getAddressesByPostalCodes(requestedPostcodes)
            if (filteredPostcodeAddresses.size == requestedPostcodes.size) {
                return postcodeSequenceModelTransformer.postalCodesRooModelToPostalCodeAddressUiState(
                    filteredPostcodeAddresses
                )
            }

            // The API takes one comma-separated string, so ["12345","67890"] is sent as
            // "12345,67890".
            val processedPostcodes = requestedPostcodes.joinToString(separator = ",")
            val postalCodeAddressResponse = dwsApi.getPostcodeAddress(
                processedPostcodes,
            ) ?: return emptyList()

            val addresses = postcodeSequenceModelTransformer
                .postalCodesResponseToPostalCodeAddressUiState(postalCodeAddressResponse)
            val roomModels = postcodeSequenceModelTransformer
                .postalCodesResponseToRoomDatabaseModel(postalCodeAddressResponse)
            postalCodeAddressRepository.insertAll(roomModels)
            addresses
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of
            // receiving an empty list.
            if (e is CancellationException) throw e
            emptyList()
        }
    }

    /**
     * A waypoint counts as sequenced when its id appears as a value in sequenceIds. Sequenced
     * waypoints are ordered by that value's key, so {2→11L, 1→12L} puts waypoint 12 before 11. A
     * null map makes every waypoint unsequenced. Unsequenced waypoints are ordered by postalCode
     * as text.
     */
    fun transformWaypointsToToPostcodeCardUiState(
        waypoints: List<Waypoint>,
        postalCodesAddress: List<PostalCodeAddressUiState>,
        sequenceIds: Map<Int, Long>?,
        unlockedWaypointIds: List<Long>?,
        waypointTimeslot: List<WaypointTimeslot>,
    ): Result<Map<SequencedStatus, List<PostcodeCardUiState>>> {
        return try {
            val requireScanningForRPU = sharedPref.getPreference("REQUIRE_SCANNING_FOR_RPU", false)
            val getIsTimeslotSequencingEnabled =
                ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)
            val sequencedWaypoints = waypoints
                .filter { sequenceIds?.containsValue(it.id) == true }
                .toMutableList()
                .let { sequencedWaypoints ->
                    sequenceIds?.let { sequence ->
                        sequencedWaypoints.sortedBy {
                            sequence.getKeyByValue(
                                it.id
                            )
                        }.toMutableList()
                    } ?: sequencedWaypoints
                }
            val unsequencedWaypoints = waypoints
                .filter { sequenceIds?.containsValue(it.id) != true }
                .toMutableList()

            // With the timeslot flag on, only the sequenced group is passed true and the
            // waypointTimeslot list.
            val sequenceWpUiState: List<PostcodeCardUiState> = if (getIsTimeslotSequencingEnabled) {
                postcodeSequenceModelTransformer.timeslotGrouping(
                    sequencedWaypoints,
                    postalCodesAddress,
                    requireScanningForRPU,
                    unlockedWaypointIds,
                    true,
                    waypointTimeslot
                )
            } else {
                postcodeSequenceModelTransformer.waypointsToPostcodeCardUiState(
                    sequencedWaypoints,
                    postalCodesAddress,
                    requireScanningForRPU,
                    unlockedWaypointIds
                )
            }
            val unSequenceWpUiState: List<PostcodeCardUiState> = if (getIsTimeslotSequencingEnabled) {
                postcodeSequenceModelTransformer.timeslotGrouping(
                    unsequencedWaypoints.sortedBy { it.postalCode },
                    postalCodesAddress,
                    requireScanningForRPU,
                    unlockedWaypointIds,
                    false
                )
            } else {
                postcodeSequenceModelTransformer.waypointsToPostcodeCardUiState(
                    unsequencedWaypoints.sortedBy { it.postalCode },
                    postalCodesAddress,
                    requireScanningForRPU,
                    unlockedWaypointIds
                )
            }

            // Both keys are always present, even when a group is empty. Any exception instead
            // yields Failure.
            Result.Success(
                mapOf(
                    SequencedStatus.SEQUENCED to sequenceWpUiState,
                    SequencedStatus.UNSEQUENCED to unSequenceWpUiState,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Failure(e.message ?: "Error", e)
        }
    }

    // Filters by tags, applies the search query, then sorts the result
    fun applyFilterAndSearch(
        filterUiState: PostcodeSequencingFilterUiState,
        searchUiState: PostcodeSearchUiState,
        postcodes: List<PostcodeCardUiState>,
        suggestedSequencePostcodes: List<String>? = null,
    ): List<PostcodeCardUiState> {
        // First, filter by tags and search only
        val filteredByTags = filterPostcodesByTags(postcodes, filterUiState)
        // Header cards survive both filters, so whether they appear in the result depends on the
        // sort applied next.
        val filteredBySearch = applySearch(filteredByTags, searchUiState)
        // Then, apply sorting
        return applySort(filteredBySearch, filterUiState, suggestedSequencePostcodes)
    }
}
