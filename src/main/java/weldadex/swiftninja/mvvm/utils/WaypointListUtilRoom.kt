/*
 * Turns driver waypoints and their jobs and parcels into the answers a waypoint list needs: a
 * status, a delivery-flow label, filters, sort orders, colours, icons, and parsed or formatted
 * time strings. Most functions take a Waypoint, read its jobs, and look at each job's mode, type,
 * status and parcel flags, so the same job/parcel predicates are reused by the flow and status
 * logic. Time handling converts "hhmm" or "h am/pm" strings either into today's millis through one
 * shared Calendar or into an hhmm integer used as a sort key. The sort functions reorder the
 * caller's MutableList in place instead of returning a new one.
 */
package weldadex.swiftninja.mvvm.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.config.DeliveryFlowFlag
import app.config.VerificationMethod
import app.config.PointType
import app.config.ServiceMode
import app.config.AppointmentType
import app.config.ParcelDirection
import app.config.SyncStatus
import app.config.PodVerificationType
import app.config.OrderTag
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.enums.JobStatus
import weldadex.swiftninja.mvvm.enums.WaypointFilterMode
import weldadex.swiftninja.mvvm.enums.WaypointStatus
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.utils.DateTimeUtil
import java.util.Calendar
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst
import kotlin.comparisons.nullsLast

object WaypointListUtilRoom {
  /**
   * One hour in milliseconds (1 × 60 × 60 × 1000 = 3,600,000); isWaypointRunningLate flags a
   * waypoint whose time window ends within this span.
   */
  private const val RUNNING_LATE_WAYPOINT_CUTOFF = (1 * 60 * 60 * 1000).toLong()
  /**
   * Also one hour; isLocationClosingSoon flags a location whose operating hours end within this
   * span.
   */
  private const val CLOSING_SOON_WAYPOINT_MILLIS = (1 * 60 * 60 * 1000).toLong()
  /**
   * formatName cuts names longer than this down to 27 characters plus "...", so the result is at
   * most 30 characters.
   */
  const val MAX_NAME_LENGTH = 30
  /**
   * Shared by every dateStringToMillis call, which resets it to the current time first so fields
   * from an earlier parse do not carry over.
   */
  private val calendar = Calendar.getInstance()

  /**
   * Only the first job is inspected; parcels on later jobs do not affect the result.
   */
  @JvmStatic
  fun jobHasParcels(jobs: List<Job>?): Boolean {
    if (jobs == null || jobs.isEmpty()) {
      return false
    }
    val job = jobs[0]
    return job.parcels != null && job.parcels.isNotEmpty()
  }

  /**
   * This function is used to calculate number of milliseconds away a waypoint is from its
   * endtime
   *
   * @param endtimeString string representation of waypoint endtime
   * @return a positive number if endtime is after the current time
   * zero or a negative number if endtime is the same or before the current time
   */
  private fun computeTimeDifference(endtimeString: String): Long {
    // An empty end time gives 0, which callers treat as neither late nor closing soon, because
    // both checks need a positive difference.
    if (endtimeString.isEmpty()) return 0
    val endtime = dateStringToMillis(endtimeString)
    val currentTime = DateTimeUtil.getCurrentTimeMillis()
    return endtime - currentTime
  }

  /**
   * Parse String that represents a time and return the time in number of millis. Only date that
   * is formatted as hhmm (2400) or hh am/pm (12 pm) can be converted
   *
   * @return number of millis. If the input is not parseable, return zero
   */
  @JvmStatic
  fun dateStringToMillis(dateString: String): Long {
    // Starting from now keeps today's date, so only the hour, minute and second fields change and
    // the result is a time today.
    calendar.timeInMillis = DateTimeUtil.getCurrentTimeMillis()
    val stringSegments = dateString.trim().split(" ")
    val hour: Int
    val minute: Int
    if (stringSegments.size == 2) {
      // If the date is formatted as hh am/pm
      val parsedHour = stringSegments[0].toInt()
      // 12 is folded to 0 so the pm offset works: "12 pm" becomes 0 + 12 = 12:00, "12 am" becomes
      // 00:00 and "3 pm" becomes 15:00. This branch always sets minutes to zero.
      hour = if (parsedHour == 12) 0 else parsedHour
      minute = 0
      // This branch needs exactly two space-separated parts; any other shape falls through to the
      // four-character check, e.g. "0930" gives 09:30.
      calendar[Calendar.HOUR_OF_DAY] =
        if (stringSegments[1].equals("pm", ignoreCase = true)) hour + 12 else hour
      calendar[Calendar.MINUTE] = minute
    } else if (dateString.length == 4) {
      // If the date if formatted as hhmm
      hour = dateString.substring(0, 2).toInt()
      minute = dateString.substring(2, 4).toInt()
      calendar[Calendar.HOUR_OF_DAY] = hour
      calendar[Calendar.MINUTE] = minute
    } else {
      return 0
    }
    calendar[Calendar.SECOND] = 0
    return calendar.timeInMillis
  }

  val pendingWaypointStatuses =
    setOf(
      WaypointStatus.STATUS_SCAN_NEEDED,
      WaypointStatus.STATUS_PENDING,
      WaypointStatus.LOCKED_JOB
    )

  val syncingPodWaypointStatuses =
    listOf(
      WaypointStatus.STATUS_SYNCING,
      WaypointStatus.STATUS_SYNC_ERROR,
      WaypointStatus.STATUS_OFFLINE
    )

  /**
   * Compute the distance from the given location to waypoint
   *
   * @param waypointLat  waypoint latitude
   * @param waypointLong waypoint longitude
   * @return distance in meters
   */
  @JvmStatic
  fun getDistance(waypointLat: Double?, waypointLong: Double?, locationManager: LocationManager): Float {
    // Only enabled providers are asked. The first one that returns a non-null last known location
    // is used, and the loop stops there.
    val providers = locationManager.getProviders(true)
    var loc: Location? = null

    for (providerIndex in providers) {
      loc = locationManager.getLastKnownLocation(providerIndex) ?: continue
      break
    }
    // if no location is avilable
    val currentLocation = Location("")
    // With no fix from any provider, and for a null waypoint coordinate, the value -1.0 is used,
    // so the distance is still computed.
    currentLocation.latitude = loc?.latitude ?: -1.0
    currentLocation.longitude = loc?.longitude ?: -1.0

    val waypointLocation = Location("")
    waypointLocation.latitude = waypointLat ?: -1.0
    waypointLocation.longitude = waypointLong ?: -1.0

    return currentLocation.distanceTo(waypointLocation)
  }

