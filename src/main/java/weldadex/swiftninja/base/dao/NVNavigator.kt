/*
 * Builds Intents for the app's own screens and for outside apps (dialer, SMS, maps, browser) and
 * starts them. Every member is an extension function on Context or Activity declared inside
 * NVNavigator, so a caller needs an NVNavigator in scope (for example `with(navigator) { ... }`)
 * to call them. Each method stores its arguments as extras under string keys, and the target
 * screen must read them back with the same key and type. Most ids go in as Int after `toInt()`,
 * but a few go in as Long. Methods that take a `nextActivityBundle` forward a Bundle built by the
 * caller, and some write into that Bundle first, so the caller's Bundle may come back changed.
 */
package weldadex.swiftninja.base.dao

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import weldadex.swiftninja.core.mvvm.enums.PhotoType
import app.config.ScanResult
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceActivity
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.views.activities.CashToCollectActivity
import weldadex.swiftninja.views.activities.ChatPaginationActivity
import weldadex.swiftninja.views.activities.DeliverySettingsActivity
import weldadex.swiftninja.views.activities.DeliverySettingsAddPhotoActivity
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.GrabPickupActivity
import weldadex.swiftninja.views.activities.PhotoGalleryActivity
import weldadex.swiftninja.views.activities.PickupManagementActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity
import weldadex.swiftninja.views.activities.ScanActivity
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity
import weldadex.swiftninja.views.activities.WaypointDetailsActivity
import java.io.Serializable

/**
 * Holds no state, so one instance can serve as the receiver scope for all of these extensions.
 */
class NVNavigator {
    /**
     * Sends a return-to-sender delivery that needs receiver verification to
     * DeliverySettingsActivity, and sends every other case straight to VerifiedDeliveryActivity.
     */
    fun Context.checkIsRtsAndContinue(
        nextActivityBundle: Bundle,
        isReceiverVerificationRequiredAndRts: Boolean
    ) {
        val intent =
            if (isReceiverVerificationRequiredAndRts) {
                Intent(this, DeliverySettingsActivity::class.java).apply {
                    // Writes into the caller's Bundle, not the Intent. The flag reaches the Intent
                    // only through `putExtras` below, and it stays in the caller's Bundle
                    // afterwards.
                    nextActivityBundle.putBoolean("skipRecipientSelection", true)
                }
            } else {
                Intent(this, VerifiedDeliveryActivity::class.java)
            }
        // Must run after the branch so the flag added for the DeliverySettingsActivity case is
        // copied into the Intent.
        intent.putExtras(nextActivityBundle)
        startActivity(intent)
    }

