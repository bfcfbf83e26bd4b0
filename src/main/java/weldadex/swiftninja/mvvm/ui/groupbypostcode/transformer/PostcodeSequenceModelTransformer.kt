/*
 * Turns an ordered list of route waypoints into list UI state by folding each run of consecutive
 * waypoints that share a postal code into one card. Some entry points first split waypoints into
 * timeslot groups and fold within each group. A second pass then adds per-card extras: tracking
 * IDs by job type, tags, bulky counts, cold chain tags and a JSON unique key. Top-level extensions
 * count scanned parcels and choose unlocked waypoints. Timeslot strings are parsed as "h a - h a"
 * into milliseconds and compared with the current UTC time of day to pick an estimation status.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer

import com.google.gson.Gson
import com.google.gson.JsonElement
import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import weldadex.swiftninja.core.mvvm.models.response.PostalCodeAddressResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ParcelSize
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeAddressUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TidWithJobStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TimeSlotCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.deliveryWindowEndTimeInMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.deliveryWindowStartTimeInMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.getPredictionStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.timeLeftInMillis
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import app.progress.JobTag2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.config.ServiceMode
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ColdChainTag

/**
 * Only waypointToWaypointCardUiState reads sharedPref, for the RPU scan flag and the feature set.
 * Every other method works only on its arguments.
 */