  /**
   * Picks a flow label by precedence. Pickup cases come first (Grab, then reservation with or
   * without a distribution point, then return pickup). Then come Amazon ATL, Amazon age check,
   * Singtel verification variants, contactless, RTS, and finally plain "Delivery".
   */
  @JvmStatic
  fun getDAFlow(waypoint: Waypoint, systemId: String): String {
    // True when any job carries the 7-11 flow call-to-action. It only changes the label when the
    // reservation also has a distribution point.
    val isPhSevenElevenFailRsvn = waypoint.jobs.any { job -> job.callToActions.any { it.name == DeliveryFlowFlag.USE_MY711_FLOW.toString()} }
    if (hasPickup(waypoint)) {
      for (job in waypoint.jobs) {
        // This check does not depend on the loop's job, so a Grab pickup anywhere on the waypoint
        // wins on the first iteration.
        if (isGrabPickup(waypoint)) {
          return "Grab Pickup"
        }

        if (JobUtil.isPickupJobType(job.type)) {
          if (waypoint.distributionPointId != null) {
            if (isPhSevenElevenFailRsvn) {
              return "Fail 7-11 RSVN in Waypoint Level"
            }
            return "Fail DP RSVN in Waypoint Level"
          }
          return "RSVN"
        }

        if (job.type.equals(AppointmentType.TRANSACTION.toString(), ignoreCase = true)) {
          return "Return Pickup"
        }
      }
    }
    val hasRtsParcel = hasRtsParcel(waypoint)
    if (isPreATL(waypoint.jobs)) {
      return "Amazon ATL Delivery"
    }
    if (requiresAgeVerification(waypoint.jobs)) {
      return "Amazon AGE Delivery"
    }
    val parcels = waypoint.jobs.flatMap { it.parcels }
    // A parcel counts when its mode is IDENTIFICATION, or it has a verification identity, or
    // verification is enforced with no mode set. Example: mode null, identity null, enforce true
    // gives true.
    val hasSpecialVerification = parcels.any { parcel ->
      val noVerificationMode = parcel.deliveryVerificationMode?.let {
        it != VerificationMethod.IDENTIFICATION.toString()
      } ?: true
      val noVerificationIdentity = parcel.deliveryVerificationIdentity == null
      val requiresVerificationButNoMode = parcel.enforceDeliveryVerification == true && parcel.deliveryVerificationMode == null

      // IDENTIFICATION mode or an identity is present, or verification is enforced without a mode
      !(noVerificationMode && noVerificationIdentity) || requiresVerificationButNoMode
    }
    if (hasSpecialVerification) {
      // Among special-verification waypoints, any RTS parcel wins first. Next, any parcel with
      // DELIVERY_OTP or with no identity gives the OTP-only label. Otherwise every parcel has an
      // identity and none uses OTP.
      return if (parcels.any { it.rts }) {
        "Singtel RTS by OTP"
      } else if (parcels.any { it.verificationMethod.equals(PodVerificationType.DELIVERY_OTP.toString(), ignoreCase = true) || it.deliveryVerificationIdentity.isNullOrEmpty()}) {
        "Singtel Delivery by OTP"
      } else {
        "Singtel Delivery by OTP or NRIC"
      }
    }
    if (isContactless(systemId, waypoint)) {
      return "Contactless Delivery"
    }
    if (hasRtsParcel) {
      return "Return Delivery/RTS"
    }
    return "Delivery"
  }

  /**
   * Cash on delivery: only DELIVERY-mode jobs count, and a parcel needs a cashDelivery amount
   * above zero (null counts as 0).
   */
  @JvmStatic
  fun hasCod(waypoint: Waypoint): Boolean = waypoint.jobs.any { job ->
    job.mode == "DELIVERY" && job.parcels.any { (it.cashDelivery?.toDouble() ?: 0.0) > 0 }
  }

  /**
   * Cash on pickup: the mirror of hasCod, using PICK_UP jobs and cashPickup.
   */
  @JvmStatic
  fun hasCop(waypoint: Waypoint): Boolean = waypoint.jobs.any { job ->
    job.mode == "PICK_UP" && job.parcels.any { (it.cashPickup?.toDouble() ?: 0.0) > 0 }
  }

  // The presence of `jobs` mode delivery, means that the waypoint has delivery, this attribute
  // exists because both delivery and pickup
  // can exists within a waypoint
  @JvmStatic
  fun Waypoint.hasDelivery(): Boolean = jobs.any { it.mode == "DELIVERY" }

  /**
   * True when any job of the waypoint, whatever its mode, has its id in the locked set.
   */
  private fun hasLockedDeliveryJob(waypoint: Waypoint, lockedJobIdSet: Set<Long>): Boolean = waypoint.jobs.any { job -> lockedJobIdSet.contains(job.id) }

  @JvmStatic
  fun hasPickup(waypoint: Waypoint?): Boolean = waypoint?.jobs?.any { it.mode == "PICK_UP" } ?: false

