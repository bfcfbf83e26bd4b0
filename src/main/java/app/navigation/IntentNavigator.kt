/*
 * Builds the explicit and implicit intents that move the driver app between its screens and out to
 * other apps for maps, dialing, messaging and deep links. IntentNavigator holds a preferences
 * repository that feature-flag checks read to choose which version of a screen opens. Most methods
 * are extension functions on Context, Activity or ComponentActivity, so callers invoke them on
 * their own screen while an IntentNavigator is in scope. Each method puts extras under string keys
 * that the receiving screen reads back, and several also copy extras from the caller's own intent.
 * The Activity variants that take a request code send replies to that caller's onActivityResult,
 * and a few methods branch on counts or flags to a different navigation method.
 */
package app.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.config.AttemptScenarioType
import app.config.FeatureFlag
import app.config.ProofType
import app.config.ScanResult
import logging.AppLogger
import java.io.Serializable
import java.math.BigDecimal
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.actionDial
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.sendSms
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import weldadex.swiftninja.views.activities.CashToCollectActivity
import weldadex.swiftninja.views.activities.ChatPaginationActivity
import weldadex.swiftninja.views.activities.DeliveryScanActivity
import weldadex.swiftninja.views.activities.DeliverySettingsActivity
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.FailureReasonPickupActivity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.MY711PickupActivity
import weldadex.swiftninja.views.activities.PhotoGalleryActivity
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

/**
 * The repository is read for feature flags and is also passed to the dial and SMS helpers;
 * lmNavigator is only returned by getLmNavigator. The navigation methods are member extensions, so
 * a caller needs an IntentNavigator as receiver scope to reach them, for example inside
 * with(navigator) { activity.openPickupStatus(routeId, waypointId) }.
 */
class IntentNavigator(private val sharedPref: NVSharedPreferencesRepository, private val lmNavigator: DeliveryAttemptNavigator) {

    fun Context.navigateToCoordinates(label: String?, latitude: Double?, longitude: Double?) {
        val latitudeStr = latitude.toString()
        val longitudeStr = longitude.toString()
        val sanitizedLabel = label?.replace("@", "_")?.trim()
        val query = String.format("%s@%s,%s", sanitizedLabel, latitudeStr, longitudeStr)
        // The fixed 0,0 position is followed by the q parameter, which carries the label and
        // coordinates; the query goes through Uri.encode before it is appended.
        val geoUri = "geo:0,0?q=${Uri.encode(query, "UTF-8")}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)))
    }

    /**
     * Uses the same geo:0,0?q= form as navigateToCoordinates, but passes the caller's text with no
     * "@" handling.
     */
    fun Context.openMapQuery(query: String?) {
        val geoUri = "geo:0,0?q=${Uri.encode(query, "UTF-8")}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)))
    }

    /**
     * All four implant manifest values are sent every time, so the failure reason screen receives
     * the counts even when they are zero.
     */
    fun Activity.openImplantManifestFailureReason(
        waypointId: Long,
        implantManifestId: Long,
        successParcelsCount: Int,
        failedParcelsCount: Int
    ) {
        val intent = Intent(this, ImplantManifestFailureReasonActivity::class.java).apply {
            putExtra("waypointId", waypointId)
            putExtra("implantManifestId", implantManifestId)
            putExtra("implantManifestSuccessParcelsCount", successParcelsCount)
            putExtra("implantManifestFailedParcelsCount", failedParcelsCount)
        }
        startActivity(intent)
    }

    /**
     * The three implant manifest extras are written only when implantManifestId is non-null;
     * otherwise the count arguments are dropped. Example: implantManifestId 7 with counts 2 and 1
     * sends all three extras, while a null implantManifestId with the same counts sends neither
     * count. failureReasonId is put even when it is null.
     */
    fun Activity.openInputFailureReasonRequirements(
        waypointId: Long?,
        removedTrackingIds: List<String>?,
        failureReasonId: Long? = null,
        implantManifestId: Long? = null,
        successParcelsCount: Int = 0,
        failedParcelsCount: Int = 0
    ) {
        val intent = Intent(this, InputFailureReasonRequirementsActivity::class.java).apply {
            putExtra("waypointId", waypointId)
            putStringArrayListExtra("removedTrackingIds", removedTrackingIds.toArrayList())
            putExtra("failureReasonId", failureReasonId)
            if (implantManifestId != null) {
                putExtra("implantManifestId", implantManifestId)
                putExtra("implantManifestSuccessParcelsCount", successParcelsCount)
                putExtra("implantManifestFailedParcelsCount", failedParcelsCount)
            }
        }
        startActivity(intent)
    }