class PostcodeSequenceModelTransformer(
  private val sharedPref: NVSharedPreferencesRepository
) {

  /**
   * Gets the total number of bulky parcels based on [ParcelSize] on [List<Waypoint>]
   */
  private fun countBulkyParcelOnWaypoint(waypoints: List<Waypoint>?): Int {
    // Counts parcels, not jobs, whose size string equals LARGE, EXTRALARGE or XXLARGE. Example:
    // one job with a LARGE parcel and a parcel of another size, plus a second job with an XXLARGE
    // parcel, gives 2.
    val total = waypoints?.sumOf {
      it.jobs.sumOf { job ->
        job.parcels.count { parcel ->
          parcel.parcelSize == ParcelSize.LARGE.toString() || parcel.parcelSize == ParcelSize.EXTRALARGE.toString() || parcel.parcelSize == ParcelSize.XXLARGE.toString()
        }
      }
    }
    // A null waypoint list gives 0 instead of null.
    return total ?: 0
  }

  /***
   * creates JsonElement of uniqueId to be used as part of unique key generation for postal code card ui
   */
  private fun createUniqueId(postcode: String, waypoints: List<Waypoint?>? = null): JsonElement {
    // With no waypoints the key holds the bare postcode. When waypoints are given the postcode is
    // not part of the key.
    var uniqueId = postcode
    if(waypoints != null)
      // Sorting makes the key depend only on the set of ids, not their order. Example: ids 12 and
      // 5 in either order give "5,12". A null waypoint contributes "null", and nulls sort first.
      uniqueId = waypoints.map { it?.id }.sortedBy { it }.joinToString(",")
    // The key string is built into JSON text and parsed by Gson, so callers get a JsonElement
    // shaped like {"uniqueId": "..."}.
    return Gson().fromJson("{\"uniqueId\":\"${uniqueId}\"}", JsonElement::class.java)
  }

  /**
   * Picks the name in priority order: the distribution point display name, then the first job's
   * shipper name (only when the flag is on and that job is a pickup), then the waypoint's own
   * name. Each choice goes through formatName.
   */
  private fun getCustomerName(
    waypoint: Waypoint,
    shouldShowShipperName: Boolean = false,
  ): String {
    // shouldShowShipperNameWhenJobsNotEmpty is evaluated before the pickup check. Because &&
    // short-circuits, jobs[0] is only read once jobs is known to be non-empty.
    var name = if (waypoint.distributionPointId != null) {
      WaypointListUtilRoom.formatName(ViewUtil.getDistributionPointDisplayName(waypoint))
    } else if (shouldShowShipperNameWhenJobsNotEmpty(waypoint, shouldShowShipperName)
      && JobUtil.isPickupJobType(waypoint.jobs[0].type)
    ) {
      WaypointListUtilRoom.formatName(waypoint.jobs[0].shipperName)
    } else {
      WaypointListUtilRoom.formatName(waypoint.name)
    }
    return name
  }

  /**
   * Counts parcels of jobs that have deliveryCount > 0 and a status equal to PENDING, ignoring
   * case. Example: two such jobs with 2 and 3 parcels give 5. A job with a null status adds 0.
   */
  private fun getNumOfPendingDelivery(waypoint: Waypoint): Int {
    return waypoint.jobs.sumOf {
      val parcel = it.parcels
      if (it.deliveryCount > 0 && it.status?.lowercase() == JobStatus.PENDING.toString()
          .lowercase()
      ) {
        parcel.size
      } else {
        0
      }
    }
  }

  /**
   * Counts parcels of pickup-type jobs and of jobs with a non-PUDO return pickup. The job status
   * is not checked, so finished pickups are counted too.
   */
  private fun getNumOfPendingPickup(waypoint: Waypoint): Int {
    return waypoint.jobs.sumOf {
      val parcel = it.parcels
      if (JobUtil.isPickupJobType(it.type) || JobUtil.isJobHasNonPudoReturnPickup(
          it,
          waypoint.isPudo()
        )
      ) parcel.size else 0
    }
  }

  /**
   * Same folding as waypointsToWaypointsGroupByPostcode, used per timeslot by
   * waypointsToTimeslotPostcodes. The difference is that unlock status is found by scanning the id
   * list for every waypoint.
   */
  private fun groupWaypointsByPostcode(
    waypoints: List<WaypointWithStatus>,
    unlockedWaypoints: List<WaypointWithStatus>
  ): List<WaypointsGroupByPostcodeUiState> {
    // Holds closed groups. The tracker is the group still being built, and currentPostcode is the
    // previous waypoint's postcode.
    val postcodeCardUiState = mutableListOf<WaypointsGroupByPostcodeUiState>()
    var postcodeCardUiStateListTracker: WaypointsGroupByPostcodeUiState? = null
    var currentPostcode: String? = null
    waypoints.forEach { waypointWithcompletedJobCount ->
      val waypoint = waypointWithcompletedJobCount.waypoint
      // Rebuilds the id list for each waypoint, so the cost grows with waypoints times unlocked
      // waypoints.
      var isUnlocked = unlockedWaypoints.map { it.waypoint.id }
        .contains(waypoint.id)
      val waypointCardUiState = waypointToWaypointCardUiState(waypointWithcompletedJobCount, isUnlocked)

      // A new group starts whenever the postcode differs from the previous waypoint's. Equal
      // postcodes that are not adjacent end up in separate groups, e.g. A, B, A gives three
      // groups.
      when (currentPostcode != waypoint.postalCode) {
        true -> {
          // Closes the previous group before a new one is opened.
          if (postcodeCardUiStateListTracker != null) {
            postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            postcodeCardUiStateListTracker = null
          }
          // A waypoint with a null postal code opens no group. currentPostcode then becomes null,
          // so following null-postcode waypoints take the false branch with a null tracker and are
          // left out.
          waypoint.postalCode?.let {
            postcodeCardUiStateListTracker = WaypointsGroupByPostcodeUiState(
              postcode = it,
              numOfDelivery = getNumOfPendingDelivery(waypoint),
              numOfPickup = getNumOfPendingPickup(waypoint),
              waypoints = mutableListOf(waypointCardUiState),
              waypointsWithStatus = mutableListOf(waypointWithcompletedJobCount)
            )
          }
          // The last waypoint has no later postcode change to close its group, so the group is
          // added here. The match is by waypoint id.
          if (waypoint.id == waypoints.last().waypoint.id) {
            if (postcodeCardUiStateListTracker != null) {
              postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            }
          }
        }

        // Same postcode as before: extend the open group with this waypoint's card and its pending
        // counts.
        false -> {
          if (postcodeCardUiStateListTracker != null) {
            val last = postcodeCardUiStateListTracker!!
            val numOfPickup = last.numOfPickup.plus(
              getNumOfPendingPickup(
                waypoint
              )
            )
            val numOfDelivery = last.numOfDelivery.plus(
              getNumOfPendingDelivery(waypoint)
            )
            // Copies the lists and then the state, so a group already handed out is never changed
            // in place.
            val waypointCards = last.waypoints.toMutableList().also {
              it.add(waypointCardUiState)
            }
            val waypointWithStatus = last.waypointsWithStatus.toMutableList().also {
              it.add(waypointWithcompletedJobCount)
            }
            postcodeCardUiStateListTracker = last.copy(
              numOfPickup = numOfPickup,
              numOfDelivery = numOfDelivery,
              waypoints = waypointCards,
              waypointsWithStatus = waypointWithStatus
            )
          }
          if (waypoint.id == waypoints.last().waypoint.id) {
            if (postcodeCardUiStateListTracker != null) {
              postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            }
          }
        }
      }

      // Updated for every waypoint, including those that opened no group.
      currentPostcode = waypoint.postalCode
    }
    // Each group was opened with one card, so last() never sees an empty list. Coordinates come
    // from the group's last waypoint. seqNumber is the group's position, but only if every
    // waypoint in it has a seqNo; otherwise it is null.
    val postcodeCardsUiState = postcodeCardUiState.mapIndexed { index, state ->
      state.copy(
        latitude = state.waypoints.last().waypoint?.latitude,
        longitude = state.waypoints.last().waypoint?.longitude,
        seqNumber = index.takeIf { !state.waypoints.any { it.waypoint?.seqNo == null } },
        uniqueId = createUniqueId(state.postcode, state.waypoints.map { it.waypoint })
      )
    }

    return postcodeCardsUiState
  }

  /**
   * This check also guards getCustomerName's jobs[0] access.
   */
  private fun shouldShowShipperNameWhenJobsNotEmpty(waypoint: Waypoint, shouldShowShipperName: Boolean = false): Boolean {
    // Apply the condition to display shipper name when:
    // - Toggle is ON
    // - `job` is not empty
    // - `job.shipperName` is not null
    return shouldShowShipperName
      && waypoint.jobs.isNotEmpty()
      && waypoint.jobs[0].shipperName != null
  }

  /**
   * Groups the waypoint timeslot + postcode
   *
   * grouping of waypoints will be as follows:
   * timeslot, and per timeslot will group the waypoints by postcode
   * e.g. timeslot1 -> ["123456", "456789"], timeslot2 -> ["123456", "987654"]
   * all groups are flattened into a single list of cards.
   *
   * @param [waypoints] List of waypoints to be grouped
   * @param [postalCodesAddress] Postal code and address to be merge in postcode card ui state
   * @param [isRequireScanForRPU] Used for counting scanned parcels
   * @param [unlockedWaypointIds] List of unlocked waypoint ids
   * @param [forSequenced] Adds a header card before each non-overlapping timeslot group
   * @param [waypointTimeslot] Timeslot assigned per waypoint
   */
  fun timeslotGrouping(
    waypoints: List<Waypoint>,
    postalCodesAddress: List<PostalCodeAddressUiState>,
    isRequireScanForRPU: Boolean,
    unlockedWaypointIds: List<Long>?,
    forSequenced: Boolean = false,
    waypointTimeslot: List<WaypointTimeslot> = listOf()
  ): List<PostcodeCardUiState> {
    // The order of this list sets the order of timeslot groups in the result.
    val timeslots = Constants.getTimeslotList
    // Seeds an empty list for every known timeslot so each one gets an entry, and a header when
    // sequenced, even with no waypoints. mutableMapOf keeps insertion order.
    val unTimeslottedWaypoints = mutableMapOf(
      *timeslots.map { it to mutableListOf<Waypoint>() }.toTypedArray()
    )
    // Key rule: a waypoint whose own window is one of the non-overlapping slots keeps it.
    // Otherwise the slot assigned in waypointTimeslot is used, falling back to the waypoint's own
    // window.
    val waypointTimeslotGroup = waypoints.groupBy {
      if (Constants.getNonOverlappingTimeslotList.contains(it.getFormattedTimeslot()))
        it.getFormattedTimeslot()
      else
        waypointTimeslot.firstOrNull { wt -> wt.waypointId == it.id }?.getTimeslot()
          ?: it.getFormattedTimeslot()
    }.toMutableMap()

    // Replaces the seeded empty lists. Keys not in the known list are added as extra entries.
    waypointTimeslotGroup.forEach { (timeslot, groupedWaypoints) ->
      unTimeslottedWaypoints[timeslot] = groupedWaypoints.toMutableList()
    }

    // Sorts by position in the known list. Unknown keys have indexOf -1, so they come first; the
    // sort is stable, so they keep their relative order.
    val timeSlotGrouped =
      unTimeslottedWaypoints.toList().sortedBy { (key, _) -> timeslots.indexOf(key) }.toMap()
    val postcodeCardUiState = mutableListOf<PostcodeCardUiState>()
    timeSlotGrouped.forEach { (timeslot, waypointList) ->
      val waypointListGroupedByPostcode = mutableListOf<PostcodeCardUiState>()
      // A header card is added only when sequencing and only for non-overlapping slots, even if
      // that slot has no waypoints. Its key JSON holds the timeslot, not waypoint ids.
      if (forSequenced &&
        Constants.getNonOverlappingTimeslotList.contains(timeslot)
      ) {
        val uniqueTimeslot =
          Gson().fromJson("{\"timeslot\":\"${timeslot}\"}", JsonElement::class.java)
        waypointListGroupedByPostcode.add(
          PostcodeCardUiState(
            postcode = "",
            address = "",
            mapTIDByJobType = mapOf(),
            jobTags = listOf(),
            timeslot = timeslot,
            isHeaderCard = true,
            uniqueId = uniqueTimeslot
          )
        )
      }
      // Reset per timeslot, so one postcode appearing in two timeslots yields two cards.
      var currentPostcode: String? = null
      var postcodeCardUiStateListTracker: PostcodeCardUiState? = null
      waypointList.forEach { waypoint ->
        val scannedParcels = waypoint.countScannedParcels(isRequireScanForRPU)
        when (currentPostcode != waypoint.postalCode) {
          true -> {
            if (postcodeCardUiStateListTracker != null) {
              waypointListGroupedByPostcode.add(postcodeCardUiStateListTracker!!)
              postcodeCardUiStateListTracker = null
            }

            waypoint.postalCode?.let {
              // The address comes from the first entry with a matching postcode, or empty if none.
              // The card text is "address postcode", so a missing address leaves a leading space,
              // e.g. " 123456".
              val address = postalCodesAddress.firstOrNull { postcode ->
                postcode.postcode == waypoint.postalCode
              }?.address.orEmpty()

              postcodeCardUiStateListTracker = PostcodeCardUiState(
                postcode = it,
                address = "$address ${waypoint.postalCode}",
                mapTIDByJobType = mutableMapOf(),
                waypoints = mutableListOf(waypoint),
                jobTags = mutableListOf(),
                latitude = waypoint.latitude,
                longitude = waypoint.longitude,
                numOfScannedParcels = scannedParcels,
                // Before the route starts no waypoint is unlocked: every card moves then, as the drag list lets it.
                isCardMoveable = unlockedWaypointIds.isNullOrEmpty() || waypoint.id in unlockedWaypointIds,
                timeslot = waypoint.getFormattedTimeslot()
              )
            }

            // Closes the last group of this timeslot, because no later change would.
            if (waypoint.id == waypointList.last().id) {
              if (postcodeCardUiStateListTracker != null) {
                waypointListGroupedByPostcode.add(postcodeCardUiStateListTracker!!)
              }
            }
          }

          // Same postcode: append the waypoint and add its scanned count to the running total.
          false -> {
            if (postcodeCardUiStateListTracker != null) {
              val last = postcodeCardUiStateListTracker
              var waypoints = last?.waypoints?.toMutableList()
              waypoints = waypoints?.also {
                it.add(waypoint)
              }
              val scannedParcel = last?.numOfScannedParcels ?: 0
              postcodeCardUiStateListTracker =
                last?.copy(
                  waypoints = waypoints,
                  numOfScannedParcels = scannedParcel + scannedParcels
                )
            }
            if (waypoint.id == waypointList.last().id) {
              if (postcodeCardUiStateListTracker != null) {
                waypointListGroupedByPostcode.add(postcodeCardUiStateListTracker!!)
              }
            }
          }
        }
        currentPostcode = waypoint.postalCode
      }

      // merge all timeslot postcode into a single postcodesCard ui state
      postcodeCardUiState.addAll(waypointListGroupedByPostcode)
    }
    // Second pass: header cards pass through unchanged. Every other card gets its ids, tags, bulky
    // count, key and cold chain tags from its waypoints.
    val postcodeCardsUiState = mutableListOf<PostcodeCardUiState>()
    postcodeCardUiState.forEach {
      var postcodeCards = it
      if (!it.isHeaderCard) {
        val waypoint = it.waypoints ?: listOf()
        val tidsByJobType = mapTIDByJobType(waypoint)
        // onlyPrior is true, so cards carry only PRIOR tags, one per prior waypoint. Two prior
        // waypoints give [PRIOR, PRIOR].
        val jobTags = waypointsJobs(it.waypoints ?: listOf(), true)
        val bulkyParcelCount = countBulkyParcelOnWaypoint(it.waypoints)

        val uniqueId = createUniqueId(it.postcode, it.waypoints)

        postcodeCards = it.copy(
          mapTIDByJobType = tidsByJobType,
          numOfBulky = bulkyParcelCount,
          jobTags = jobTags,
          uniqueId = uniqueId,
          coldChainTag = it.waypoints?.let { w -> w.populateColdChainTagsOnWaypoints() }
        )
      }
      postcodeCardsUiState.add(postcodeCards)
    }
    // Returns a fresh mutable copy of the built list.
    return postcodeCardsUiState.toMutableList()
  }

  /***
   * set the waypoint of [waypointWithStatus] to [WaypointCardUiState]
   * @param [waypointWithStatus] holds the [Waypoint] to be structured into [WaypointCardUiState]
   * @param [isWaypointUnlocked] to lock or unlock the card
   */
  fun waypointToWaypointCardUiState(
    waypointWithStatus: WaypointWithStatus,
    isWaypointUnlocked: Boolean
  ): WaypointCardUiState {
    // Both preferences are read again for every card this method builds.
    val waypoint = waypointWithStatus.waypoint
    val isRequireScanForRPU: Boolean =
      sharedPref.getPreference<Boolean>("REQUIRE_SCANNING_FOR_RPU", false)
    val showShipperName = sharedPref
      .getPreference("FEATURE_SET", HashSet<String>())
      .contains(FeatureFlag.SHOW_SHIPPER_NAME.toString())
    waypoint.let {
      val unScannedParcel = it.countUnScannedParcels(isRequireScanForRPU)
      val scannedParcel = it.countScannedParcels(isRequireScanForRPU)
      // Attemptable needs both the unlock flag and a status other than scan-needed or cancelled.
      val isAttemptable = isWaypointUnlocked && waypointWithStatus.isWaypointAttemptable()
      val address = WaypointListUtilRoom.formatWaypointAddress(it)
      // isCardEnabled uses the status alone, not the unlock flag. A waypoint missing from the
      // unlocked list but with another status is enabled yet not attemptable.
      val isLocked = waypointWithStatus.isWaypointAttemptable()
      // onlyPrior is left false, so the waypoint card gets PRIOR, COD, DOOR_STEP and ID_CHECK tags
      // where they apply.
      val jobTags = waypointsJobs(listOf(it))
      val customerName = getCustomerName(it, showShipperName)
      val tidsByJobType = mapTIDByJobType(listOf(it))
      val _coldChainTags = it.populateColdChainTagsOnWaypoint()

      return WaypointCardUiState(
        address = address,
        name = customerName,
        mapTIDByJobType = tidsByJobType,
        jobTags = jobTags,
        isCardEnabled = isLocked,
        isAttemptable = isAttemptable,
        numOfUnscannedParcels = unScannedParcel,
        numOfScannedParcels = scannedParcel,
        waypoint = it,
        coldChainTag = _coldChainTags
      )
    }
  }

  fun applyDeliveryPredictionToPostcodeState(
    predictions: List<DeliveryWindowPrediction>,
    postcodes: List<WaypointsGroupByPostcodeUiState>
  ): List<WaypointsGroupByPostcodeUiState> {
    // Uses the first prediction whose postcode matches. A postcode without one gets PENDING with
    // null start, end and time left.
    return postcodes.map { postcodeState ->
      val prediction = predictions.firstOrNull { it.postcode == postcodeState.postcode }

      val deliveryWindowStartTimeInMillis = prediction?.deliveryWindowStartTimeInMillis
      val deliveryWindowEndTimeInMillis = prediction?.deliveryWindowEndTimeInMillis
      val deliveryWindowLeftInMillis = prediction?.timeLeftInMillis

      val predictionStatus = prediction?.getPredictionStatus ?: DeliveryEstimationStatus.PENDING
      postcodeState.copy(
        deliveryEstimation = DeliveryEstimationUiState(
          estimationStatus = predictionStatus,
          startInMillis = deliveryWindowStartTimeInMillis,
          endInMillis = deliveryWindowEndTimeInMillis,
          timeLeftInMillis = deliveryWindowLeftInMillis
        )
      )
    }
  }

  /**
   * Each non-cancelled job lands in at most one bucket, using the first rule that matches:
   * non-PUDO return pickup goes to RPU; any RTS parcel with a non-FAIL status goes to RTS; pickup
   * type goes to PICKUP; otherwise DELIVERY. Jobs matching no rule are skipped.
   */
  fun mapTIDByJobType(waypoints: List<Waypoint>): Map<JobType, List<TidWithJobStatus>> {
    val tidsByJobType = mutableMapOf<JobType, List<TidWithJobStatus>>()

    // Appends rather than replaces, so ids from several jobs and waypoints build up in visit
    // order. Each parcel is paired with its job's status string.
    fun addTids(type: JobType, job: Job) {
      val existing = tidsByJobType[type].orEmpty()
      val newTids = job.parcels.map { TidWithJobStatus(job.status.toString(), it.trackingId) }
      tidsByJobType[type] = existing + newTids
    }

    waypoints
      .forEach { waypoint ->
        waypoint.jobs
          .filter { it.status != JobStatus.CANCEL.toString() }
          .forEach { job ->
            when {
              JobUtil.isJobHasNonPudoReturnPickup(job, waypoint.isPudo()) -> addTids(
                JobType.RPU,
                job
              )
              // Because this rule comes before the pickup rule, a non-FAIL pickup job with an RTS
              // parcel is counted as RTS.
              job.parcels.any { parcel -> parcel.rts } && job.status != JobStatus.FAIL.toString() -> addTids(
                JobType.RTS,
                job
              )
              JobUtil.isPickupJobType(job.type) -> addTids(JobType.PICKUP, job)
              // && binds tighter than ||, so this reads as deliveryCount > 0, or (any RTS parcel
              // and status FAIL). A failed RTS job that is not a pickup therefore lands in
              // DELIVERY.
              job.deliveryCount > 0 ||
                job.parcels.any { parcel -> parcel.rts } && job.status == JobStatus.FAIL.toString()
              -> addTids(JobType.DELIVERY, job)
            }
          }
      }

    return tidsByJobType
  }

  fun postalCodesResponseToPostalCodeAddressUiState(
    postalCodesResponse: PostalCodeAddressResponse
  ): List<PostalCodeAddressUiState> {
    // A response with null data gives an empty list.
    return postalCodesResponse.let {
      it.data?.map { resp ->
        PostalCodeAddressUiState(
          resp.postcode,
          resp.address
        )
      } ?: listOf()
    }
  }

  fun postalCodesResponseToRoomDatabaseModel(
    postalCodesResponse: PostalCodeAddressResponse
  ): List<PostcodeAddress> {
    return postalCodesResponse.let {
      it.data?.map { resp ->
        val sevenDaysFromNow = getCurrentTimeMillis() + 7 * 24 * 60 * 60 * 1000
        PostcodeAddress(
          expiredAt = sevenDaysFromNow,
          postcode = resp.postcode,
          address = resp.address
        )
      } ?: listOf()
    }
  }

  fun postalCodesRooModelToPostalCodeAddressUiState(
    postalCodesResponse: List<PostcodeAddress>
  ): List<PostalCodeAddressUiState> {
    return (postalCodesResponse).map {
      PostalCodeAddressUiState(
        it.postcode,
        it.address
      )
    }
  }

  /**
   * Tags are added per waypoint without removing duplicates. For each waypoint the order is PRIOR,
   * then COD (cash on delivery or COP), then DOOR_STEP, then ID_CHECK.
   */
  fun waypointsJobs(
    waypoints: List<Waypoint>,
    onlyPrior: Boolean = false
  ): List<JobTag2> {
    val jobTags = mutableListOf<JobTag2>()
    waypoints.forEach { waypoint ->
      if (waypoint.let { WaypointListUtilRoom.hasTagOrder(it, "PRIOR") }) {
        jobTags += JobTag2.PRIOR
      }
      if (!onlyPrior) {
        if (WaypointListUtilRoom.hasCod(waypoint) || WaypointListUtilRoom.hasCop(waypoint)) {
          jobTags += JobTag2.COD
        }
        if (waypoint.let { WaypointListUtilRoom.isPreATL(it.jobs) })
          jobTags += JobTag2.DOOR_STEP
        if (waypoint.let { WaypointListUtilRoom.requiresAgeVerification(it.jobs) }) {
          jobTags += JobTag2.ID_CHECK
        }
      }
    }
    return jobTags
  }

  /**
   * Same run-of-postcode folding and enrichment as timeslotGrouping, but over one undivided list,
   * with no header cards and no timeslot on the cards.
   */
  fun waypointsToPostcodeCardUiState(
    waypoints: List<Waypoint>,
    postalCodesAddress: List<PostalCodeAddressUiState>,
    isRequireScanForRPU: Boolean,
    unlockedWaypointIds: List<Long>?
  ): List<PostcodeCardUiState> {
    val postcodeCardUiState = mutableListOf<PostcodeCardUiState>()
    var currentPostcode: String? = null
    var postcodeCardUiStateListTracker: PostcodeCardUiState? = null
    waypoints.forEach { waypoint ->
      val scannedParcels = waypoint.countScannedParcels(isRequireScanForRPU)
      when (currentPostcode != waypoint.postalCode) {
        true -> {
          if (postcodeCardUiStateListTracker != null) {
            postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            postcodeCardUiStateListTracker = null
          }

          waypoint.postalCode?.let {
            val address = postalCodesAddress.firstOrNull { postcode ->
              postcode.postcode == waypoint.postalCode
            }?.address.orEmpty()

            postcodeCardUiStateListTracker = PostcodeCardUiState(
              postcode = it,
              address = "$address ${waypoint.postalCode}",
              mapTIDByJobType = mutableMapOf(),
              waypoints = mutableListOf(waypoint),
              jobTags = mutableListOf(),
              latitude = waypoint.latitude,
              longitude = waypoint.longitude,
              numOfScannedParcels = scannedParcels,
              // Before the route starts no waypoint is unlocked: every card moves then, as the drag list lets it.
              isCardMoveable = unlockedWaypointIds.isNullOrEmpty() || waypoint.id in unlockedWaypointIds
            )
          }

          if (waypoint.id == waypoints.last().id) {
            if (postcodeCardUiStateListTracker != null) {
              postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            }
          }
        }

        false -> {
          if (postcodeCardUiStateListTracker != null) {
            val last = postcodeCardUiStateListTracker
            // This local `waypoints` shadows the parameter only inside the if block. At the
            // last-item check below, `waypoints` is the parameter again.
            var waypoints = last?.waypoints?.toMutableList()
            waypoints = waypoints?.also {
              it.add(waypoint)
            }
            val scannedParcel = last?.numOfScannedParcels ?: 0
            postcodeCardUiStateListTracker =
              last?.copy(
                waypoints = waypoints,
                numOfScannedParcels = scannedParcel + scannedParcels
              )
          }
          // Compares with the last waypoint of the whole input, so the open group is closed at the
          // end.
          if (waypoint.id == waypoints.last().id) {
            if (postcodeCardUiStateListTracker != null) {
              postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            }
          }
        }
      }
      currentPostcode = waypoint.postalCode
    }

    val postcodeCardsUiState = mutableListOf<PostcodeCardUiState>()
    // Unlike timeslotGrouping there are no header cards here, so every card is enriched.
    postcodeCardUiState.forEach {
      val waypoint = it.waypoints ?: listOf()
      val tidsByJobType = mapTIDByJobType(waypoint)
      val jobTags = waypointsJobs(it.waypoints ?: listOf(), true)
      val bulkyParcelCount = countBulkyParcelOnWaypoint(it.waypoints)
      val uniqueId = createUniqueId(it.postcode, it.waypoints)

      postcodeCardsUiState.add(
        it.copy(
          mapTIDByJobType = tidsByJobType,
          numOfBulky = bulkyParcelCount,
          jobTags = jobTags,
          uniqueId = uniqueId,
          coldChainTag = it.waypoints?.let { w -> w.populateColdChainTagsOnWaypoints() }
        )
      )
    }
    return postcodeCardsUiState.toMutableList()
  }

  /**
   * Uses the same timeslot key rule as timeslotGrouping. Each timeslot becomes one card holding
   * its postcode groups and a countdown worked out from the slot text.
   */
  fun waypointsToTimeslotPostcodes(waypoints: List<WaypointWithStatus>, unlockedWaypoints: List<WaypointWithStatus>, waypointTimeslot: List<WaypointTimeslot> = listOf()): List<TimeSlotCardUiState>{
    val timeslots = Constants.getTimeslotList
    val unTimeslottedWaypoints = waypoints.groupBy {
      if (Constants.getNonOverlappingTimeslotList.contains(it.waypoint.getFormattedTimeslot()))
        it.waypoint.getFormattedTimeslot()
      else
      waypointTimeslot.firstOrNull { wt -> wt.waypointId == it.waypoint.id }?.getTimeslot()
        ?: it.waypoint.getFormattedTimeslot()
    }

    // Drops groups whose key is not a known timeslot. groupBy keeps the order in which keys first
    // appear in the input, and no empty slots are added.
    return unTimeslottedWaypoints
        .filter { group-> timeslots.contains(group.key) }
      .map {
        val postcodeCards = groupWaypointsByPostcode(it.value, unlockedWaypoints)

        // Start and end are null when the slot text does not parse, since timeslotToMillis then
        // returns an empty list.
        val timeslotMillis = timeslotToMillis(it.key)
        val startCountdownTimeInMillis = timeslotMillis.getOrNull(0)
        val endCountdownTimeInMillis = timeslotMillis.getOrNull(1)
        val timeLeftInMillis = timeslotLeftInMillis(it.key)
        val estimationState = timeslotToEstimationStatus(it.key)

        TimeSlotCardUiState(
          timeslot = it.key,
          postcodesUiState = postcodeCards,
          timeslotEstimation = DeliveryEstimationUiState(
            estimationState,
            startCountdownTimeInMillis,
            endCountdownTimeInMillis,
            timeLeftInMillis
          )
        )

      }
  }

  /**
   * Groups consecutive waypoints that share the same [Waypoint.postalCode], so waypoints of one
   * postcode have to be adjacent in [waypoints] to end up in a single group.
   *
   * Will get the ui model agnostic item, [WaypointWithStatus] as it has completed Count job.
   */
  fun waypointsToWaypointsGroupByPostcode(
    waypoints: List<WaypointWithStatus>,
    unlockedWaypoints: List<WaypointWithStatus>
  ): MutableList<WaypointsGroupByPostcodeUiState> {
    val postcodeCardUiState = mutableListOf<WaypointsGroupByPostcodeUiState>()
    var postcodeCardUiStateListTracker: WaypointsGroupByPostcodeUiState? = null
    var currentPostcode: String? = null
    // A hash set gives a constant-time unlock lookup per waypoint.
    val unlockedWaypointIdsSet = HashSet(unlockedWaypoints.map { it.waypoint.id })
    waypoints.forEach { waypointWithcompletedJobCount ->
      val waypoint = waypointWithcompletedJobCount.waypoint
      var isUnlocked = unlockedWaypointIdsSet.contains(waypoint.id)
      val waypointCardUiState = waypointToWaypointCardUiState(waypointWithcompletedJobCount, isUnlocked)

      // Groups only consecutive equal postcodes, as in groupWaypointsByPostcode.
      when (currentPostcode != waypoint.postalCode) {
        true -> {
          if (postcodeCardUiStateListTracker != null) {
            postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            postcodeCardUiStateListTracker = null
          }
          waypoint.postalCode?.let {
            postcodeCardUiStateListTracker = WaypointsGroupByPostcodeUiState(
              postcode = it,
              numOfDelivery = getNumOfPendingDelivery(waypoint),
              numOfPickup = getNumOfPendingPickup(waypoint),
              waypoints = mutableListOf(waypointCardUiState),
              waypointsWithStatus = mutableListOf(waypointWithcompletedJobCount)
            )
          }
          if (waypoint.id == waypoints.last().waypoint.id) {
            if (postcodeCardUiStateListTracker != null) {
              postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            }
          }
        }

        false -> {
          if (postcodeCardUiStateListTracker != null) {
            val last = postcodeCardUiStateListTracker!!
            val numOfPickup = last.numOfPickup.plus(
              getNumOfPendingPickup(
                waypoint
              )
            )
            val numOfDelivery = last.numOfDelivery.plus(
              getNumOfPendingDelivery(waypoint)
            )
            val waypointCards = last.waypoints.toMutableList().also {
              it.add(waypointCardUiState)
            }
            val waypointWithStatus = last.waypointsWithStatus.toMutableList().also {
              it.add(waypointWithcompletedJobCount)
            }
            postcodeCardUiStateListTracker = last.copy(
              numOfPickup = numOfPickup,
              numOfDelivery = numOfDelivery,
              waypoints = waypointCards,
              waypointsWithStatus = waypointWithStatus
            )
          }
          if (waypoint.id == waypoints.last().waypoint.id) {
            if (postcodeCardUiStateListTracker != null) {
              postcodeCardUiState.add(postcodeCardUiStateListTracker!!)
            }
          }
        }
      }

      currentPostcode = waypoint.postalCode
    }
    // Same final pass as groupWaypointsByPostcode: coordinates from the last waypoint, seqNumber
    // only when all seqNos are set, key from sorted ids.
    val postcodeCardsUiState = postcodeCardUiState.mapIndexed { index, state ->
      state.copy(
        latitude = state.waypoints.last().waypoint?.latitude,
        longitude = state.waypoints.last().waypoint?.longitude,
        seqNumber = index.takeIf { !state.waypoints.any { it.waypoint?.seqNo == null } },
        uniqueId = createUniqueId(state.postcode, state.waypoints.map { it.waypoint })
      )
    }.toMutableList()

    return postcodeCardsUiState
  }
}