    /**
     * Opens the system app-details page for this package, built as the Uri
     * `package:<packageName>`. The result arrives in `onActivityResult` under `requestCode`.
     */
    fun Activity.toApplicationSettings(requestCode: Int) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        this.startActivityForResult(intent, requestCode)
    }

    fun Context.toCashToCollect(recipientName: String, waypointId: Long?, routeId: Long?, trackingId: String?) {
        val intent = Intent(this, CashToCollectActivity::class.java).apply {
            putExtra("scanType", ScanResult.PICKUP_SCAN.toString())
            putExtra("recipientName", recipientName)
            // `toInt()` keeps only the low 32 bits of a Long, so for example 4_294_967_297L
            // becomes 1. Ids are assumed to fit in an Int.
            putExtra("waypointId", waypointId?.toInt())
            putExtra("routeId", routeId?.toInt())
            putExtra("trackingId", trackingId)
        }
        startActivity(intent)
    }

    fun Activity.toChat(requestCode: Int) {
        val intent = Intent(this, ChatPaginationActivity::class.java)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Always marks the failure as a whole-waypoint failure. The tracking id and flow name are
     * added only when they are non-null.
     */
    fun Context.toDPFailureReason(trackingIdsNamesMap: HashMap<String, String>, routeId: Long?, waypointId: Long?, trackingId: String?, mixpanelFlowName: String?, unscannedJobs: List<Parcel>) {
        val intent = Intent(this, DistributionPointFailureReasonActivity::class.java).apply {
            putExtra("trackingIdsNamesMap", trackingIdsNamesMap)
            putExtra("isWaypointFail", true)
            putExtra("routeId", routeId?.toInt())
            putExtra("waypointId", waypointId?.toInt())
            if (trackingId != null) {
                putExtra("trackingId", trackingId)
            }
            if (mixpanelFlowName != null) {
                putExtra("Flow Name", mixpanelFlowName)
            }
            val jobs = unscannedJobs
            // `putParcelableArrayListExtra` requires an ArrayList, so the List is copied into one.
            // An empty list still produces an empty extra.
            putParcelableArrayListExtra("unscannedJobs", ArrayList(jobs))
        }
        startActivity(intent)
    }

    fun Context.toDeliverySettings(nextActivityBundle: Bundle, isPartial: Boolean?, mixpanelFlowName: String?, contactNumber: String?, trackingId: String?, routeId: Long?) {
        val intent = Intent(this, DeliverySettingsActivity::class.java).apply {
            // The forwarded Bundle is copied first, so the explicit `putExtra` calls below
            // overwrite any keys with the same name.
            putExtras(nextActivityBundle)
            putExtra("isPartial", isPartial)
            putExtra("Flow Name", mixpanelFlowName)
            // The contact number is attached only when a tracking id exists, even if the number
            // itself is non-null.
            if (trackingId != null) {
                putExtra("Contact Number", contactNumber)
                putExtra("trackingId", trackingId)
            }
            if (routeId != null) {
                putExtra("routeId", routeId.toInt())
            }
        }
        startActivity(intent)
    }

    fun Context.toDeliverySettingsAddPhoto(nextActivityBundle: Bundle) {
        val intent = Intent(this, DeliverySettingsAddPhotoActivity::class.java).apply {
            putExtras(nextActivityBundle)
        }
        startActivity(intent)
    }

    fun Context.toDeliveryStatus(waypointId: Long?) {
        val intent = Intent(this, DeliveryStatusActivity::class.java).apply {
            // Stores the id as a Long, unlike the Int ids used elsewhere, so
            // DeliveryStatusActivity must read it as a Long.
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    fun Context.toDeliveryVerified(nextActivityBundle: Bundle) {
        val intent = Intent(this, VerifiedDeliveryActivity::class.java).apply {
            putExtras(nextActivityBundle)
        }
        startActivity(intent)
    }

    fun Activity.toEditSequence(routeId: Long?, isRouteStarted: Boolean?, routeSequencedAt: String?, isWaypointSequencingV2Enabled: Boolean?) {
        // Only an explicit `true` selects the V2 screen. Both `null` and `false` open
        // EditSequenceActivity with the same three extras.
        val intent =  if (isWaypointSequencingV2Enabled == true) {
            Intent(this, EditSequenceV2Activity::class.java).apply {
                putExtra("routeId", routeId)
                putExtra("routeSequencedAt", routeSequencedAt)
                putExtra("isRouteStarted", isRouteStarted)
            }
        } else {
            Intent(this, EditSequenceActivity::class.java).apply {
                putExtra("routeId", routeId)
                putExtra("routeSequencedAt", routeSequencedAt)
                putExtra("isRouteStarted", isRouteStarted)
            }
        }
        // The request code is fixed at 3, so the caller's `onActivityResult` must check for 3.
        startActivityForResult(intent, 3)
    }

    /**
     * Collects the extras in a Bundle and then copies it into the Intent. Route and waypoint ids
     * become Int and are left out entirely when null.
     */
    fun Context.toFailureReason(isReservation: Boolean, routeId: Long?, waypointId: Long?, recipientName: String, isPickLocker: Boolean, contactNumber: String?, deliverySettingsMap: Map<Long, Boolean>, jobIds: LongArray, trackingId: String?, mixpanelFlowName: String?) {
        val intent = Intent(this, FailureReasonActivity::class.java)
        val bundle = Bundle().apply {
            putBoolean("isReservation", isReservation)
            if (routeId != null) {
                putInt("routeId", routeId.toInt())
            }
            if (waypointId != null) {
                putInt("waypointId", waypointId.toInt())
            }
            putString("recipientName", recipientName)
            // The `isPickLocker` argument is stored under the key `isPickWaypoint`.
            putBoolean("isPickWaypoint", isPickLocker)
            putString("Contact Number", contactNumber)
            // This cast succeeds only if the runtime Map is Serializable; otherwise it throws
            // ClassCastException before anything is started.
            putSerializable("deliverySettingsMap", deliverySettingsMap as Serializable)
            putLongArray("jobs", jobIds)
            if (trackingId != null) {
                putString("trackingId", trackingId)
            }
            if (mixpanelFlowName != null) {
                putString("Flow Name", mixpanelFlowName)
            }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens a maps app through a `geo:` Uri whose query has the form `label@lat,lng`. No handler
     * is caught here, so ActivityNotFoundException propagates to the caller.
     */
    fun Context.toGpsNavigation(name: String?, latitude: Double?, longitude: Double?) {
        val strLatitude = latitude.toString()
        val strLongitude = longitude.toString()
        val recipientName = name?.replace("@", "_")?.trim()
        val latLongString = String.format("%s@%s,%s", recipientName, strLatitude, strLongitude)
        val recipient = "geo:0,0?q=" + Uri.encode(latLongString, "UTF-8")
        val gpsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(recipient))
        startActivity(gpsIntent)
    }

    /**
     * Always flags the MY711 flow. The tracking id is added only when it is non-null.
     */
    fun Context.toGrabPickup(recipientName: String, waypointId: Long?, routeId: Long?, mixpanelFlowName: String?, trackingId: String?) {
        val intent = Intent(this, GrabPickupActivity::class.java).apply {
            putExtra("scanType", ScanResult.PICKUP_SCAN.toString())
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypointId?.toInt())
            putExtra("routeId", routeId?.toInt())
            putExtra("isMY711", true)
            putExtra("Flow Name", mixpanelFlowName)
            if (trackingId != null) {
                putExtra("trackingId", trackingId)
            }
        }
        startActivity(intent)
    }
    /**
     * Opens the same GrabPickupActivity as `toGrabPickup`, but here the tracking id is put even
     * when null, and `isMY711` depends on `isMY711Flow`.
     */
    fun Context.toGrabPickupManagement(recipientName: String, waypointId: Long?, routeId: Long?, trackingId: String?, mixpanelFlowName: String, isMY711Flow: Boolean) {
        val intent = Intent(this, GrabPickupActivity::class.java).apply {
            putExtra("scanType", ScanResult.PICKUP_SCAN.toString())
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypointId?.toInt())
            putExtra("routeId", routeId?.toInt())
            putExtra("trackingId", trackingId)
            putExtra("Flow Name", mixpanelFlowName)
        }
        // When the flag is false, no `isMY711` extra is written, so the screen falls back to
        // whatever default it reads.
        when(isMY711Flow) {
            true -> {
                intent.apply { putExtra("isMY711", true) }
            }
            else -> {
                /*do nothing*/
            }
        }
        startActivity(intent)
    }

    fun Context.toPhoneCall(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
            // NEW_TASK allows this to start from a Context that is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * Returns to the caller's `onActivityResult` with `requestCode`. The photos are copied into an
     * ArrayList because the parcelable-list extra requires one.
     */
    fun Activity.toPhotoGallery(waypointId: Long, routeId: Long, photos: List<WaypointPhoto>, trackingId: String, mixpanelFlowName: String, requestCode: Int) {
        val intent = Intent(this, PhotoGalleryActivity::class.java).apply {
            putExtra("waypointId", waypointId.toInt())
            val waypointPhotos = photos
            putParcelableArrayListExtra("photos", ArrayList(waypointPhotos))
            putExtra("photoType", PhotoType.NORMAL)
            putExtra("routeId", routeId.toInt())
            putExtra("trackingId", trackingId)
            putExtra("Flow Name", mixpanelFlowName)
        }
        startActivityForResult(intent, requestCode)
    }

    fun Context.toPickupManagement(isReservation: Boolean?, scanType: String, recipientName: String, waypointId: Long?, routeId: Long?) {
        val intent = Intent(this, PickupManagementActivity::class.java).apply {
            // The nullable Boolean is passed through as is, so a null reaches the screen as a
            // missing or null value rather than as false.
            putExtra("isReservation", isReservation)
            putExtra("scanType", scanType)
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypointId?.toInt())
            putExtra("routeId", routeId?.toInt())
        }
        startActivity(intent)
    }

    fun Context.toPickupScan(scanType: String, recipientName: String?, waypoint: Waypoint, routeId: Long?, trackingId: String?, mixpanelFlowName: String?) {
        // The reservation flag is derived from the waypoint, not supplied by the caller.
        val isReservation = WaypointListUtilRoom.hasReservation(waypoint)
        val intent = Intent(this, PickupScanActivity::class.java).apply {
            putExtra("isReservation", isReservation)
            putExtra("scanType", scanType)
            putExtra("recipientName", recipientName)
            putExtra("waypointId", waypoint.id.toInt())
            putExtra("routeId", routeId?.toInt())
            if (trackingId != null) {
                putExtra("trackingId", trackingId)
            }
            if (mixpanelFlowName != null) {
                putExtra("Flow Name", mixpanelFlowName)
            }
        }
        startActivity(intent)
    }

    fun Activity.toPickupScanForResult(bundle: Bundle, waypoint: Waypoint, scannedStampIds: List<String>, requestCode: Int) {
        val intent = Intent(this, PickupScanActivity::class.java).apply {
            // As in `checkIsRtsAndContinue`, this writes into the caller's Bundle. It reaches the
            // Intent only because `putExtras(bundle)` runs afterwards.
            bundle.putStringArrayList("scannedStampIds", scannedStampIds.toArrayList())
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    fun Context.toPickupStatus(routeId: Long?, waypointId: Long?) {
        val intent = Intent(this, PickupStatusActivity::class.java).apply {
            // Route id is stored as Int but waypoint id as Long, so PickupStatusActivity must read
            // them with those types.
            putExtra("routeId", routeId?.toInt())
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    fun Context.toRecipientDetails(nextActivityBundle: Bundle) {
        val intent = Intent(this, RecipientDetailsActivity::class.java).apply {
            putExtras(nextActivityBundle)
        }
        startActivity(intent)
    }

    /**
     * The ids arrive as Int already and are stored without conversion.
     */
    fun Context.toScanDropOff(routeId: Int, waypointId: Int) {
        val intent = Intent(this, ScanActivity::class.java).apply {
            putExtra("scanType", ScanResult.DROP_OFF_SCAN.toString())
            putExtra("routeId", routeId)
            putExtra("waypointId", waypointId)
        }
        startActivity(intent)
    }

    /**
     * Opens a messaging app on an `sms:` Uri. `sms_body` is the extra messaging apps read to
     * prefill the text.
     */
    fun Context.toSms(phone: String, messageTemplate: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("sms:$phone")
            putExtra("sms_body", messageTemplate)
        }
        startActivity(intent)
    }

    /**
     * The same ScanActivity serves drop-off and van-inbound scans; the `scanType` string tells it
     * which one to run.
     */
    fun Context.toVanInboundScan(routeId: Int, numOfWaypointsInRoute: Int) {
        val intent = Intent(this, ScanActivity::class.java).apply {
            putExtra("scanType", ScanResult.VAN_INBOUND_SCAN.toString())
            putExtra("routeId", routeId)
            putExtra("numberOfWaypointsInRoute", numOfWaypointsInRoute)
        }
        startActivity(intent)
    }

    fun Context.toVerification() {
        val intent = Intent(this, PickVerificationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Tries the deep link first. If no installed app can handle it, the store link is opened
     * through `getWebLaunchIntent`.
     */
    fun Context.toVoipCall(deepLink: String, playStoreLink: String) {
        val uri = Uri.parse(deepLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            startActivity(
                getWebLaunchIntent(
                    Uri.parse(
                        playStoreLink
                    )
                )
            )
        }
    }

    /**
     * Reservation waypoints open WaypointDetailsV2Activity unless they are pick-locker waypoints,
     * which open WaypointDetailsActivity with every other waypoint.
     */
    fun Context.toWaypointDetails(waypoint: Waypoint, routeId: Long?, vararg flags: Int) {
        val intent: Intent =
            if (WaypointListUtilRoom.hasReservation(waypoint) && !WaypointListUtilRoom.isPickLockerWaypoint(waypoint)) {
                Intent(this, WaypointDetailsV2Activity::class.java)
            } else {
                Intent(this, WaypointDetailsActivity::class.java)
            }.apply {
                putExtra("waypointId", waypoint.id.toInt())
                putExtra("routeId", routeId?.toInt())
            }
        // Each vararg flag is OR-ed in with `addFlags`; passing none leaves the Intent's flags
        // untouched.
        flags.forEach(intent::addFlags)
        startActivity(intent)
    }

    /**
     * Builds a `wa.me` link with the phone number in the path and the encoded message as `text`.
     * For example, "Hi there" becomes `Hi%20there`. The link is opened through
     * `getWebLaunchIntent` with no fallback.
     */
    fun Context.toWhatsapp(phone: String, messageTemplate: String) {
        startActivity(
            getWebLaunchIntent(
                Uri.parse(
                    "https://wa.me/$phone/?text=${Uri.encode(messageTemplate)}"
                )
            )
        )
    }
}