    /**
     * Opens the MY711 pickup screen with scanType PICKUP_SCAN and isMY711 forced to true.
     * trackingId is added only when non-null, while the flow name goes under the "Flow Name" key
     * even when null.
     */
    fun Context.startMy711PickupFlow(recipientName: String, waypointId: Long?, routeId: Long?, flowName: String?, trackingId: String?) {
        val intent = Intent(this, MY711PickupActivity::class.java).apply {
            putExtra("scanType", ScanResult.PICKUP_SCAN.toString())
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypointId)
            putExtra("routeId", routeId)
            putExtra("isMY711", true)
            putExtra("Flow Name", flowName)
            trackingId?.let { putExtra("trackingId", it) }
        }
        startActivity(intent)
    }

    /**
     * Differs from startMy711PickupFlow in two ways. trackingId is always put, including null.
     * isMY711 is added only when isMy711 is true, so a false value leaves the key absent and the
     * receiver falls back to the default it reads with.
     */
    fun Context.startMy711PickupWithTracking(recipientName: String, waypointId: Long?, routeId: Long?, trackingId: String?, analyticsFlowName: String, isMy711: Boolean) {
        val intent = Intent(this, MY711PickupActivity::class.java).apply {
            putExtra("scanType", ScanResult.PICKUP_SCAN.toString())
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypointId)
            putExtra("routeId", routeId)
            putExtra("trackingId", trackingId)
            putExtra("Flow Name", analyticsFlowName)
            if (isMy711) putExtra("isMY711", true)
        }
        startActivity(intent)
    }

    /**
     * Optional arguments are sent only when non-null, except mpsId, which is always put. photoType
     * travels as the enum name string. The result comes back to this activity's onActivityResult
     * under requestCode.
     */
    fun Activity.openMultiImageCamera(
        cameraInstructions: String? = null,
        accurateLocationRequired: Boolean,
        photoType: ProofType = ProofType.NORMAL,
        routeId: Long? = null,
        waypointId: Long,
        flowName: String? = null,
        launchSelectFromGalleryOnInit: Boolean,
        numberOfPhotosAllowed: Int,
        failureReasonId: Long? = null,
        failureReasonRequirementName: String? = null,
        requestCode: Int,
        driverAppAction: String?,
        trackingId: String? = null,
        trackingIds: String? = null,
        mpsId: Long? = null,
        isPhotoFullRes: Boolean = false
    ) {
        val intent = Intent(this, MultiImageCameraActivity::class.java).apply {
            cameraInstructions?.let { putExtra("cameraInstructions", it) }
            putExtra("accurateLocationRequired", accurateLocationRequired)
            putExtra("photoType", photoType.name)
            trackingId?.let { putExtra("trackingId", it) }
            trackingIds?.let { putExtra("trackingIds", it) }
            routeId?.let { putExtra("routeId", it) }
            putExtra("waypointId", waypointId)
            // The flowName argument is forwarded only when the launching activity's own intent
            // carries a "Flow Name" extra. If that extra is absent, a flowName passed in here is
            // not sent.
            if (this@openMultiImageCamera.intent.getStringExtra("Flow Name") != null) putExtra("Flow Name", flowName)
            putExtra("launchSelectFromGalleryOnInit", launchSelectFromGalleryOnInit)
            failureReasonId?.let { putExtra("failureReasonId", it) }
            failureReasonRequirementName?.let { putExtra("failureReasonRequirementName", it) }
            driverAppAction?.let { putExtra("driverAppAction", it) }
            putExtra("isPhotoFullRes", isPhotoFullRes)
            putExtra("NUMBER_OF_PHOTOS_ALLOWED", numberOfPhotosAllowed)
            putExtra("mpsId", mpsId)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Passes the number and the preferences repository to actionDial.
     */
    fun Context.dialPhoneNumber(phoneNumber: String) {
        actionDial(phoneNumber, sharedPref)
    }

    /**
     * Unlike the camera screens, photoType is sent as the ProofType value itself rather than its
     * name, and trackingIds is put even when null. The photos list is copied into a new ArrayList
     * to fill the parcelable list extra.
     */
    fun Activity.openPhotoGallery(waypointId: Long, routeId: Long, photos: List<Parcelable>, trackingId: String, analyticsFlowName: String, requestCode: Int, trackingIds: String? = null) {
        val intent = Intent(this, PhotoGalleryActivity::class.java).apply {
            putExtra("waypointId", waypointId)
            putParcelableArrayListExtra("photos", ArrayList(photos))
            putExtra("photoType", ProofType.NORMAL)
            putExtra("routeId", routeId)
            putExtra("trackingId", trackingId)
            putExtra("Flow Name", analyticsFlowName)
            putExtra("trackingIds", trackingIds)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * The statuses go under the key "scan statuses", which contains a space; clickedParcelIndex
     * and a null waypointId are passed through as given.
     */
    fun Activity.openPickParcelCarousel(waypointId: Long?, clickedParcelIndex: Int, scanStatuses: List<String?>?, requestCode: Int) {
        val intent = Intent(this, PickParcelCarouselListAkiraActivity::class.java).apply {
            putExtra("waypointId", waypointId)
            putExtra("clickedParcelIndex", clickedParcelIndex)
            putStringArrayListExtra("scan statuses", scanStatuses.toArrayList())
        }
        startActivityForResult(intent, requestCode)
    }

    fun Context.openPickParcelList(routeId: Long?, waypointId: Long?) {
        val intent = Intent(this, PickParcelListAkiraActivity::class.java).apply {
            putExtra("routeId", routeId)
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    fun Context.openPickQrCode(routeId: Long?, waypointId: Long?) {
        val intent = Intent(this, PickQrCodeAkiraActivity::class.java).apply {
            putExtra("routeId", routeId)
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    /**
     * The stamp ids are written into the caller's Bundle before that bundle is copied into the
     * intent, so the bundle passed in also gains the "scannedStampIds" entry.
     */
    fun Activity.openPickupScanWithStamps(bundle: Bundle, scannedStampIds: List<String>, requestCode: Int) {
        val intent = Intent(this, PickupScanActivity::class.java).apply {
            bundle.putStringArrayList("scannedStampIds", scannedStampIds.toArrayList())
            putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * A waypoint with any job whose subType equals "IMPLANT_MANIFEST" ignoring case, such as
     * "implant_manifest", opens the implant manifest scanner. Every other waypoint, including one
     * with no jobs, opens the pickup scanner. Both screens receive the same extras, including the
     * reservation result from WaypointListUtilRoom.
     */
    fun Context.openScanForWaypoint(scanType: String, recipientName: String?, waypoint: Waypoint, routeId: Long?, trackingId: String?, flowName: String?) {
        val hasImplantManifest = waypoint.jobs.any { it.subType.equals("IMPLANT_MANIFEST", ignoreCase = true) }
        val hasReservation = WaypointListUtilRoom.hasReservation(waypoint)

        val intent = if (hasImplantManifest) {
            Intent(this, ImplantManifestScanActivity::class.java)
        } else {
            Intent(this, PickupScanActivity::class.java)
        }.apply {
            putExtra("isReservation", hasReservation)
            putExtra("scanType", scanType)
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypoint.id)
            putExtra("routeId", routeId)
            trackingId?.let { putExtra("trackingId", it) }
            flowName?.let { putExtra("Flow Name", it) }
        }
        startActivity(intent)
    }

    fun Context.openPickupStatus(routeId: Long?, waypointId: Long?) {
        val intent = Intent(this, PickupStatusActivity::class.java).apply {
            putExtra("routeId", routeId)
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    /**
     * Has three outcomes besides the diversion below: a POP success opens
     * PopSuccessParcelsActivity, a POP v2 waypoint opens SummaryV2Activity, and anything else,
     * including a null waypoint, opens SummaryActivity.
     */
    fun Activity.openSummaryForWaypoint(waypoint: Waypoint?, isPopSuccess: Boolean, cop: BigDecimal, successParcelsCount: Int, failedParcelsCount: Int) {
        // Nothing succeeded but some parcels failed: collect the failure reason requirements first
        if (isPopSuccess && successParcelsCount == 0 && failedParcelsCount > 0) {
            // At this point intent still means the activity's own intent, because the local val is
            // declared further down, so removedTrackingIds is forwarded from the incoming screen.
            // implantManifestId is passed as null, so openInputFailureReasonRequirements does not
            // put the two counts. Example: success 0 and failed 3 sends the waypointId and the
            // removed ids, but not the 3.
            openInputFailureReasonRequirements(waypoint?.id, intent.getStringArrayListExtra("removedTrackingIds"), null, null, successParcelsCount, failedParcelsCount)
            return
        }

        // Order matters here. isPopSuccess is checked first, so a successful waypoint that is also
        // on the v2 flow still opens PopSuccessParcelsActivity. A null waypoint fails the == true
        // test and falls through to SummaryActivity.
        val intent = when {
            isPopSuccess -> Intent(this, PopSuccessParcelsActivity::class.java)
            waypoint?.isPopV2Flow() == true -> Intent(this, SummaryV2Activity::class.java)
            else -> Intent(this, SummaryActivity::class.java)
        }.apply {
            // The caller's extras are copied last, so any key they share with the extras above,
            // such as "waypointId", takes the caller's value. The amount goes under the key "cod"
            // and is put only when a waypoint is present.
            val bundle = this@openSummaryForWaypoint.intent.extras
            putExtra("waypointId", waypoint?.id)
            if (waypoint != null) putExtra("cod", cop)
            if (bundle != null) putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * Uses the same extra layout as openInputFailureReasonRequirements, but waypointId is non-null
     * here; the counts are sent only together with a non-null implantManifestId.
     */
    fun Activity.openPopSignature(waypointId: Long, removedTrackingIds: List<String>?, failureReasonId: Long? = null, implantManifestId: Long?, successParcelsCount: Int = 0, failedParcelsCount: Int = 0) {
        val intent = Intent(this, PopSignatureActivity::class.java).apply {
            putExtra("waypointId", waypointId)
            putStringArrayListExtra("removedTrackingIds", removedTrackingIds.toArrayList())
            putExtra("failureReasonId", failureReasonId)
            if (implantManifestId != null) {
                putExtra("implantManifestId", implantManifestId)
                putExtra("implantManifestSuccessParcelsCount", successParcelsCount)
                putExtra("implantManifestFailedParcelsCount", failedParcelsCount)
            }
        }
        startActivity(intent)
    }

    /**
     * Starts sequencing with the fixed request code 3, which openEditSequence also uses, so a
     * handler in the same activity sees code 3 from both. totalScannedParcels is put even when
     * null.
     */
    fun Activity.openPostalCodeSequencing(routeId: Long, routeSequencedAt: String?, isStartRouteAfterMergePostcode: Boolean = false, totalScannedParcels: Int? = null, isNavigateBackToWaypointListAfterSlotNewWp: Boolean = false, openScreenWithMapView: Boolean = false) {
        val startIntent = Intent(this, PostalCodeSequencingActivity::class.java).apply {
            putExtra("routeId", routeId)
            putExtra("routeSequencedAt", routeSequencedAt)
            putExtra("IS_START_ROUTE_AFTER_MERGE_POSTCODE", isStartRouteAfterMergePostcode)
            putExtra("total_scanned_parcels", totalScannedParcels)
            putExtra("IS_NAVIGATE_BACK_TO_WAYPOINT_LIST_AFTER_SLOT_NEW_WP", isNavigateBackToWaypointListAfterSlotNewWp)
            putExtra("OPEN_SCREEN_WITH_MAP_VIEW", openScreenWithMapView)
        }
        startActivityForResult(startIntent, 3)
    }

    /**
     * Puts the same extras as openPostalCodeSequencing, but the reply goes to onResult through an
     * activity result launcher instead of a request code. onResult comes before
     * openScreenWithMapView in the parameter list, so positional callers must keep that order.
     */
    fun ComponentActivity.openPostalCodeSequencingForResult(routeId: Long, routeSequencedAt: String?, isStartRouteAfterMergePostcode: Boolean = false, totalScannedParcels: Int? = null, isNavigateBackToWaypointListAfterSlotNewWp: Boolean = false, onResult: ((ActivityResult) -> Unit)? = null, openScreenWithMapView: Boolean = false) {
        val startIntent = Intent(this, PostalCodeSequencingActivity::class.java).apply {
            putExtra("routeId", routeId)
            putExtra("routeSequencedAt", routeSequencedAt)
            putExtra("IS_START_ROUTE_AFTER_MERGE_POSTCODE", isStartRouteAfterMergePostcode)
            putExtra("total_scanned_parcels", totalScannedParcels)
            putExtra("IS_NAVIGATE_BACK_TO_WAYPOINT_LIST_AFTER_SLOT_NEW_WP", isNavigateBackToWaypointListAfterSlotNewWp)
            putExtra("OPEN_SCREEN_WITH_MAP_VIEW", openScreenWithMapView)
        }
        // The launcher returned by ActivityResultRegistrar.register is launched right away. Its
        // callback only forwards the ActivityResult, so a null onResult drops the reply.
        val launcher = ActivityResultRegistrar.register(
            this,
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onResult?.invoke(result)
        }
        launcher.launch(startIntent)
    }

    /**
     * flowName is sent only when non-null; waypointId and routeId are always present here.
     */
    fun Activity.openPudoPickupQrCodeIn(waypointId: Long, routeId: Long, flowName: String?) {
        val intent = Intent(this, PudoPickupQrCodeInActivity::class.java).apply {
            putExtra("waypointId", waypointId)
            putExtra("routeId", routeId)
            flowName?.let { putExtra("Flow Name", it) }
        }
        startActivity(intent)
    }

    /**
     * Returns RouteListAkiraActivity when AKIRA_ROUTE_LIST is on and HomeActivity otherwise;
     * navigateToHome relies on this choice.
     */
    fun getHomeActivityClass(): Class<*> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_ROUTE_LIST)) RouteListAkiraActivity::class.java else HomeActivity::class.java
    }

    /**
     * Takes no arguments. trackingId and "Flow Name" are copied from this activity's intent only
     * when present, and routeId is copied with 0 when the incoming intent has none.
     */
    fun Activity.openPudoPopFailureReasonRequirements() {
        val intent = Intent(this, PudoPopFailureReasonRequirementsActivity::class.java).apply {
            if (this@openPudoPopFailureReasonRequirements.intent.getStringExtra("trackingId") != null) putExtra("trackingId", this@openPudoPopFailureReasonRequirements.intent.getStringExtra("trackingId"))
            putExtra("routeId", this@openPudoPopFailureReasonRequirements.intent.getLongExtra("routeId", 0))
            if (this@openPudoPopFailureReasonRequirements.intent.getStringExtra("Flow Name") != null) putExtra("Flow Name", this@openPudoPopFailureReasonRequirements.intent.getStringExtra("Flow Name"))
        }
        startActivity(intent)
    }

    /**
     * Returns the DeliveryAttemptNavigator given to the constructor; nothing in this class calls
     * it.
     */
    fun getLmNavigator(): DeliveryAttemptNavigator {
        return lmNavigator
    }

    /**
     * Only a count of exactly zero diverts. Any other value, including a negative one, opens
     * PudoPopActivity with the same copied extras plus the "PUDOPick" flag.
     */
    fun Activity.openPudoPop(successParcelsCount: Int, isPudoPick: Boolean = false) {
        // Without any successful parcel only the failure reason requirements are collected
        if (successParcelsCount == 0) {
            openPudoPopFailureReasonRequirements()
            return
        }

        Intent(this, PudoPopActivity::class.java).apply {
            if (this@openPudoPop.intent.getStringExtra("trackingId") != null) putExtra("trackingId", this@openPudoPop.intent.getStringExtra("trackingId"))
            putExtra("routeId", this@openPudoPop.intent.getLongExtra("routeId", 0))
            if (this@openPudoPop.intent.getStringExtra("Flow Name") != null) putExtra("Flow Name", this@openPudoPop.intent.getStringExtra("Flow Name"))
            putExtra("PUDOPick", isPudoPick)
        }.also { startActivity(it) }
    }

    /**
     * The first enabled flag in the listed order wins, and its label and screen are returned
     * together. Example: with SHOW_PENALTIES_V2 and DRIVER_EARNINGS_FEATURE both on, the result is
     * the penalties label paired with MyPenaltyActivity. The two performance flags share one label
     * but open different screens. With no flag on, the result is null and no intent is built.
     */
    fun Context.resolveMyScreenEntry(): Pair<String, Intent>? {
        val target = when {
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.SHOW_PENALTIES_V2) -> getString(R.string.my_penalties) to MyPenaltyActivity::class.java
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.DRIVER_EARNINGS_FEATURE) -> getString(R.string.my_earnings) to MyEarningActivity::class.java
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.SHOW_NEW_PERFORMANCE_PAGE) -> getString(R.string.option_my_performance) to MyPerformanceActivityNew::class.java
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.VIEW_HISTORICAL_STATS) -> getString(R.string.option_my_performance) to MyPerformanceActivity::class.java
            else -> null
        }
        return target?.let { it.first to Intent(this, it.second) }
    }

    /**
     * Passes no extras. Both flags are added before the start call, and this activity finishes
     * right after it.
     */
    fun Activity.openWaypointDetailsAkira() {
        val intent = Intent(this, WaypointDetailsAkiraActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        startActivity(intent)
        finish()
    }

    /**
     * A null handoverCode returns without starting anything, while a null dpJobId is still put.
     */
    fun Activity.openPudoScanHandoverCode(handoverCode: String?, dpJobId: Long?, requestCode: Int) {
        handoverCode ?: return
        val intent = Intent(this, PudoScanHandoverCodeActivity::class.java).apply {
            putExtra("pudoHandoverCode", handoverCode)
            putExtra("dpJobId", dpJobId)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Only an Activity receiver is finished after the start; any other Context just starts the
     * home screen.
     */
    fun Context.navigateToHome() {
        val targetClass = getHomeActivityClass()
        AppLogger.logger.log("navigate to home now.")
        startActivity(Intent(this, targetClass))
        (this as? Activity)?.finish()
    }

    /**
     * Group-by-postcode needs both GROUP_BY_POSTCODE_ENABLED and WAYPOINT_SEQUENCING_V2_ENABLED;
     * with only one of them on, the AKIRA_WAYPOINT_LIST flag decides. Example: postcode on,
     * sequencing off and Akira on opens WaypointListAkiraActivity.
     */
    fun Context.openWaypointList(routeId: Long?, resetActivity: Boolean? = null, bundle: Bundle? = null, flags: Int? = null) {
        val targetClass = when {
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.GROUP_BY_POSTCODE_ENABLED) &&
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED) -> RouteWaypointsPostalCodeActivity::class.java
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_WAYPOINT_LIST) -> WaypointListAkiraActivity::class.java
            else -> WaypointV2Activity::class.java
        }

        // The bundle is added first, so routeId and resetActivity overwrite any keys of the same
        // name in it. A non-null flags value is assigned to the intent, which replaces any flags
        // already there instead of adding to them.
        val intent = Intent(this, targetClass).apply {
            bundle?.let { putExtras(it) }
            putExtra("routeId", routeId)
            putExtra("resetActivity", resetActivity)
            flags?.let { this.flags = it }
        }
        startActivity(intent)
    }

    /**
     * Picks the target screen with the same three flags and the same precedence as
     * openWaypointList. Instead of opening that screen, it passes the class to SplashActivity as
     * the "activityTarget" extra.
     */
    fun Context.openSplashScreen(splashViewType: SplashViewType, routeId: Long) {
        val isGroupByPostcodeEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.GROUP_BY_POSTCODE_ENABLED) &&
                ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED)
        val isAKiraWaypointListEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_WAYPOINT_LIST)
        val targetClass = if (isGroupByPostcodeEnabled) {
            RouteWaypointsPostalCodeActivity::class.java
        } else if (isAKiraWaypointListEnabled) {
            WaypointListAkiraActivity::class.java
        } else {
            WaypointV2Activity::class.java
        }

        val intent = Intent(this, SplashActivity::class.java).apply {
            putExtra("splashViewType", splashViewType)
            putExtra("activityTarget", targetClass)
            // setFlags replaces every flag on the intent with these two.
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("routeId", routeId)
        }
        startActivity(intent)
    }

    /**
     * Only IMPLANT_MANIFEST selects the implant manifest scanner; any other scenario type, or
     * null, opens ParcelScanAkiraActivity. trackingId and "Flow Name" are left out when null.
     */
    fun Context.openParcelScan(routeId: Long, waypointId: Long, scanType: String, attemptScenarioType: AttemptScenarioType?, trackingId: String?, flowName: String?) {
        val intent = if (attemptScenarioType == AttemptScenarioType.IMPLANT_MANIFEST) {
            Intent(this, ImplantManifestScanActivity::class.java)
        } else {
            Intent(this, ParcelScanAkiraActivity::class.java)
        }.apply {
            putExtra("scanType", scanType)
            putExtra("waypointId", waypointId)
            putExtra("routeId", routeId)
            trackingId?.let { putExtra("trackingId", it) }
            flowName?.let { putExtra("Flow Name", it) }
        }
        startActivity(intent)
    }

    /**
     * The nullable booleans and the waypoint id list are put even when null. The result reaches
     * onResult through a launcher, the same way as in openPostalCodeSequencingForResult.
     */
    fun ComponentActivity.openScanAndDisplay(routeId: Long, isRouteStarted: Boolean?, editSequence: Boolean?, isSearchSequence: Boolean, finishOnBack: Boolean, waypointIds: ArrayList<Long>?, onResult: ((ActivityResult) -> Unit)?) {
        val intent = Intent(this, ScanAndDisplayActivity::class.java).apply {
            putExtra("routeId", routeId)
            putExtra("isRouteStarted", isRouteStarted)
            putExtra("KEY_FOR_EDIT_SEQUENCE", editSequence)
            putExtra("KEY_FOR_SEARCH_SEQUENCE", isSearchSequence)
            putExtra("FINISH_ON_BACK", finishOnBack)
            putExtra("waypointIds", waypointIds)
        }
        val launcher = ActivityResultRegistrar.register(this, ActivityResultContracts.StartActivityForResult()) {
            onResult?.invoke(it)
        }
        launcher.launch(intent)
    }

    /**
     * Differs from openMultiImageCamera in that trackingIds is always put, and isPhotoFullRes and
     * mpsId are not sent. "Flow Name" follows the same rule: it is forwarded only when the
     * launching intent already has one.
     */
    fun Activity.openCamera(cameraInstructions: String? = null, accurateLocationRequired: Boolean, photoType: ProofType = ProofType.NORMAL, trackingId: String? = null, routeId: Long? = null, waypointId: Long, flowName: String? = null, launchSelectFromGalleryOnInit: Boolean, numberOfPhotosAllowed: Int, failureReasonId: Long? = null, failureReasonRequirementName: String? = null, requestCode: Int, driverAppAction: String? = null, trackingIds: String? = null) {
        val intent = Intent(this, CameraActivity::class.java).apply {
            cameraInstructions?.let { putExtra("cameraInstructions", it) }
            putExtra("accurateLocationRequired", accurateLocationRequired)
            putExtra("photoType", photoType.name)
            // When trackingId is non-null, the argument is sent. A null argument sends nothing.
            trackingId?.let { putExtra("trackingId", it) }
            putExtra("trackingIds", trackingIds)
            routeId?.let { putExtra("routeId", it) }
            putExtra("waypointId", waypointId)
            if (this@openCamera.intent.getStringExtra("Flow Name") != null) putExtra("Flow Name", flowName)
            putExtra("launchSelectFromGalleryOnInit", launchSelectFromGalleryOnInit)
            failureReasonId?.let { putExtra("failureReasonId", it) }
            failureReasonRequirementName?.let { putExtra("failureReasonRequirementName", it) }
            driverAppAction?.let { putExtra("driverAppAction", it) }
            putExtra("NUMBER_OF_PHOTOS_ALLOWED", numberOfPhotosAllowed)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the delivery scanner with the DROP_OFF_SCAN scan type.
     */
    fun Context.openDeliveryScan(routeId: Long, waypointId: Long) {
        val intent = Intent(this, DeliveryScanActivity::class.java).apply {
            putExtra("scanType", ScanResult.DROP_OFF_SCAN.toString())
            putExtra("routeId", routeId)
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    /**
     * Carries the same pickup extras as startMy711PickupWithTracking but without the flow name or
     * the MY711 flag; trackingId is put even when null.
     */
    fun Context.openCashToCollect(recipientName: String, waypointId: Long?, routeId: Long?, trackingId: String?) {
        val intent = Intent(this, CashToCollectActivity::class.java).apply {
            putExtra("scanType", ScanResult.PICKUP_SCAN.toString())
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypointId)
            putExtra("routeId", routeId)
            putExtra("trackingId", trackingId)
        }
        startActivity(intent)
    }

    /**
     * The parcel and stamp ids are packed into a new Bundle, so unlike openPickupScanWithStamps no
     * caller bundle is changed.
     */
    fun Activity.openScanStamp(parcel: Parcel, scannedStampIds: List<String>, requestCode: Int) {
        val intent = Intent(this, ScanStampActivity::class.java).apply {
            val bundle = Bundle().apply {
                putParcelable("parcel", parcel)
                putStringArrayList("scannedStampIds", scannedStampIds.toArrayList())
            }
            putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Sends no extras; only the request code ties the reply back to this activity.
     */
    fun Activity.openChatPagination(requestCode: Int) {
        startActivityForResult(Intent(this, ChatPaginationActivity::class.java), requestCode)
    }

    /**
     * Passes the number, the template, the repository and the optional launcher to sendSms.
     */
    fun Context.sendSmsMessage(phone: String, messageTemplate: String, launcher: ActivityResultLauncher<Intent>? = null) {
        sendSms(phone, messageTemplate, sharedPref, launcher)
    }

    /**
     * The map travels as a Serializable extra, and "isWaypointFail" is always true. unscannedJobs
     * is copied into a new ArrayList to fill the parcelable list extra.
     */
    fun Context.openDistributionPointFailureReason(trackingIdsNamesMap: java.util.HashMap<*, *>, routeId: Long?, waypointId: Long?, trackingId: String?, flowName: String?, unscannedJobs: List<Parcel>) {
        val intent = Intent(this, DistributionPointFailureReasonActivity::class.java).apply {
            putExtra("trackingIdsNamesMap", trackingIdsNamesMap)
            putExtra("isWaypointFail", true)
            putExtra("routeId", routeId)
            putExtra("waypointId", waypointId)
            trackingId?.let { putExtra("trackingId", it) }
            flowName?.let { putExtra("Flow Name", it) }
            putParcelableArrayListExtra("unscannedJobs", ArrayList(unscannedJobs))
        }
        startActivity(intent)
    }

    /**
     * The caller's bundle goes in first, so scanType, waypointId, routeId and the soft keyboard
     * switch override any keys of the same name in it. The soft keyboard switch is always false.
     */
    fun Context.openDeliveryScanForWaypoint(scanType: String, waypoint: Waypoint, routeId: Long?, flowName: String?, bundle: Bundle?) {
        val intent = Intent(this, DeliveryScanActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            putExtra("scanType", scanType)
            putExtra("waypointId", waypoint.id)
            putExtra("allow_use_soft_keyboard", false)
            putExtra("routeId", routeId)
            flowName?.let { putExtra("Flow Name", it) }
        }
        startActivity(intent)
    }

    /**
     * A POP success opens PopSuccessParcelsActivity and anything else opens SummaryV2Activity; the
     * implant manifest id and both counts are always sent. A reason becomes a one-entry map keyed
     * by its id. Example: a reason with id 12 is sent as {12 to reason} under "failureReasonMap".
     */
    fun Activity.openPopSuccessOrSummary(waypointId: Long, isPopSuccess: Boolean, implantManifestId: Long, successParcelsCount: Int, failedParcelsCount: Int, reason: FailureReason? = null, cameraInstructions: String? = null) {
        val intent = if (isPopSuccess) {
            Intent(this, PopSuccessParcelsActivity::class.java)
        } else {
            Intent(this, SummaryV2Activity::class.java)
        }.apply {
            putExtra("waypointId", waypointId)
            putExtra("implantManifestId", implantManifestId)
            putExtra("implantManifestSuccessParcelsCount", successParcelsCount)
            putExtra("implantManifestFailedParcelsCount", failedParcelsCount)
            reason?.let { putExtra("failureReasonMap", hashMapOf(it.id to it)) }
            cameraInstructions?.let { putExtra("cameraInstructions", it) }
        }
        startActivity(intent)
    }

    /**
     * The caller's bundle goes first, and the extras after it override keys of the same name. The
     * contact number is sent only together with a non-null trackingId, so a null trackingId leaves
     * both out. isPartial and "Flow Name" are put even when null.
     */
    fun Context.openDeliverySettings(nextActivityBundle: Bundle, isPartial: Boolean?, flowName: String?, contactNumber: String?, trackingId: String?, routeId: Long?) {
        val intent = Intent(this, DeliverySettingsActivity::class.java).apply {
            putExtras(nextActivityBundle)
            putExtra("isPartial", isPartial)
            putExtra("Flow Name", flowName)
            trackingId?.let {
                putExtra("Contact Number", contactNumber)
                putExtra("trackingId", it)
            }
            routeId?.let { putExtra("routeId", it) }
        }
        startActivity(intent)
    }

    fun Context.openDeliveryStatus(waypointId: Long?) {
        val intent = Intent(this, DeliveryStatusActivity::class.java).apply {
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    /**
     * AKIRA_START_ROUTE chooses between the two scanners. Both receive the VAN_INBOUND_SCAN type,
     * the route and its waypoint count.
     */
    fun Context.openVanInboundScan(routeId: Long, numberOfWaypointsInRoute: Int) {
        val intent = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_START_ROUTE)) {
            Intent(this, ParcelScanAkiraActivity::class.java)
        } else {
            Intent(this, DeliveryScanActivity::class.java)
        }.apply {
            putExtra("scanType", ScanResult.VAN_INBOUND_SCAN.toString())
            putExtra("routeId", routeId)
            putExtra("numberOfWaypointsInRoute", numberOfWaypointsInRoute)
        }
        startActivity(intent)
    }

    /**
     * The given bundle is copied in first and the boolean is put after it, so the boolean
     * overrides a key of the same name.
     */
    fun Context.openVerifiedDelivery(nextActivityBundle: Bundle, hasSingtelDelivery: Boolean) {
        val intent = Intent(this, VerifiedDeliveryActivity::class.java).apply {
            putExtras(nextActivityBundle)
            putExtra("hasSingtelDelivery", hasSingtelDelivery)
        }
        startActivity(intent)
    }

    fun Context.openPickVerification() {
        startActivity(Intent(this, PickVerificationActivity::class.java))
    }

    /**
     * Uses request code 3, which openPostalCodeSequencing also uses.
     */
    fun Activity.openEditSequence(routeId: Long?, isRouteStarted: Boolean?, routeSequencedAt: String?) {
        val intent = Intent(this, EditSequenceV2Activity::class.java).apply {
            putExtra("routeId", routeId)
            putExtra("routeSequencedAt", routeSequencedAt)
            putExtra("isRouteStarted", isRouteStarted)
        }
        startActivityForResult(intent, 3)
    }

    /**
     * If no installed app handles the deep link, startActivity throws ActivityNotFoundException
     * and the web intent for playStoreLink is started instead. Only that exception type is caught.
     */
    fun Context.openDeepLink(deepLink: String, playStoreLink: String) {
        val uri = Uri.parse(deepLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(getWebLaunchIntent(Uri.parse(playStoreLink)))
        }
    }

    fun Activity.openFailedParcelsList(waypointId: Long) {
        val intent = Intent(this, FailedParcelsListActivity::class.java).apply {
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    /**
     * PUDO_PICK with AKIRA_PUDO_PICK opens the Akira details screen. A reservation opens that
     * screen too when its scenario is PICKUP or IMPLANT_MANIFEST with AKIRA_PICKUP on, or
     * PUDO_PICKUP with AKIRA_PUDO_PICKUP on; any other reservation opens
     * WaypointDetailsV2Activity. Everything else opens WaypointDetailsActivity. Example: PUDO_PICK
     * with its flag off skips the reservation branch, which excludes PUDO_PICK, and opens
     * WaypointDetailsActivity.
     */
    fun Context.openWaypointDetails(waypoint: Waypoint, routeId: Long?, vararg flags: Int) {
        val systemId = sharedPref.getPreference("SYSTEM_ID", "")
        val attemptScenarioType = WaypointListUtilRoom.getAttemptScenarioType(waypoint)

        val intentClass = when {
            attemptScenarioType == AttemptScenarioType.PUDO_PICK &&
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_PUDO_PICK) -> WaypointDetailsAkiraActivity::class.java

            WaypointListUtilRoom.hasReservation(waypoint) &&
            attemptScenarioType != AttemptScenarioType.PUDO_PICK -> {
                when {
                    ((attemptScenarioType == AttemptScenarioType.PICKUP || attemptScenarioType == AttemptScenarioType.IMPLANT_MANIFEST) &&
                    ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_PICKUP)) ||
                    (attemptScenarioType == AttemptScenarioType.PUDO_PICKUP &&
                    ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_PUDO_PICKUP)) -> WaypointDetailsAkiraActivity::class.java
                    else -> WaypointDetailsV2Activity::class.java
                }
            }

            else -> WaypointDetailsActivity::class.java
        }

        val intent = Intent(this, intentClass).apply {
            putExtra("waypointId", waypoint.id)
            putExtra("routeId", routeId)
            // Each vararg flag is OR-ed in with addFlags; a call with no flags adds none.
            flags.forEach { flag -> addFlags(flag) }
        }
        startActivity(intent)
    }

    /**
     * The extras are collected in a Bundle first. routeId, waypointId, trackingId and flowName are
     * left out when null, while the contact number is put as given. deliverySettingsMap must be a
     * Serializable map at runtime, such as a HashMap, or the cast throws ClassCastException.
     * jobIds go under the key "jobs".
     */
    fun Context.openFailureReason(isReservation: Boolean, routeId: Long?, waypointId: Long?, recipientName: String, isPickWaypoint: Boolean, contactNumber: String?, deliverySettingsMap: Map<*, *>, jobIds: LongArray, trackingId: String?, isMergedReservation: Boolean, flowName: String?) {
        val intent = Intent(this, FailureReasonActivity::class.java)
        val bundle = Bundle().apply {
            putBoolean("isReservation", isReservation)
            routeId?.let { putLong("routeId", it) }
            waypointId?.let { putLong("waypointId", it) }
            putBoolean("isMergedReservation", isMergedReservation)
            putString("recipientName", recipientName)
            putBoolean("isPickWaypoint", isPickWaypoint)
            putString("Contact Number", contactNumber)
            putSerializable("deliverySettingsMap", deliverySettingsMap as Serializable)
            putLongArray("jobs", jobIds)
            trackingId?.let { putString("trackingId", it) }
            flowName?.let { putString("Flow Name", it) }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Only the message template is encoded; the phone number is placed in the path as given. The
     * launch goes through startActivityWithToastOnException instead of a plain startActivity.
     */
    fun Context.openWhatsAppChat(phone: String, messageTemplate: String) {
        val url = "https://wa.me/$phone/?text=${Uri.encode(messageTemplate)}"
        startActivityWithToastOnException(getWebLaunchIntent(Uri.parse(url)))
    }

    /**
     * The parcel goes under the key "order" and is attached only when non-null. Stamp ids do not
     * travel in the intent; they are passed to NVDriverApplication.saveList before the launch.
     */
    fun Activity.openFailureReasonPickup(requestCode: Int, parcel: Parcel? = null, stampIds: List<String>? = null) {
        val intent = Intent(this, FailureReasonPickupActivity::class.java)
        val bundle = Bundle()
        parcel?.let {
            bundle.putParcelable("order", it)
            intent.putExtras(bundle)
        }
        stampIds?.let {
            NVDriverApplication.saveList(it)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the viewer on string paths under "LIST_OF_ITEMS", starting at position, with no
     * request code. The optional values are put even when null, except failureReasonId.
     */
    fun Activity.openGalleryViewPager(photos: List<String>, position: Int, waypointId: Long?, failureReasonId: Long? = null, failureReasonRequirementName: String? = null, photoType: String? = null) {
        val intent = Intent(this, GalleryViewPagerActivity::class.java).apply {
            putStringArrayListExtra("LIST_OF_ITEMS", ArrayList(photos))
            putExtra("CURRENT_POSITION", position)
            failureReasonId?.let { putExtra("failureReasonId", it) }
            putExtra("waypointId", waypointId)
            putExtra("failureReasonRequirementName", failureReasonRequirementName)
            putExtra("photoType", photoType)
        }
        startActivity(intent)
    }

    /**
     * Opens the same viewer, but fills the "LIST_OF_URI_INFO_ITEMS" key with a copied ArrayList
     * sent as a Serializable extra. It adds the isEditingTempImagesEnabled switch and starts the
     * viewer for a result under requestCode.
     */
    fun Activity.openGalleryViewPagerForUris(photos: List<*>, position: Int, waypointId: Long?, failureReasonId: Long? = null, failureReasonRequirementName: String? = null, photoType: String? = null, isEditingTempImagesEnabled: Boolean = false, requestCode: Int) {
        val intent = Intent(this, GalleryViewPagerActivity::class.java).apply {
            putExtra("LIST_OF_URI_INFO_ITEMS", ArrayList(photos))
            putExtra("CURRENT_POSITION", position)
            failureReasonId?.let { putExtra("failureReasonId", it) }
            putExtra("waypointId", waypointId)
            putExtra("failureReasonRequirementName", failureReasonRequirementName)
            putExtra("photoType", photoType)
            putExtra("isEditingTempImagesEnabled", isEditingTempImagesEnabled)
        }
        startActivityForResult(intent, requestCode)
    }
}