/**
 * A non-pickup job counts only if its first parcel is van-inbounded and it is DELIVERY mode or
 * supported for scan. It then adds all its van-inbounded parcels. Example: parcels [inbounded,
 * not, inbounded] give 2; if the first parcel is not inbounded the job adds 0.
 */
fun Waypoint.countScannedParcels(isRequireScanForRPU: Boolean): Int {
    var count = 0
    jobs.forEach {
        val vanInboundStatus = it.parcels.isNotEmpty() && it.parcels[0].isVanInbounded
        val deliveryWithVanInboundStatus = it.mode == ServiceMode.DELIVERY.toString() && vanInboundStatus
        val rpuRequiredAndSupportedOnApp =
            JobUtil.isJobsSupportedForScan(listOf(it), isRequireScanForRPU, this.isPudo())
                    && vanInboundStatus
        val isPickupJob = JobUtil.isPickupJobType(it.type)
        if (deliveryWithVanInboundStatus || rpuRequiredAndSupportedOnApp) {
            if (!isPickupJob) {
                if (it.parcels.isNotEmpty()) {
                    count += it.parcels.count { p -> p.isVanInbounded }
                }
            }
        }
    }
    return count
}

/**
 * Counts jobs, not parcels. A delivery job of three parcels whose first parcel is not
 * van-inbounded adds 1, so this does not mirror countScannedParcels.
 */
