/*
 * Builds and posts the app's Android notifications through a ContextWrapper around the given
 * context. Construction registers four notification channels on API 26+. It then prepares two
 * reusable ongoing builders for the location-updates foreground notification, so the object must
 * exist before anything is posted to those channels. Most other methods build one notification
 * whose PendingIntent opens a specific screen, then post it through the shared NotificationManager
 * under a fixed or caller-supplied id. getNoConnectionChannelNotification instead returns its
 * builder for the caller to post.
 */
package weldadex.swiftninja.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat

import com.lokalise.sdk.LokaliseResources

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity
import weldadex.swiftninja.mvvm.utils.StringUtil
import weldadex.swiftninja.views.activities.SyncPodListActivity
import weldadex.swiftninja.workmanager.workers.NotificationDismissBroadcastReceiver

/**
 * sendFcmServiceNotification is the only NotificationCreator override here. The other builders and
 * posting methods are additional public members.
 */
class NVNotificationCreator(base: Context?) : ContextWrapper(base),
    NotificationCreator {
    /**
     * Resolved once from the wrapped context, and every cancel and notify call goes through it.
     * createChannels uses it from the init block, so this declaration must stay above that block
     * to be initialised first.
     */
    val manager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Assigned in init with the POD-sync-and-location text, a ticker and a timestamp. It is
     * exposed as an unbuilt builder, so callers build the Notification themselves.
     */
    val nvPodAndLocationUpdatesServiceNotification: NotificationCompat.Builder
    val locationUpdatesServiceChannelNotification: NotificationCompat.Builder
    /**
     * Strings fetched through this object come via the Lokalise SDK. The FCM, invalid-attempt and
     * clawback notifications read plain resources instead.
     */
    private val lokaliseResources = LokaliseResources(this)

    /**
     * FLAG_IMMUTABLE exists only from API 23, so older versions get no flag here. Some callers OR
     * further flags onto this value.
     */
    private val pendingIntentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    init {
        // Channels are created before either builder is set up. On API 26+, a notification posted
        // to an unregistered channel is not shown.
        createChannels()

        // The delete intent fires NotificationDismissBroadcastReceiver when the user dismisses it.
        // FOREGROUND_SERVICE_IMMEDIATE asks the system to show it at once rather than deferring
        // the foreground-service notification.
        nvPodAndLocationUpdatesServiceNotification =
            NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_LOCATION_UPDATES
            )
                .setContentTitle(lokaliseResources.getString(R.string.notification_background_service_title))
                .setContentText(
                    lokaliseResources.getString(R.string.notification_pod_sync_location_updates_message)
                )
                .setTicker(lokaliseResources.getString(R.string.notification_background_service_title))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setOngoing(true)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setDeleteIntent(getNotificationDismissPendingIntent(applicationContext))
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(getCurrentTimeMillis())

        // The location-only state of the same foreground notification: no POD is waiting to sync.
        locationUpdatesServiceChannelNotification =
            NotificationCompat.Builder(applicationContext, CHANNEL_ID_LOCATION_UPDATES)
                .setContentTitle(lokaliseResources.getString(R.string.notification_background_service_title))
                .setContentText(lokaliseResources.getString(R.string.notification_location_updates_message))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setOngoing(true)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setDeleteIntent(getNotificationDismissPendingIntent(applicationContext))
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    private fun createChannels() {
        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            var name: CharSequence = "Location Updates Foreground Notification"
            // All four channels use IMPORTANCE_HIGH and public lockscreen visibility, and only the
            // FCM channel turns vibration off. Each construction re-registers the same ids, which
            // the system treats as an update of name only, keeping the importance set at first
            // creation.
            var importance: Int = NotificationManager.IMPORTANCE_HIGH
            var channel: NotificationChannel? =
                NotificationChannel(CHANNEL_ID_LOCATION_UPDATES, name, importance)
            channel!!.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            this.manager.createNotificationChannel(channel)
            name = "FCM Messaging Service Notification"
            importance = NotificationManager.IMPORTANCE_HIGH
            channel = NotificationChannel(CHANNEL_ID_FCM_MESSAGE, name, importance)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            channel.enableVibration(false)
            this.manager.createNotificationChannel(channel)
            name = "No Connection Notification"
            importance = NotificationManager.IMPORTANCE_HIGH
            channel = NotificationChannel(CHANNEL_ID_NO_CONNECTION, name, importance)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            this.manager.createNotificationChannel(channel)

            name = "Data Upload Error"
            importance = NotificationManager.IMPORTANCE_HIGH
            channel = NotificationChannel(CHANNEL_ID_DATA_UPLOAD_ERROR, name, importance)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            this.manager.createNotificationChannel(channel)
        }
    }

    /**
     * Request code 0 and an Intent with no extras mean every call yields the same broadcast
     * PendingIntent. It is shared by both service builders and the clawback dismiss action.
     */
    private fun getNotificationDismissPendingIntent(context: Context): PendingIntent {
        val notificationDismissIntent =
            Intent(context, NotificationDismissBroadcastReceiver::class.java)
        return PendingIntent.getBroadcast(
            context,
            0,
            notificationDismissIntent,
            pendingIntentFlags
        )
    }

    fun cancelNotificationById(id: Int) {
        manager.cancel(id)
    }

    fun getNoConnectionChannelNotification(
        title: String?,
        body: String?
    ): NotificationCompat.Builder {
        // Tapping opens the system Settings screen. This PendingIntent is created from the
        // application instance rather than from this wrapper.
        val mainActivityIntent = Intent(android.provider.Settings.ACTION_SETTINGS)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            NVDriverApplication.getInstance(), 0, mainActivityIntent,
            pendingIntentFlags
        )
        // Only a builder is returned, so the caller picks the id to post under and can later
        // remove it with cancelNotificationById. Being ongoing, it cannot be swiped away by the
        // user.
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_NO_CONNECTION
            )
                .setOngoing(true)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
        return builder
    }

    override fun sendFcmServiceNotification(inboxMessage: InboxMessage) {
        val message = inboxMessage.message
        val intent = Intent(this, InboxV2Activity::class.java)
        intent.putExtra(
            "inboxType", inboxMessage.type
        )
        // The message is parsed as legacy-mode HTML, flattened to plain text and trimmed by
        // StringUtil, so markup tags never appear in the notification text.
        val htmlText = StringUtil.trimNewLineAndSpaces(
            HtmlCompat.fromHtml(
                message.toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
        )
        // Every inbox message shares this request code, so its inboxType replaces the one that an
        // earlier notification left on the shared PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, pendingIntentFlags or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Auto-cancel removes the notification when it is tapped. PRIORITY_MAX only matters below
        // API 26; on newer versions the channel's importance applies instead.
        val mNotification: Notification =
            NotificationCompat.Builder(this, CHANNEL_ID_FCM_MESSAGE)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(resources.getString(R.string.title_activity_message_view))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentText(htmlText)
                .build()
        // Posting under this fixed id replaces any earlier inbox notification, so only the latest
        // message shows. sendInvalidAttemptNotification posts under the same 2001 and therefore
        // also replaces it.
        val NOTIFICATION_ID = 2001
        manager.notify(NOTIFICATION_ID, mNotification)
    }

    fun sendInvalidAttemptNotification() {
        val intent = Intent(this, InvalidAttemptListActivity::class.java)
        // This shares request code 0 with the inbox PendingIntent but targets a different
        // activity. The system therefore keeps the two as separate PendingIntents.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, pendingIntentFlags
        )
        val mNotification: Notification =
            NotificationCompat.Builder(this, CHANNEL_ID_FCM_MESSAGE)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(resources.getString(R.string.title_activity_message_view))
                .setContentIntent(pendingIntent)
                .setContentText(resources.getString(R.string.notif_message_invalid_attempt_update))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .build()
        val NOTIFICATION_ID = 2001
        manager.notify(NOTIFICATION_ID, mNotification)
    }

    fun sendParcelClawbackNotification(
        title: String,
        message: String,
        notifId: Int,
        allowDismiss: Boolean = false
    ) {
        // The content tap and the "view parcel details" action both use this same PendingIntent
        // into the clawback list.
        val intent = Intent(this, ClawbackListActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, pendingIntentFlags
        )
        val mNotificationBuilder =
            NotificationCompat.Builder(this, CHANNEL_ID_FCM_MESSAGE)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .addAction(
                    R.drawable.ic_check,
                    resources.getString(R.string.view_parcel_details),
                    pendingIntent
                )
        // A second, dismiss action is added only when allowDismiss is true. It reuses the dismiss
        // broadcast that the service builders use as their delete intent.
        if (allowDismiss) {
            mNotificationBuilder.addAction(
                R.drawable.ic_close,
                resources.getString(R.string.dismiss_button),
                getNotificationDismissPendingIntent(applicationContext)
            )
        }
        // The caller's notifId decides replacement. Reusing an id updates that clawback
        // notification, while a new id adds another one.
        manager.notify(notifId, mNotificationBuilder.build())
    }

    fun showDataUploadErrorNotification(title: String? = null, message: String? = null) {
        val syncPodActivityIntent = Intent(this, SyncPodListActivity::class.java)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0, syncPodActivityIntent, pendingIntentFlags
        )

        // A null or blank title falls back to the plain error title. Otherwise the title is
        // appended; for example, "Network" gives the pod_sync_error_title text followed by " -
        // Network".
        val mNotificationTitle = title?.takeIf(String::isNotBlank)?.let {
            "${lokaliseResources.getString(R.string.pod_sync_error_title)} - $it"
        } ?: lokaliseResources.getString(R.string.pod_sync_error_title)

        // A null or blank message uses the default description. The chosen text also feeds
        // BigTextStyle, so long messages can expand in full.
        val mNotificationMessage = message?.takeIf(String::isNotBlank)
            ?: lokaliseResources.getString(R.string.pod_sync_error_desc)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID_DATA_UPLOAD_ERROR)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(mNotificationTitle)
            .setContentIntent(pendingIntent)
            .setContentText(mNotificationMessage)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(mNotificationMessage))
            .setCategory(NotificationCompat.CATEGORY_ERROR)
            // user can directly go to sync status page without dismissing the dialogue
            .addAction(
                R.drawable.icon_l_sync,
                lokaliseResources.getString(R.string.check_sync_status),
                pendingIntent
            )
        // This fixed id means each new upload error replaces the previous one instead of stacking.
        val mNotifId = 2006
        manager.notify(mNotifId, builder.build())
    }

    /**
     * These are the ids registered in createChannels. The no-connection and FCM ids are public, so
     * code outside this class can post to those channels.
     */
    companion object {
        const val CHANNEL_ID_NO_CONNECTION = "weldadex.swiftninja.NO_CONNECTION"
        private const val CHANNEL_ID_LOCATION_UPDATES = "weldadex.swiftninja.LOCATION_UPDATES"
        const val CHANNEL_ID_FCM_MESSAGE = "weldadex.swiftninja.FCM_MESSAGE"
        private const val CHANNEL_ID_DATA_UPLOAD_ERROR =
            "weldadex.swiftninja.DATA_UPLOAD_ERROR"
    }
}