  /**
   * Requires one job that is a TRANSACTION type, in PICKUP mode, and has at least one parcel of
   * RETURN direction; all three string comparisons ignore case.
   */
  @JvmStatic
  fun hasReturnPickup(waypoint: Waypoint?): Boolean {
    if (waypoint == null) return false
    val jobs = waypoint.jobs ?: return false

    return jobs.any { job ->
      job.type.equals(AppointmentType.TRANSACTION.toString(), ignoreCase = true) &&
      job.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true) &&
      job.parcels?.any { parcel -> parcel.type.equals(ParcelDirection.RETURN.toString(), ignoreCase = true) } == true
    }
  }


  /**
   * True only for waypoints attached to a distribution point whose type string equals
   * PointType.PICK.
   */
  @JvmStatic
  fun isPickLockerWaypoint(waypoint: Waypoint): Boolean {
    return waypoint.distributionPointId != null && waypoint.distributionPointType != null &&
      waypoint.distributionPointType == PointType.PICK.toString()
  }

  /**
   * Scans jobs in order and stops with false at the first PICK_UP job. A pickup job listed before
   * any age-checked delivery parcel therefore hides that parcel.
   */
  @JvmStatic
  fun requiresAgeVerification(jobs: List<Job>): Boolean {
    for (job in jobs) {
      // Example: jobs [PICK_UP, DELIVERY with an AGE parcel] give false, while [DELIVERY with an
      // AGE parcel, PICK_UP] give true.
      if (job.mode == "PICK_UP") {
        return false
      }
      val hasAgeParcel = job.parcels.any { parcel ->
        val isDoorstepDropoffAllowed = parcel.allowDoorstepDropoff ?: false
        val enforceDelVer = parcel.enforceDeliveryVerification ?: false
        val isDeliveryVerificationNone =
          parcel.deliveryVerificationMode == VerificationMethod.AGE.toString()
        val hasRts = parcel.rts
        // An age parcel must forbid doorstep drop-off (null counts as forbidden), not be RTS,
        // enforce verification, and use the AGE mode.
        return@any !isDoorstepDropoffAllowed && !hasRts && (enforceDelVer && isDeliveryVerificationNone)
      }

      if (hasAgeParcel) {
        return true
      }
    }

    return false
  }

  /**
   * Matches the search string against each job's tracking IDs. The KMP prefix table is built once
   * and reused for every job.
   */
  private fun Waypoint.searchTids(searchString: String): Boolean {
    val prefixPattern = KmpAlgorithmUtil.createPrefixPattern(searchString)
    for (job in jobs) {
      val parcels = job.parcels
      // Joins the job's tracking IDs with a trailing comma each, e.g. "A1,B2,", so one pattern
      // search covers all parcels of the job.
      val tids = with(StringBuilder()) {
        parcels.forEach {
          append(it.trackingId)
          append(",")
        }
        this
      }

      // Jobs without parcels are skipped. The first job whose joined IDs match ends the search
      // with true.
      if (parcels.isNotEmpty() && KmpAlgorithmUtil.isPatternMatching(tids.toString(), searchString, prefixPattern, false)) {
        return true
      }
    }
    return false
  }

  /**
   * Converts a four-character "hhmm" into a dotted 12-hour label, e.g. "1430" gives "2.30 PM" and
   * "1200" gives "12.00 PM". Anything else, such as "3 pm", is returned unchanged.
   */
  fun dateStringTo12H(dateString: String): String {
    val stringSegments = dateString.split("\\s+".toRegex())
    return if (stringSegments.size == 1 && dateString.length == 4) {
      val hour = dateString.subSequence(0, 2).toString().toInt()
      val minutes = dateString.subSequence(2, 4).toString()
      val finalHour = if (hour > 12) hour - 12 else hour
      finalHour.toString() + "." + minutes + " " + if (hour >= 12) "PM" else "AM"
    } else {
      dateString
    }
  }

  /**
   * Keeps only the hour of a single-token time, e.g. "1800" gives "6 PM" and "0930" gives "9 AM";
   * minutes are dropped. Multi-word input is returned unchanged.
   */
  fun dateStringTo12HFormat(dateString: String): String {
    val stringSegments = dateString.split("\\s+".toRegex())
    return if (stringSegments.size == 1) {
      val hour = dateString.subSequence(0, 2).toString().toInt()
      (if (hour > 12) hour - 12 else hour).toString() + " " + if (hour >= 12) "PM" else "AM"
    } else {
      dateString
    }
  }

  /**
   * Parse dateString into an integer using the format hhmm (2400)
   *
   * @return time as hhmm. If the input is not parseable, return zero
   */
  fun dateStringToHHMM(dateString: String): Int {
    // Produces a comparable integer: "3 pm" gives 1500, "12 pm" gives 1200, "12 am" gives 0 and
    // "0930" gives 930. Unparseable hours or tokens give 0.
    val stringSegments = dateString.split("\\s+".toRegex())
    if (stringSegments.size == 2) {
      // If the date is formatted as hh am/pm
      val parsedHour = stringSegments[0].toIntOrNull() ?: return 0
      val hour = if (parsedHour == 12) 0 else parsedHour
      // The am/pm form only has whole hours, so multiplying by 100 puts the hour in the hhmm
      // position.
      return (if (stringSegments[1].equals("pm", ignoreCase = true)) hour + 12 else hour) * 100
    } else {
      return try {
        dateString.toInt()
      } catch (e: NumberFormatException) {
        0
      }
    }
  }

  /**
   * Keeps a waypoint when at least one of its jobs has exactly the PENDING status string; the
   * comparison is case-sensitive here.
   */
  fun filterOutNonPendingWaypoints(waypoints: List<Waypoint>): List<Waypoint> = waypoints.filter { waypoint ->
    waypoint.jobs.any { it.status == JobStatus.PENDING.toString() }
  }

  /**
   * Filter the waypoints and include only waypoints with ANY JOBS marked as SUCCESS
   *
   * @param waypoints list of waypoints to be filtered
   * @return filtered list
   */
  fun filterWaypointsByCompleted(waypoints: List<Waypoint>): List<Waypoint> = waypoints.filter { waypoint ->
    waypoint.jobs.any { it.status == JobStatus.SUCCESS.toString() }
  }

  /**
   * Filter the waypoints and include only waypoints with ANY JOBS marked as FAIL
   *
   * @param waypoints list of waypoints to be filtered
   * @return filtered list
   */
  fun filterWaypointsByFailed(waypoints: List<Waypoint>): List<Waypoint> = waypoints.filter { waypoint ->
    waypoint.jobs.any { it.status == JobStatus.FAIL.toString()}
  }

  /**
   * Searches the listed text fields case-insensitively, falling back to tracking IDs. Null fields
   * never match.
   */
  fun filterWaypointsByKeyword(
    searchString: String,
    waypoints: List<Waypoint>,
    filterMode: WaypointFilterMode
  ): List<Waypoint> = waypoints.filter { waypoint ->
    with(mutableListOf(
      waypoint.name,
      waypoint.address1,
      waypoint.address2,
      formatWaypointAddress(waypoint),
      waypoint.postalCode,
      waypoint.contact,
      waypoint.distributionPointName,
      waypoint.distributionPointId?.toString()
    )) {
      // PRIOR mode also requires prior-tagged parcels. When a text field matches, the answer is
      // whether any job has prior-tag orders. The false from that check is non-null, so it does
      // not fall through to the tracking-ID search below.
      if (filterMode == WaypointFilterMode.PRIOR)
        find { field ->
          field?.contains(searchString, true) == true
        }?.run {
          // This line is reached only when a field matched. With no field match, find gives null,
          // run is skipped, and the elvis branch instead needs a job with prior-tagged parcels and
          // a tracking-ID match.
          waypoint.jobs.any { ParcelUtilRoom.getNumOfPriorTagOrders(it.parcels) > 0 }
        } ?: waypoint.jobs.any { job ->
          job.parcels.isNotEmpty() && ParcelUtilRoom.getNumOfPriorTagOrders(job.parcels) > 0 && waypoint.searchTids(searchString)
        }
      else
        find { it?.contains(searchString, true) == true } != null || waypoint.searchTids(searchString)
    }
  }

  /**
   * Filter the waypoints and exclude waypoints with ALL JOBS marked as SUCCESS, FAIL or
   * delivery jobs whose parcels are not yet van inbounded
   *
   * @param waypoints list of waypoints to be filtered
   * @return filtered list
   */
  fun filterWaypointsByPartial(waypoints: List<Waypoint>): List<Waypoint> {
    // A waypoint is dropped when every job is successful, or every job failed, or every job is a
    // delivery whose first parcel is not inbounded. Mixed waypoints are kept.
    val filteredWaypoints = mutableListOf<Waypoint>()
    for (waypoint in waypoints) {
      var succeedJobCount = 0
      var failedJobCount = 0
      var vanInboundCount = 0
      for (job in waypoint.jobs) {
        val status = job.status
        if (status == JobStatus.FAIL.toString()) {
          failedJobCount++
        } else if (status == JobStatus.SUCCESS.toString()) {
          succeedJobCount++
        } else if (job.mode == "DELIVERY" && job.parcels.isNotEmpty()) {
          // Only the first parcel of a delivery job decides whether that job counts as not yet
          // inbounded.
          val parcel = job.parcels[0]
          if (!parcel.isVanInbounded) {
            vanInboundCount++
          }
        }
      }
      // Example: 3 jobs with 2 SUCCESS and 1 PENDING give counts 2, 0, 0, all different from 3, so
      // the waypoint is kept. A waypoint with no jobs matches size 0 on every count and is
      // dropped.
      if (waypoint.jobs.size != succeedJobCount && waypoint.jobs.size != failedJobCount && waypoint.jobs.size != vanInboundCount) {
        filteredWaypoints.add(waypoint)
      }
    }
    return filteredWaypoints
  }

  /**
   * Example: a 35-character name becomes its first 27 characters plus "...", 30 in total. Null or
   * empty gives "".
   */
  fun formatName(name: String?): String {
    if (name == null || name.isEmpty()) return ""
    return if (name.length > MAX_NAME_LENGTH) {
      // truncate name if it's too long
      name.substring(0, MAX_NAME_LENGTH - 3) + "..."
    } else {
      name
    }
  }

  // Concatenate waypoint address in one line
  fun formatWaypointAddress(waypoint: Waypoint): String {
    val addressBuilder = StringBuilder()
    // Matches a run of one or more line breaks together with the spaces around them, so "Blk 1
    // \n\n Main St" becomes "Blk 1, Main St".
    val emptyAddressLines = Regex("(( )*(\n)( )*)+")
    val address1 = waypoint.address1
    if (address1 != null && address1.isNotEmpty()) {
      addressBuilder.append(emptyAddressLines.replace(address1, ", "))
    }
    val address2 = waypoint.address2
    if (address2 != null && address2.isNotEmpty()) {
      addressBuilder.append(", ")
      addressBuilder.append(emptyAddressLines.replace(address2, ", "))
    }
    return addressBuilder.toString()
  }

  fun getAllParcels(waypoint: Waypoint): List<Parcel> {
    return waypoint.jobs.flatMap { it.parcels }
  }

  /**
   * Adds both cash-on-delivery and cash-on-pickup amounts of every parcel in every job; null
   * amounts count as 0.
   */
  fun getCodTotal(waypoint: Waypoint): Double {
    return waypoint.jobs.sumOf { job ->
      job.parcels.sumOf { parcel ->
        (parcel.cashDelivery?.toDouble() ?: 0.0) + (parcel.cashPickup?.toDouble() ?: 0.0)
      }
    }
  }

  /**
   * Get the first tag of the waypoint's first job
   */
  fun getFirstJobTag(waypoint: Waypoint): String? {
    // Null when the waypoint has no jobs, or when the first job has no tags.
    val job = waypoint.jobs.getOrNull(0)
    return job?.tags?.getOrNull(0)
  }

  fun Waypoint.getJobDeliveryCount(): String = jobs?.sumOf { it.deliveryCount }.toString()

  fun getJobPickupCount(waypoint: Waypoint) = (waypoint.jobs?.sumOf { it.pickupCount } ?: 0).toString()

  /**
   * Counts parcels not yet van-inbounded, but only in jobs that JobUtil says support scanning.
   * That depends on the REQUIRE_SCANNING_FOR_RPU preference and whether the waypoint is PUDO.
   */
  fun getNumOfUnscannedParcels(waypoints: List<Waypoint>): Int {
    var unscannedParcels = 0
    val app = NVDriverApplication.getAppPreferences()
    // Read once per call, so every waypoint in this pass sees the same setting.
    val isRpuRequiresInboundScan = app.getBoolean("REQUIRE_SCANNING_FOR_RPU", false)
    for (waypoint in waypoints) {
      for (job in waypoint.jobs) {
        if (JobUtil.isJobSupportedForScan(job, isRpuRequiresInboundScan, waypoint.isPudo)) {
          unscannedParcels += job.parcels?.count { !it.isVanInbounded } ?: 0
        }
      }
    }
    return unscannedParcels
  }

  // return background color for the waypoint's priority level
  fun getPriorityLevelBackgroundColor(waypoint: Waypoint?): Int {
    // A null waypoint gets the plain card colour. Levels map to 0 → white, 1 → low, 2–89 → medium
    // and 90 or above → high. Negative values fall to else and get white.
    val priorityLevel = waypoint?.waypointPriorityLevel ?: return R.color.white_card_bg

    return when (priorityLevel) {
      0 -> R.color.white_card_bg
      1 -> R.color.priority_level_color_low
      in 2..89 -> R.color.priority_level_color_medium
      in 90..Int.MAX_VALUE -> R.color.priority_level_color_high
      else -> R.color.white_card_bg
    }
  }

  /**
   * Any pickup count other than zero gets no timeslot colour, whatever the time window says.
   */
  fun getTimeslotColorCode(waypoint: Waypoint): Int {
    val hasPickupJob = getJobPickupCount(waypoint).toInt() != 0
    if (hasPickupJob) {
      return R.color.time_slot_none
    }

    // The window is joined as "start - end" and lowercased, so "9 AM" and "12 PM" match "9 am - 12
    // pm". The parts are not trimmed here, unlike in getTimeslotIcon. A null start or end becomes
    // the text "null" and falls to else.
    return when ((waypoint.timeWindowStart + " - " + waypoint.timeWindowEnd).lowercase()) {
      "9 am - 12 pm", "0900 - 1200" -> R.color.time_slot_9_12
      "12 pm - 3 pm", "1200 - 1500" -> R.color.time_slot_12_3
      "3 pm - 6 pm", "1500 - 1800" -> R.color.time_slot_3_6
      "9 am - 6 pm", "0900 - 1800" -> R.color.time_slot_9_6
      "6 pm - 10 pm", "1800 - 2200" -> R.color.time_slot_6_10
      else -> R.color.time_slot_none
    }
  }

  fun getTimeslotIcon(start: String, end: String): Int {
    // Trims each end before joining, then accepts either the 12-hour label or the hhmm form of the
    // same slot. The 9 am–10 pm slot and unknown slots both give a transparent resource.
    return when ("${start.trim()} - ${end.trim()}".lowercase()) {
      // set icon to day if timeslot is between 9am and 12pm
      "9 am - 12 pm", "0900 - 1200" -> R.drawable.day_slot
      // set icon to 12-3 timeslot if timeslot is between 12pm and 3pm
      "12 pm - 3 pm", "1200 - 1500" -> R.drawable.timeslot_12to3
      // set icon to clock if timeslot is between 3pm and 6pm
      "3 pm - 6 pm", "1500 - 1800" -> R.drawable.clock
      // set icon to moon if timeslot is between 6pm and 10pm
      "6 pm - 10 pm", "1800 - 2200" -> R.drawable.moon
      // set icon to 9-6 timeslot if timeslot is 9am and 6pm
      "9 am - 6 pm", "0900 - 1800" -> R.drawable.timeslot_9to6
      "9 am - 10 pm", "0900 - 2200" -> android.R.color.transparent
      else -> android.R.color.transparent
    }
  }


  /**
   * Counts waypoints whose jobs are all PENDING, ignoring case. A waypoint with no jobs also
   * counts, because all() on an empty list is true.
   */
  fun getTotalPendingWaypoints(waypoints: List<Waypoint>): Int {
    return waypoints.count { waypoint ->
      waypoint.jobs.all { it.status.equals(JobStatus.PENDING.toString(), ignoreCase = true) }
    }
  }

  /**
   * @param isRequireScanForRPU whether scanning is required for return pickups
   */
  fun getWaypointStatus(
    waypoint: Waypoint, lockedJobIdSet: Set<Long>, isRequireScanForRPU: Boolean = false
  ): WaypointStatus {
    // Checks run in a fixed order, and the first match wins: offline, sync error, no jobs, locked
    // job, pickup-type job, then a tally over all jobs.
    val size = waypoint.jobs.size
    val podSyncingState = waypoint.podSyncingState

    if (podSyncingState == SyncStatus.OFFLINE.toString()) {
      return WaypointStatus.STATUS_OFFLINE
    }

    if (podSyncingState == SyncStatus.SYNC_ERROR.toString()) {
      return WaypointStatus.STATUS_SYNC_ERROR
    }

    // Checked before the lock test, so a waypoint with no jobs reads as pending even when the lock
    // set is non-empty.
    if (size == 0) {
      return WaypointStatus.STATUS_PENDING
    }

    // A lock takes priority over any job status, including finished jobs.
    if (hasLockedDeliveryJob(waypoint, lockedJobIdSet)) {
      return WaypointStatus.LOCKED_JOB
    }

    // When the waypoint has a pickup-type job, the first such job alone decides the status, and
    // the other jobs are ignored.
    val pickupJob = waypoint.jobs.firstOrNull { JobUtil.isPickupJobType(it.type) }

    // Example: a pickup job with status "success" gives STATUS_DONE, because both sides are
    // uppercased before comparing. Any status other than success, fail or cancel, including null,
    // gives STATUS_PENDING.
    if (pickupJob != null) {
      val status = pickupJob.status?.uppercase()
      val dsSuccess = JobStatus.SUCCESS.toString().uppercase()
      val dsFailed = JobStatus.FAIL.toString().uppercase()
      val dsCancel = JobStatus.CANCEL.toString().uppercase()

      return when (status) {
        dsSuccess -> {
          WaypointStatus.STATUS_DONE
        }
        dsFailed -> {
          WaypointStatus.STATUS_FAILED
        }
        dsCancel -> {
          WaypointStatus.STATUS_CANCELLED
        }
        else -> {
          WaypointStatus.STATUS_PENDING
        }
      }
    }

    var doneCount = 0
    var failedCount = 0
    var pendingCount = 0

    // A job that is neither successful nor failed and still has a first parcel to inbound ends the
    // loop at once with SCAN_NEEDED. That applies to delivery jobs, and to jobs that need scanning
    // under the RPU flag.
    for (job in waypoint.jobs) {
      if (job.status.equals(JobStatus.SUCCESS.toString(), ignoreCase = true)) {
        doneCount++
      } else if (job.status.equals(JobStatus.FAIL.toString(), ignoreCase = true)) {
        failedCount++
      } else if (
          (job.mode == "DELIVERY" && job.parcels.isNotEmpty() && !job.parcels[0].isVanInbounded) ||
          // when scanning is required for the job
          (JobUtil.isJobsSupportedForScan(
            mutableListOf(job), isRequireScanForRPU, waypoint.isPudo) &&
          job.parcels.isNotEmpty() && !job.parcels[0].isVanInbounded)) {
        // This return skips the final tally, so one unscanned job overrides any mix of done and
        // failed jobs.
        return WaypointStatus.STATUS_SCAN_NEEDED
      } else {
        pendingCount++
      }
    }

    // Example: 2 jobs, one SUCCESS and one FAIL, give counts 1, 1, 0 against size 2, so the result
    // is STATUS_PARTIAL_DONE.
    return if (doneCount == size) {
      WaypointStatus.STATUS_DONE
    } else if (failedCount == size) {
      WaypointStatus.STATUS_FAILED
    } else if (pendingCount == size) {
      WaypointStatus.STATUS_PENDING
    } else {
      WaypointStatus.STATUS_PARTIAL_DONE
    }
  }

  /**
   * Uses the RPU flag's default of false, so return-pickup jobs are checked for scanning only
   * through the delivery condition.
   */
  fun getWaypointsForPendingTab(
    waypoints: List<Waypoint>, lockedJobIdSet: Set<Long>
  ): List<Waypoint> = waypoints.filter { waypoint ->
    pendingWaypointStatuses.contains(getWaypointStatus(waypoint, lockedJobIdSet))
  }

  fun hasOpenBoxOrderTag(waypoint: Waypoint): Boolean = waypoint.jobs.any { job ->
    job.parcels.any { ParcelUtilRoom.hasGivenOrderTag(it, OrderTag.OPEN_BOX) }
  }

  fun hasOperatingHours(waypoint: Waypoint): Boolean = waypoint.operatingHoursStart != null && waypoint.operatingHoursEnd != null

  fun hasPickupJob(waypoint: Waypoint): Boolean = waypoint.jobs.any { it.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true) }

  fun Waypoint.hasPickupJobType(): Boolean = jobs.any { JobUtil.isPickupJobType(it.type) }

  /**
   * Like requiresAgeVerification, it stops with false at the first PICK_UP job met in list order.
   */
  fun hasPriorTagOrder(waypoint: Waypoint): Boolean {
    for (job in waypoint.jobs) {
      if (job.mode == "PICK_UP") {
        return false
      }
      val hasPriorParcel = job.parcels.any { ParcelUtilRoom.hasGivenOrderTag(it, OrderTag.PRIOR) }
      if (hasPriorParcel) {
        return true
      }
    }
    return false
  }

  fun hasReservation(waypoint: Waypoint): Boolean = waypoint.jobs.any { JobUtil.isPickupJobType(it.type) }

  /**
   * Passes the waypoint's own PUDO flag, so JobUtil decides per job whether it counts as a
   * non-PUDO return pickup.
   */
  fun Waypoint.hasRpu(): Boolean = jobs.any { JobUtil.isJobHasNonPudoReturnPickup(it, isPudo) }

  fun hasRtsParcel(waypoint: Waypoint): Boolean = waypoint.jobs.flatMap { it.parcels }.any { it.rts }

  /**
   * Only the "my" and "ph" system ids qualify, and only for delivery-only waypoints that have no
   * RTS parcel and no distribution point.
   */
  fun isContactless(systemId: String, waypoint: Waypoint?): Boolean {
    if (waypoint == null) return false
    if (systemId != "my" && systemId != "ph") return false
    if (hasPickupJob(waypoint)) return false
    if (hasRtsParcel(waypoint)) return false
    if (waypoint.distributionPointId != null) return false
    return true
  }

  /**
   * A parcel needs proof when verification is enforced, it is RTS, or it has a verification mode
   * set to something other than NONE. A null mode counts as none.
   */
  fun isDeliveryProofRequired(jobs: List<Job>): Boolean = jobs.any { job ->
    job.parcels.any { parcel ->
      val enforceDelVer = parcel.enforceDeliveryVerification ?: false
      val hasRts = parcel.rts
      val hasDeliveryVerification =
        parcel.deliveryVerificationMode != VerificationMethod.NONE.toString() &&
          parcel.deliveryVerificationMode != null
      return@any enforceDelVer || hasRts || hasDeliveryVerification
    }
  }

  fun isGrabPickup(waypoint: Waypoint) = waypoint.jobs.any { job -> JobUtil.isPickupJobType(job.type) && job.callToActions.any { it.name == DeliveryFlowFlag.USE_GRAB_FLOW.toString() } }

  /**
   * Uses the same test as isGrabPickup: a pickup-type job carrying the Grab flow call-to-action.
   */
  fun isGrabReservation(waypoint: Waypoint) = waypoint.jobs.any { job -> JobUtil.isPickupJobType(job.type) && job.callToActions.any { it.name == DeliveryFlowFlag.USE_GRAB_FLOW.toString() } }

  /**
   * Operating-hours end is read as a time today. Example: end "1800" at 17:30 gives 1,800,000 ms,
   * which is inside the one-hour window, so the result is true.
   */
  fun isLocationClosingSoon(waypoint: Waypoint): Boolean {
    val endTime = waypoint.operatingHoursEnd ?: return false
    val timeDiffMillis = computeTimeDifference(endTime)
    // The lower bound of 1 leaves out closing times already reached or passed, and the 0 returned
    // for an empty end string.
    return 1 <= timeDiffMillis && timeDiffMillis < CLOSING_SOON_WAYPOINT_MILLIS
  }

  /**
   * Pre-ATL means at least one parcel allows doorstep drop-off, does not enforce verification, has
   * the NONE mode and is not RTS. As in the other predicates, a PICK_UP job met first stops the
   * scan with false.
   */
  fun isPreATL(jobs: List<Job>): Boolean {
    for (job in jobs) {
      if (job.mode == "PICK_UP") {
        return false
      }

      val isPreATL = job.parcels.any { parcel ->
        val isDoorstepDropoffAllowed = parcel.allowDoorstepDropoff ?: false
        val enforceDelVer = parcel.enforceDeliveryVerification ?: false
        val hasRts = parcel.rts
        val isDeliveryVerificationNone =
          parcel.deliveryVerificationMode == VerificationMethod.NONE.toString()
        return@any isDoorstepDropoffAllowed && !enforceDelVer && isDeliveryVerificationNone && !hasRts
      }

      if (isPreATL) {
        return true
      }
    }
    return false
  }

  fun isSyncPodWaypointSyncError(syncPodWaypoint: Waypoint): Boolean =
    syncPodWaypoint.podSyncingState == SyncStatus.SYNC_ERROR.toString()

  /**
   * Only the OFFLINE state counts as syncing here; SYNC_ERROR is reported by
   * isSyncPodWaypointSyncError.
   */
  fun isSyncPodWaypointSyncing(syncPodWaypoint: Waypoint): Boolean =
    syncPodWaypoint.podSyncingState == SyncStatus.OFFLINE.toString()

  /**
   * Both coordinates must be present, with latitude in -90..90 and longitude in -180..180, bounds
   * included.
   */
  fun isValidLatLong(waypoint: Waypoint): Boolean {
    val latitude = waypoint.latitude?.toDouble()
    val longitude = waypoint.longitude?.toDouble()
    return (
      latitude != null &&
      latitude >= -90.0 &&
      latitude <= 90.0 &&
      longitude != null &&
      longitude >= -180.0 &&
      longitude <= 180.0
    )
  }

  /**
   * Check if any parcel of the scannable transaction jobs has been scanned
   *
   * @return true if at least one such parcel has been van inbounded
   */
  fun Waypoint.isVanInbounded(): Boolean {
    // The preference is read on every call. It decides, together with the waypoint's PUDO flag,
    // which jobs count as scannable.
    val app = NVDriverApplication.getAppPreferences()
    val isRpuRequiresInboundScan = app.getBoolean("REQUIRE_SCANNING_FOR_RPU", false)
    return jobs
      // Only get transaction jobs that support scanning
      .filter { JobUtil.isJobSupportedForScan(it, isRpuRequiresInboundScan, isPudo) && JobUtil.isTransactionJobType(it.type) }
      // Check if at least one of them has been scanned
      .any { job -> job.parcels.any { it.isVanInbounded } }
  }

  /**
   * Waypoints with both operating-hour ends set are never reported late; otherwise an end time at
   * or before now counts as late.
   */
  fun isWaypointLate(waypoint: Waypoint): Boolean {
    val endTime = waypoint.timeWindowEnd ?: return false

    // A window ending exactly now gives a difference of 0, which counts as late, not running late.
    return if (hasOperatingHours(waypoint)) {
      false
    } else computeTimeDifference(endTime) <= 0
  }

  /**
   * True only when the waypoint has no jobs at all.
   */
  fun isWaypointNonReservationAndHasNoTransactions(waypoint: Waypoint): Boolean {
    return waypoint.jobs.isEmpty()
  }

  /**
   * Running late means the window ends between 1 ms and just under one hour from now. Example:
   * ends at 18:00 and it is 17:15 gives 2,700,000 ms, so the result is true.
   */
  fun isWaypointRunningLate(waypoint: Waypoint): Boolean {
    val endTime = waypoint.timeWindowEnd ?: return false

    return if (hasOperatingHours(waypoint)) {
      false
    } else {
      val timeDiffMillis = computeTimeDifference(endTime)
      1 <= timeDiffMillis && timeDiffMillis < RUNNING_LATE_WAYPOINT_CUTOFF
    }
  }

  /**
   * Generate waypoint's address in single line
   *
   * @param waypoint waypoint to join
   * @return a single string representation of address1, address2 and postcode
   */
  fun joinWaypointAddress(waypoint: Waypoint): String {
    // Null and empty parts are dropped before joining with single spaces, so no double spaces
    // appear.
    return with(listOf(waypoint.address1, waypoint.address2, waypoint.postalCode)) {
      this.filterNot { it.isNullOrEmpty() }.joinToString(" ")
    }
  }

  /**
   * Sort the given list of waypoints based on closing time
   *
   * @param waypoints list of waypoints to be sorted
   */
  fun sortByClosingTime(waypoints: MutableList<Waypoint>) {
    // Missing closing times are given 2400, above any parsed hhmm value, so those waypoints sort
    // after the rest; sortBy is stable for equal times.
    val endOfDay = 2400
    waypoints.run {
      if (size > 1) {
        // waypoints without a closing time go last
        sortBy { it.operatingHoursEnd?.let { end -> dateStringToHHMM(end) } ?: endOfDay }
      }
    }
  }

  /**
   * Sort the given list of waypoints based on location
   *
   * @param waypoints list of waypoints to be sorted
   */
  fun sortByDistance(waypoints: MutableList<Waypoint>, application: NVDriverApplication) {
    // Each distance is computed once per waypoint from the device's last known location and stored
    // with it, so sorting does not ask the location service again.
    val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    waypoints.map { Pair(it, getDistance(it.latitude, it.longitude, locationManager)) }
      .sortedBy { it.second }
      .also {
        // The caller's list is cleared and refilled in sorted order, so callers see the new order
        // through the same list object.
        waypoints.clear()
        waypoints.addAll(it.map { it.first })
      }
  }

  /**
   * Sort the given list of waypoints based on lateness
   *
   * @param waypoints list of waypoints to be sorted
   */
  fun sortByLateness(waypoints: MutableList<Waypoint>) {
    // Buckets are 0 for late, 1 for running late and 2 for the rest. The stable sort keeps the
    // existing order within each bucket.
    waypoints.map {
      Pair(
        it,
        // late = 0, running_late = 1, others = 2
        if (isWaypointLate(it)) 0 else if (isWaypointRunningLate(it)) 1 else 2
      )
    }
      .sortedBy { it.second }
      .also {
        // Replaces the caller's list contents in place, like the distance sort.
        waypoints.clear()
        waypoints.addAll(it.map { it.first })
      }
  }

  /**
   * Sort the given list of waypoints based on postcode
   *
   * @param waypoints   list of waypoints to be sorted
   * @param highToLow waypoints will be sort from "high to low" if this is set to true
   * from "low to high" otherwise
   */
  fun sortByPostcode(waypoints: MutableList<Waypoint>, highToLow: Boolean = false) {
    // Postcodes compare as strings, so "9" sorts after "10". In both directions null postcodes end
    // up last, because descending order reverses nullsFirst.
    if (highToLow) waypoints.sortWith(compareByDescending(nullsFirst(naturalOrder<String>())) { it.postalCode })
    else waypoints.sortWith(compareBy(nullsLast(naturalOrder<String>())) { it.postalCode })
  }

  /**
   * Sort the given list of waypoints based on sequence number
   *
   * @param waypoints list of waypoints to be sorted
   */
  fun sortBySequence(
    waypoints: MutableList<Waypoint>, sequenceToWpIdMap: Map<Int, Long>? = null
  ) {
    // Inverts sequence → id into id → sequence, so a later entry wins when an id repeats. Every
    // waypoint's seqNo is overwritten, and ids missing from the map get null.
    sequenceToWpIdMap?.entries?.associateBy({ it.value }, { it.key })?.let { wpIdToSequenceMap ->
      waypoints.forEach { it.seqNo = wpIdToSequenceMap[it.id] }
    }
    // default ordering by waypoint id
    if (waypoints.size > 1) {
      // Sorting by id first gives a fixed base order that the stable seqNo sort below keeps for
      // ties.
      waypoints.sortBy { it.id }
    }
    // order by sequence number when any waypoint has one
    if (waypoints.any { it.seqNo != null } && waypoints.size > 1) {
      // Nulls sort before any number here. Example: seqNo [null, 2, 1] with ids [5, 3, 4] gives
      // ids 5, 4, 3.
      waypoints.sortBy { it.seqNo }
    }
  }

  fun sortByTimeslot(waypoints: MutableList<Waypoint>) {
    waypoints.run {
      if (size > 1) {
        // Start times go through dateStringToHHMM. A null start sorts first, and unparseable
        // starts map to 0, so they also sort ahead of real times.
        sortBy { it.timeWindowStart?.let { start -> dateStringToHHMM(start) } }
      }
    }
  }

  /**
   * Keys each pod by its waypointId; when two pods share a waypoint, the later one in the list
   * replaces the earlier.
   */
  fun toWaypointIdMap(pods: List<Pod>): Map<Long, Pod> {
    val map = HashMap<Long, Pod>()
    pods.forEach {
      map[it.waypointId] = it
    }
    return map
  }

  /**
   * Sort the given list of waypoint based on distance from the last known location
   *
   * @param waypoints list of waypoints to be sorted
   */
  fun sortByDistance(waypoints: MutableList<Waypoint>, sharedPref: NVSharedPreferencesRepository) {
    with(Location("")) {
      // The stored preference holds the raw bit pattern of a double, so it is decoded with
      // longBitsToDouble, not converted numerically.
      latitude = java.lang.Double.longBitsToDouble(
        (sharedPref.getPreference("LAST_KNOWN_LOCATION_LAT", 0L) as Number)
          .toLong()
      )
      longitude = java.lang.Double.longBitsToDouble(
        (sharedPref.getPreference("LAST_KNOWN_LOCATION_LONG", 0L) as Number)
          .toLong()
      )
      if (waypoints.size > 1) {
        // Distances are measured from the stored location and recomputed inside each comparison. A
        // waypoint with a missing coordinate uses 0.0 for it.
        waypoints.sortBy { waypoint ->
          val waypointLocation = Location("")
          waypointLocation.latitude = waypoint.latitude ?: 0.0
          waypointLocation.longitude = waypoint.longitude ?: 0.0
          distanceTo(waypointLocation)
        }
      }
    }
  }

  /**
   * Follows the same precedence as the other getWaypointStatus, except that the syncing state
   * comes from the waypoint's pod in the map, not from the waypoint itself.
   */
  fun getWaypointStatus(
    waypoint: Waypoint, allPodsMap: Map<Long, Pod>, lockedJobIdSet: Set<Long>
  ): WaypointStatus {
    val size = waypoint.jobs.size

    // With no pod for this waypoint the state is null, so neither offline nor sync error applies.
    val podSyncingState = getPodSyncingState(waypoint.id, allPodsMap)

    if (podSyncingState == SyncStatus.OFFLINE.toString()) {
      return WaypointStatus.STATUS_OFFLINE
    }

    if (podSyncingState == SyncStatus.SYNC_ERROR.toString()) {
      return WaypointStatus.STATUS_SYNC_ERROR
    }

    if (size == 0) {
      return WaypointStatus.STATUS_PENDING
    }

    if (hasLockedDeliveryJob(waypoint, lockedJobIdSet)) {
      return WaypointStatus.LOCKED_JOB
    }

    val pickupJob = waypoint.jobs.firstOrNull { JobUtil.isPickupJobType(it.type) }

    if (pickupJob != null) {
      val status = pickupJob.status?.uppercase()
      val dsSuccess = JobStatus.SUCCESS.toString().uppercase()
      val dsFailed = JobStatus.FAIL.toString().uppercase()
      val dsCancel = JobStatus.CANCEL.toString().uppercase()

      return when (status) {
        dsSuccess -> {
          WaypointStatus.STATUS_DONE
        }
        dsFailed -> {
          WaypointStatus.STATUS_FAILED
        }
        dsCancel -> {
          WaypointStatus.STATUS_CANCELLED
        }
        else -> {
          WaypointStatus.STATUS_PENDING
        }
      }
    }

    var doneCount = 0
    var failedCount = 0
    var pendingCount = 0


    // Only the delivery-with-first-parcel-not-inbounded case leads to SCAN_NEEDED here; there is
    // no RPU scanning rule in this version of the tally.
    for (job in waypoint.jobs) {
      if (job.status.equals(JobStatus.SUCCESS.toString(), ignoreCase = true)) {
        doneCount++
      } else if (job.status.equals(JobStatus.FAIL.toString(), ignoreCase = true)) {
        failedCount++
      } else if (job.mode == "DELIVERY" && !job.parcels.isNullOrEmpty() && !job.parcels[0].isVanInbounded) {
        return WaypointStatus.STATUS_SCAN_NEEDED
      } else {
        pendingCount++
      }
    }

    return if (doneCount == size) {
      WaypointStatus.STATUS_DONE
    } else if (failedCount == size) {
      WaypointStatus.STATUS_FAILED
    } else if (pendingCount == size) {
      WaypointStatus.STATUS_PENDING
    } else {
      WaypointStatus.STATUS_PARTIAL_DONE
    }
  }

  /**
   * Null when no pod is stored for the waypoint id, or when the pod's own state is null.
   */
  private fun getPodSyncingState(waypointId: Long, allPodsMap: Map<Long, Pod>): String? {
    return allPodsMap[waypointId]?.podSyncingState
  }

}