fun Waypoint.countUnScannedParcels(isRequireScanForRPU: Boolean): Int {
    var count = 0
    if (this.jobs.isNotEmpty()) {
        this.jobs.forEach {
            val vanInboundStatus = it.parcels.isNotEmpty() && !it.parcels[0].isVanInbounded
            val deliveryWithoutVanInboundStatus = it.mode == ServiceMode.DELIVERY.toString() && vanInboundStatus
            val rpuRequiredAndSupportedOnApp =
                JobUtil.isJobsSupportedForScan(listOf(it), isRequireScanForRPU, this.isPudo())
                        && vanInboundStatus
            val isPickupJob = JobUtil.isPickupJobType(it.type)
            if (deliveryWithoutVanInboundStatus || rpuRequiredAndSupportedOnApp) {
                if (!isPickupJob) {
                    count += 1
                }
            }
        }
    }
    return count
}

/**
 * Walks back from the card's own position to the nearest header, which may be the card itself. A
 * card not in the list gives index -1, the loop does not run, and the result is null.
 */
fun List<PostcodeCardUiState>.findHeaderOfCard(card: PostcodeCardUiState): PostcodeCardUiState? {
    try {
        val index = this.indexOfFirst { it.uniqueId == card.uniqueId }

        for (i in index downTo 0) {
            if (this[i].isHeaderCard) {
                return this[i]
            }
        }
        return null
    } catch (e: Exception) {
        return null
    }
}

/**
 * Returns [list index of the first header whose timeslot the card is enabled for, list index of
 * the header after the last such header, or null if that header is the final one].
 */
fun List<PostcodeCardUiState>.findSlotAbleCardListIndex(card: PostcodeCardUiState): List<Int?> {
    try {
        if (this.isEmpty()) {
            return emptyList()
        }
        val headerList = this.filter {
            it.isHeaderCard
        }
        val enableHeaderList = this.filter {
            it.isHeaderCard && it.timeslot?.let { timeSlot ->
                card.isCardEnabledForTimeslot(timeSlot)
            } == true
        }
        // With no enabled header, first() throws and the catch returns an empty list.
        val startIndex =
            this.indexOfFirst { card -> card.uniqueId == enableHeaderList.first().uniqueId }
        // This index is a position in headerList, not in this list, so lastIndex + 1 picks the
        // next header. Example: headers at positions 0, 4 and 9, card enabled for the first two,
        // gives [0, 9].
        val lastIndex =
            headerList.indexOfFirst { card -> card.uniqueId == enableHeaderList.last().uniqueId }

        val nextIndex =
            if (lastIndex + 1 < headerList.size) this.indexOfFirst { card -> card.uniqueId == headerList[lastIndex + 1].uniqueId }
            else null

        return listOf(startIndex, nextIndex)
    } catch (e: Exception) {
        return emptyList()
    }
}

/**
 * The " - " separator is the one timeslotToMillis splits on.
 */
fun Waypoint.getFormattedTimeslot(): String {
    return "$timeWindowStart - $timeWindowEnd"
}

/**
 * Only scan-needed and cancelled statuses block an attempt.
 */
fun WaypointWithStatus.isWaypointAttemptable(): Boolean {
    return when (this.status) {
        WaypointStatus.STATUS_SCAN_NEEDED -> false
        WaypointStatus.STATUS_CANCELLED -> false
        else -> true
    }
}

/**
 * Any of these six statuses keeps a waypoint out of the unlocked set.
 */
fun WaypointWithStatus.isWaypointUnlockedByStatus(): Boolean {
    val status = this.status
    val hideIfStatuses = setOf(
        WaypointStatus.STATUS_SCAN_NEEDED,
        WaypointStatus.STATUS_CANCELLED,
        WaypointStatus.STATUS_FAILED,
        WaypointStatus.STATUS_DONE,
        WaypointStatus.STATUS_SYNCING,
        WaypointStatus.STATUS_SYNC_ERROR,
    )
    return !hideIfStatuses.contains(status)
}

/**
 * The waypoint's own window decides. LATE, URGENT and ACTIVE unlock; PENDING and NONE, including
 * unparseable windows, do not.
 */
fun WaypointWithStatus.isWaypointUnlockedByTimeslot(): Boolean {
    val waypointTimeslot = this.waypoint.getFormattedTimeslot()
    return when (timeslotToEstimationStatus(waypointTimeslot)) {
        DeliveryEstimationStatus.PENDING -> false
        DeliveryEstimationStatus.URGENT -> true
        DeliveryEstimationStatus.LATE -> true
        DeliveryEstimationStatus.ACTIVE -> true
        DeliveryEstimationStatus.NONE -> false
    }
}

/**
 * Time of day is hours and minutes in UTC, with seconds dropped, in milliseconds. Example: 11:40
 * gives 700 × 60000 = 42,000,000. A null end gives null.
 */
private fun timeslotLeftInMillis(timeslot: String): Long? {
    val timeslotInMillis = timeslotToMillis(timeslot)
    val endTimeInMillis = timeslotInMillis.getOrNull(1)

    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.time = Date(getCurrentTimeMillis())

    val currentTimeInMillis =
        ((calendar[Calendar.HOUR_OF_DAY] * 60) + calendar[Calendar.MINUTE]) * 60000

    return endTimeInMillis?.minus(currentTimeInMillis)
}

/**
 * Checks run from latest to earliest. At or after the end is LATE; within the last 30 minutes is
 * URGENT; from the start up to that point is ACTIVE; earlier is PENDING.
 */
private fun timeslotToEstimationStatus(timeslot: String): DeliveryEstimationStatus {
    val timeslotInMillis = timeslotToMillis(timeslot)
    val startTimeInMillis = timeslotInMillis.getOrNull(0)
    val endTimeInMillis = timeslotInMillis.getOrNull(1)

    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.time = Date(getCurrentTimeMillis())

    val currentTimeInMillis =
        ((calendar[Calendar.HOUR_OF_DAY] * 60) + calendar[Calendar.MINUTE]) * 60000

    if (startTimeInMillis != null && endTimeInMillis != null) {
        // Example: "9 AM - 12 PM", parsed with a UTC default zone, gives start 32,400,000 and end
        // 43,200,000. The urgent mark is then 41,400,000 (11:30), so 11:40 UTC is URGENT and 8:00
        // is PENDING.
        val urgentTimeInMillis = endTimeInMillis - 1800000 // 30 mins before end time
        return when {
            currentTimeInMillis >= endTimeInMillis -> DeliveryEstimationStatus.LATE
            currentTimeInMillis >= urgentTimeInMillis -> DeliveryEstimationStatus.URGENT
            currentTimeInMillis in startTimeInMillis..endTimeInMillis -> DeliveryEstimationStatus.ACTIVE
            else -> DeliveryEstimationStatus.PENDING
        }
    }

    // NONE means the slot text did not give both times.
    return DeliveryEstimationStatus.NONE
}

/**
 * Parses each side with the "h a" pattern, as time since the 1970 epoch in the formatter's default
 * zone. Text without " - ", or a side that fails to parse, throws; the catch turns that into an
 * empty list.
 */
fun timeslotToMillis(timeslot: String): List<Long?> {
    return try {
        val formatFull: DateFormat = SimpleDateFormat("h a", Locale.ENGLISH)
        val splitTimeWindow = timeslot.split(" - ")
        val startTime = splitTimeWindow[0]
        val endTime = splitTimeWindow[1]
        val startTimeInMillis = formatFull.parse(startTime)?.time
        val endTimeInMillis = formatFull.parse(endTime)?.time
        listOf(startTimeInMillis, endTimeInMillis)
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Keeps only tag strings that exactly match a ColdChainTag entry name, from every parcel and from
 * the job itself. Non-matches become null and are removed. distinct keeps the first-seen order.
 */
fun Job.populateColdChainTagsFromJob(): List<ColdChainTag> {
    return try {
        val tagsList = mutableListOf<ColdChainTag?>()

        this.parcels.forEach { parcel ->
            val parcelTagList = parcel.tags?.map { jobTagName ->
                ColdChainTag.entries.firstOrNull { tag -> tag.name == jobTagName }
            } ?: emptyList()
            tagsList.addAll(parcelTagList)
        }

        val jobTagsList = this.tags?.map { jobTagName ->
            ColdChainTag.entries.firstOrNull { tag -> tag.name == jobTagName }
        } ?: emptyList()

        (tagsList + jobTagsList).filterNotNull().distinct()
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Merges the tags of every job and removes duplicates.
 */
fun Waypoint.populateColdChainTagsOnWaypoint(): List<ColdChainTag> {
    return try {
        val tagsList = mutableListOf<ColdChainTag>()
        this.jobs.forEach { job ->
            tagsList.addAll(job.populateColdChainTagsFromJob())
        }
        tagsList.distinct().filterNotNull()
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Merges across waypoints, so one card shows each cold chain tag once.
 */
fun List<Waypoint>.populateColdChainTagsOnWaypoints(): List<ColdChainTag> {
    val tagsList = mutableListOf<ColdChainTag>()
    this.forEach { waypoint ->
        tagsList.addAll(waypoint.populateColdChainTagsOnWaypoint())
    }
    return tagsList.distinct()
}

/**
 * Only the parcel's first tag is looked at. If that tag matches no entry the result is null, even
 * when a later tag would match.
 */
fun Parcel.populateColdChainTagsFromParcel(): ColdChainTag? {
    return try {
        this.tags?.map { parcelTagName ->
            ColdChainTag.entries.firstOrNull { tag -> tag.name == parcelTagName }
        }?.firstOrNull()
    } catch (e: Exception) {
        (null)
    }
}

/**
 * Before the route starts nothing is unlocked. Without the DA unlocking flag, a waypoint is
 * unlocked if it has unlockedAt set and a status that does not hide it.
 */
fun List<WaypointWithStatus>.unlockedWaypoints(
    sharedPref: NVSharedPreferencesRepository,
    isRouteStarted: Boolean
): List<WaypointWithStatus> {
    if (!isRouteStarted) return emptyList()
    return if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.UNLOCKING_WAYPOINT_ON_DA)) {
        this.filter { waypointWithStatus ->
            waypointWithStatus.waypoint.unlockedAt != null && waypointWithStatus.isWaypointUnlockedByStatus()
        }
    } else {
        // The limit is stored as text, default "0". A value of -1 unlocks every waypoint whose
        // status allows it, ignoring timeslots.
        val waypointLimit = sharedPref
            .getPreference("INITIAL_WAYPOINT_UNLOCK_LIMIT", "0").toInt()
        var unlockedWaypointsWithStatus = this
            .filter { waypointWithStatus ->
                waypointWithStatus.isWaypointUnlockedByStatus()
            }
        if (waypointLimit == -1) {
            unlockedWaypointsWithStatus
        } else {
            // Keeps the first waypointLimit waypoints in list order whose status and timeslot both
            // allow unlocking. A limit of 0 gives an empty list.
            unlockedWaypointsWithStatus = unlockedWaypointsWithStatus
                .filter { waypointWithStatus ->
                    waypointWithStatus.isWaypointUnlockedByTimeslot()
                }.take(waypointLimit)
            if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.GROUP_BY_POSTCODE_ENABLED)) {
                unlockedWaypointsWithStatus
            } else {
                if (unlockedWaypointsWithStatus.isEmpty()) {
                    return unlockedWaypointsWithStatus
                }
                // If every waypoint is already unlocked there is nothing left to extend.
                if (unlockedWaypointsWithStatus.size == this.size) {
                    return unlockedWaypointsWithStatus
                }
                val lastWaypoint = unlockedWaypointsWithStatus.lastOrNull()
                var fetchedWaypoints1 = false
                val localWaypoints: MutableList<WaypointWithStatus> = ArrayList()
                // Collects the last unlocked waypoint, found by ==, and everything after it in the
                // full list.
                for (waypoint in this) {
                    if (fetchedWaypoints1) {
                        localWaypoints.add(waypoint)
                    } else if (waypoint == lastWaypoint) {
                        localWaypoints.add(waypoint)
                        fetchedWaypoints1 = true
                    }
                }
                val postalCode = lastWaypoint?.waypoint?.postalCode
                val list: MutableList<WaypointWithStatus> =
                    ArrayList()
                var postCodeChanged = false
                // drop(1) skips the last unlocked waypoint itself. Example with limit 2 and
                // postcodes A=111, B=222, C=222, D=333: A and B are taken, C is added because it
                // follows B with 222, and D stops the run. The flag never resets, so a later 222
                // is not added.
                for (waypoint in localWaypoints.drop(1)) {
                    if (!postCodeChanged && waypoint.waypoint.postalCode == postalCode) {
                        list.add(waypoint)
                    } else {
                        postCodeChanged = true
                    }
                }
                // The unlocked list plus the rest of the last waypoint's postcode run, so a
                // postcode group is not split at the limit.
                unlockedWaypointsWithStatus + list
            }
        }
    }
}
