/*
 * Receives Firebase Cloud Messaging data messages, reads their "task" field and turns each known
 * task into either an RxBus event or a system notification, and stores inbox messages in a
 * repository. handleIntent rebuilds a RemoteMessage from the intent extras and runs the task
 * handlers first. Only when they do not claim the message does it pass the intent on to Firebase's
 * default handling. During that default pass, inDefaultHandling stops onMessageReceived from
 * running the same handlers a second time. onCreate must inject dependencies before anything else
 * runs, and it registers the static instance and a bus subscription that onDestroy undoes.
 */
package weldadex.swiftninja.services

import android.content.Intent
import weldadex.swiftninja.mvvm.bus.RxBus
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import app.config.AppAction
import app.config.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.core.events.ChatMessageArrivedEvent
import weldadex.swiftninja.core.events.FCMParcelClawbackSyncEvent
import weldadex.swiftninja.core.events.FcmInvalidAttemptSyncEvent
import weldadex.swiftninja.core.events.FcmRouteSyncEvent
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.events.LogoutEvent
import weldadex.swiftninja.core.events.MessageReceiveEvent
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.utils.factories.HandlerFactory
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.utils.ClawbackUtil
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil
import weldadex.swiftninja.utils.RouteSyncUtil
import weldadex.swiftninja.utils.factories.AppComponentFactory
import weldadex.swiftninja.utils.factories.NotificationCreatorFactory
import weldadex.swiftninja.views.activities.HomeActivity
import org.json.JSONObject
import app.prefs.PrefsStore

class FcmService : FirebaseMessagingService {

    @Inject
    lateinit var mFcmTokenRegistrationUtil: FcmTokenRegistrationUtil

    @Inject
    lateinit var mSharedPreferencesRepository: PrefsStore

    @Inject
    lateinit var mBus: RxBus

    @Inject
    lateinit var handlerFactory: HandlerFactory

    @Inject
    lateinit var notificationCreatorFactory: NotificationCreatorFactory

    @Inject
    lateinit var clawbackUseCase: ClawbackUseCase

    @Inject
    lateinit var inboxMessageRepository: InboxMessageRepository

    /**
     * Job returned by mBus.subscribe in onCreate; onDestroy cancels it so logout events stop
     * reaching this instance.
     */
    private var busSubscription: Job? = null

    // True while handleIntent runs the default handling, after the task handlers have already run
    private var inDefaultHandling = false

    @Inject
    lateinit var mFcmServiceTokenUploader: FcmServiceTokenUploader

    // Dependency injection mechanism
    private lateinit var appComponentFactory: AppComponentFactory

    // Falls back to the default component factory when none was given
    constructor() {
        // The secondary constructor calls this() before it assigns its own factory, so the default
        // set here is then replaced by the factory it was given.
        if (!::appComponentFactory.isInitialized) {
            appComponentFactory = AppComponentFactory
        }
    }

    /**
     * Takes dependencies directly instead of waiting for onCreate; clawbackUseCase and
     * mFcmServiceTokenUploader are not assigned by this constructor.
     */
    constructor(
        mFcmTokenRegistrationUtil: FcmTokenRegistrationUtil,
        mSharedPreferencesRepository: PrefsStore,
        mBus: RxBus,
        handlerFactory: HandlerFactory,
        notificationCreatorFactory: NotificationCreatorFactory,
        appComponentFactory: AppComponentFactory,
        inboxMessageRepository: InboxMessageRepository
    ) : this() {
        this.mFcmTokenRegistrationUtil = mFcmTokenRegistrationUtil
        this.mSharedPreferencesRepository = mSharedPreferencesRepository
        this.mBus = mBus
        this.handlerFactory = handlerFactory
        this.notificationCreatorFactory = notificationCreatorFactory
        this.appComponentFactory = appComponentFactory
        this.inboxMessageRepository = inboxMessageRepository
    }

    /**
     * We only want to block normal remote messages
     *
     * @param remoteMessage
     * firebaseMessage
     * @return is message really handled here
     */
    @SuppressWarnings("unchecked")
    private fun handleMessageReceived(remoteMessage: RemoteMessage): Boolean {

        // Returns true only when the message counts as fully handled here, which makes
        // handleIntent skip Firebase's default handling.
        AppLogger.logger.debug("fcm message received, data: " + remoteMessage.data)

        // With no data there is no task to read, so false lets the default handling deal with any
        // notification payload.
        if (remoteMessage.data.isNullOrEmpty()) {
            AppLogger.logger.debug("Message data payload is empty")
            return false
        }

        // Normally if data payload is empty, _notification payload should no be null, but anyway just check it
        if (remoteMessage.notification?.body != null) {
            AppLogger.logger.debug("Message Notification Body: ${remoteMessage.notification?.body}")
        }

        // deal with driver-app-service message process
        val taskValue = remoteMessage.data[DATA_TASK_FIELD] ?: return false
        // Task values outside these five branches run no handler here, but they still reach the
        // AppAction check below.
        when (taskValue) {
            "SHOW_INBOX" -> {
                handleShowInbox(remoteMessage)
            }
            "SYNC_INVALID_ATTEMPT" -> {
                handleSyncInvalidAttempt()
            }
            //Check if parcel clawbacks changes
            "SYNC_CLAWBACK" -> {
                handleSyncClawback()
            }
            "SYNC_WAYPOINT" -> {

                handleSyncData(remoteMessage)
            }
            "SHOW_CHAT" -> {
                handleShowChat(remoteMessage)
            }
            else -> {
            }
        }

        // A task must match an AppAction name to be claimed. SHOW_CHAT is never claimed, so after
        // handleShowChat posts its event the default handling still runs. A task that matches a
        // branch above but is not in AppAction also returns false.
        val validAction = AppAction.values().any { it.name == taskValue }
        // Only actions defined in enum AppAction could block remoteMessage from default handling
        return validAction && taskValue != "SHOW_CHAT"
    }

    private fun handleShowChat(remoteMessage: RemoteMessage) {
        when {
            // Both keys are needed: the body object is parsed by Gson into the event, and the
            // plain body text then overwrites the event's message.
            remoteMessage.data.containsKey(DATA_NOTIFICATION_BODY_OBJECT) &&
                    remoteMessage.data.containsKey(DATA_NOTIFICATION_BODY) -> {
                val event:ChatMessageArrivedEvent
                                = GSON.fromJson(remoteMessage.data[DATA_NOTIFICATION_BODY_OBJECT],
                    ChatMessageArrivedEvent::class.java)
                event.message = remoteMessage.data[DATA_NOTIFICATION_BODY]!!
                // The bus post goes through the handler from handlerFactory, so subscribers get
                // the event on that handler's thread, not on the messaging thread.
                handlerFactory.get().post({ mBus.post(event) })
            }
            else -> AppLogger.logger.warn(LOG_TAG,
                    "Will not notify new message, because remoteMessage have no " +
                            "notification_body_object or notification_body in data field !")
        }
    }

    private fun handleShowInbox(remoteMessage: RemoteMessage) {
        // Get message receipt in JSON string
        val mStrMessageReceipt = remoteMessage.data[DATA_MESSAGE_RECEIPT_FIELD]
        // A missing key and an empty value both end here, so no notification is shown and nothing
        // is stored.
        if (remoteMessage.data.containsKey(DATA_MESSAGE_RECEIPT_FIELD).not() ||
                mStrMessageReceipt.isNullOrEmpty()) {
            AppLogger.logger.debug("GCM push Null data! Ignore this message")
            return
        }

        // JSONObject throws on a malformed receipt, and toMessage throws when a required field is
        // missing. When called from handleIntent, its catch sends the intent to default handling.
        val msgObj = JSONObject(mStrMessageReceipt)

        val message = msgObj.toMessage()

        // runBlocking holds the calling thread until the repository lookup and insert finish.
        runBlocking {

            // A non-zero result means a message with this id is already stored, so a repeated push
            // neither notifies again nor inserts a duplicate.
            if (inboxMessageRepository.getInboxMessageExist(message.id) != 0L) {
                return@runBlocking
            }

            notificationCreatorFactory.get(this@FcmService).sendFcmServiceNotification(message)

            inboxMessageRepository.insert(message)

            // Post a message receive event to activities
            handlerFactory.get().post { mBus.post(MessageReceiveEvent(true, message)) }
        }

    }

    private fun handleSyncClawback() {
        // Both a stored driver id and the "SHOW_MISSING_PARCELS" entry in the feature set are
        // needed; otherwise the push is ignored.
        val containsFeatureFlag: Boolean = mSharedPreferencesRepository.featureSet
                .contains("SHOW_MISSING_PARCELS")
        if (mSharedPreferencesRepository.hasDriverId() && containsFeatureFlag) {
            // When the recorded active screen can show a prompt, it gets a bus event. Otherwise
            // the unread clawbacks are fetched and shown as notifications; a null list shows
            // nothing.
            if (isValidPromptParcelClawback()) {
                handlerFactory.get().post { mBus.post(FCMParcelClawbackSyncEvent()) }
            } else {
                runBlocking {
                    val clawbacks = clawbackUseCase.getUnreadClawbacks()
                    clawbacks?.let { showClawbackNotification(it) }
                }
            }
        }
    }

    /**
     * Splits the clawbacks by status into three groups and sends one notification for each
     * non-empty group. Statuses outside FOUND, REVOKED, LOST and PENDING_RESOLVE are left out.
     * Example: statuses [FOUND, LOST, LOST] give two notifications, one built from the single
     * found item and one from the two lost items.
     */
    private fun showClawbackNotification(clawbacks: List<Clawback>) {
        val systemId = mSharedPreferencesRepository.systemId

        //Parcel Clawback notifications are shown in 3 seperate notifications
        // If the status is FOUND or REVOKED
        val foundClawbacks = clawbacks.filter {
            (it.status == "FOUND") || (it.status ==
                    "REVOKED")
        }
        // systemId is dereferenced with !! only inside non-empty groups, so a null systemId throws
        // only when a group has items.
        if (foundClawbacks.isNotEmpty()) {
            val clawbackPromptDetail = ClawbackUtil.getClawbackPromptDetail(this,
                    foundClawbacks, systemId!!)
            notificationCreatorFactory.get(this).sendParcelClawbackNotification(
                    clawbackPromptDetail.title, clawbackPromptDetail.description,
                    2004, true)
        }

        // If the status is LOST
        val lostClawbacks = clawbacks.filter { (it.status == "LOST") }
        if (lostClawbacks.isNotEmpty()) {
            val clawbackPromptDetail = ClawbackUtil.getClawbackPromptDetail(this, lostClawbacks,
                    systemId!!)
            notificationCreatorFactory.get(this).sendParcelClawbackNotification(
                    clawbackPromptDetail.title, clawbackPromptDetail.description,
                    2005, true)
        }

        // If the status is PENDING_RESOLVE
        val unidentifiedClawbacks = clawbacks.filter {
            (it.status ==
                    "PENDING_RESOLVE")
        }
        if (unidentifiedClawbacks.isNotEmpty()) {
            val clawbackPromptDetail = ClawbackUtil.getClawbackPromptDetail(this,
                    unidentifiedClawbacks, systemId!!)
            // Unlike the two calls above, this call passes no boolean argument.
            notificationCreatorFactory.get(this).sendParcelClawbackNotification(
                    clawbackPromptDetail.title, clawbackPromptDetail.description,
                    2003)
        }
    }

    /**
     * Acts only when a driver id is stored and it equals the message's driver_id string; all other
     * pushes of this task are dropped.
     */
    private fun handleSyncData(remoteMessage: RemoteMessage) {
        val driverId = mSharedPreferencesRepository.driverId.toString()
        val driverIdFromMessage = remoteMessage.data[DATA_DRIVER_ID_FIELD]
        if (mSharedPreferencesRepository.hasDriverId() && driverId == driverIdFromMessage) {
            // toLong throws NumberFormatException on a non-numeric value; an absent field gives
            // null.
            val routeId = remoteMessage.data[DATA_ROUTE_ID_FIELD]?.toLong()
            val waypointId = remoteMessage.data[DATA_WAYPOINT_ID_FIELD]?.toLong()
            // The order of the branches matters. A valid route and waypoint pair is posted even
            // when sync is not allowed now. Otherwise, a screen that cannot sync or a sync already
            // in progress only records a pending sync. Example: route_id "12" with waypoint_id "0"
            // skips the first branch; on an allowed screen with no sync running, it posts
            // FcmRouteSyncEvent(12).
            when {
                (isValidId(routeId)) && isValidId(waypointId) ->
                    handlerFactory.get().post { mBus.post(FcmWaypointSyncEvent(
                            routeId ?: 0, waypointId ?: 0)) }
                // The pending flag is set instead of posting an event, so the route sync is
                // deferred.
                !isValidForClassSync() || isRouteStillSyncing() ->
                    mSharedPreferencesRepository.setPendingRouteSync(true)
                (isValidId(routeId)) ->
                    handlerFactory.get().post { mBus.post(FcmRouteSyncEvent(routeId)) }
                else ->
                    handlerFactory.get().post { mBus.post(FcmRouteSyncEvent()) }
            }
        }
    }

    private fun isRouteStillSyncing(): Boolean {
        return mSharedPreferencesRepository.isRoutesSyncing
    }

    private fun isValidForClassSync(): Boolean {
        return RouteSyncUtil.isValidForSync(mSharedPreferencesRepository.activeActivity)
    }

    /**
     * Null and 0 both count as no id.
     */
    private fun isValidId(id: Long?): Boolean {
        return (id != null && id != 0L)
    }

    private fun handleSyncInvalidAttempt() {
        // Same gate as the clawback path, but the flag name comes from
        // FeatureFlag.APPEAL_INVALID_ATTEMPTS.toString().
        val containsFeatureFlag: Boolean = mSharedPreferencesRepository.featureSet
                .contains(FeatureFlag.APPEAL_INVALID_ATTEMPTS.toString())
        if (mSharedPreferencesRepository.hasDriverId() && containsFeatureFlag) {
            if (isValidPromptInvalidAttempt()) {
                handlerFactory.get().post({ mBus.post(FcmInvalidAttemptSyncEvent()) })
            } else {
                notificationCreatorFactory.get(this).sendInvalidAttemptNotification()
            }
        }
    }

    /**
     * Matches the simple class name stored as activeActivity. WaypointListAkiraActivity is in this
     * set but not in the clawback set.
     */
    private fun isValidPromptInvalidAttempt(): Boolean =
            VALID_ACTIVITIES_TO_PROMPT_INVALID_ATTEMPT.contains(
                    mSharedPreferencesRepository.activeActivity)

    private fun isValidPromptParcelClawback(): Boolean =
            VALID_ACTIVITIES_TO_PROMPT_PARCEL_CLAWBACK_MESSAGE.contains(
                    mSharedPreferencesRepository.activeActivity)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Skipped during defaultHandleIntent, because handleIntent has already run the handlers
        // for this message.
        if (!inDefaultHandling) {
            handleMessageReceived(remoteMessage)
        }
    }

    /**
     * Injection has to come first because the subscription below and all handlers use injected
     * fields. The instance stays reachable through get() until onDestroy.
     */
    override fun onCreate() {
        // Inject FcmService using Dependency Injection
        appComponentFactory.get().inject(this)
        AppLogger.logger.debug("FcmService initialized")

        // Keep the instance so that get() can return it
        instance = this

        // Cancel the token uploader scope when a logout event arrives
        busSubscription = mBus.subscribe(this::observeLogOutEvent)
    }

    override fun onDestroy() {
        busSubscription?.cancel()
        // The static reference is cleared only if it still points to this object, so a newer
        // instance is not cleared by an older one being destroyed.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }


    /**
     * Receives every bus event; only LogoutEvent does anything, which is cancel the token
     * uploader's scope.
     */
    private fun observeLogOutEvent(event: Any) {
        when (event) {
            is LogoutEvent -> {
                mFcmServiceTokenUploader.cancelFcmServiceTokenUploaderScope()
            }
        }
    }

    override fun onMessageSent(messageId: String) {
        super.onMessageSent(messageId)
        AppLogger.logger.debug("message sent: $messageId")
    }

    override fun onSendError(messageId: String, e: Exception) {
        super.onSendError(messageId, e)
        AppLogger.logger.debug("Error sending upstream message: $e")
    }

    override fun handleIntent(intent: Intent) {
        try {
            if (intent.extras != null) {
                // Bundle.getString returns null for values that are not Strings, so only string
                // extras carry usable data into the rebuilt message.
                val builder = RemoteMessage.Builder("FcmService")
                for (key in intent.extras!!.keySet()) {
                    builder.addData(key, intent.extras?.getString(key))
                }
                // A false result from the handlers hands the original intent to the default
                // handling through the guarded path.
                if (!handleMessageReceived(builder.build())) {
                    defaultHandleIntent(intent)
                }
            } else {
                // Without extras there is no data to read, and the default handling runs without
                // the guard.
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            // Any exception thrown by the handlers still lets the intent go through the default
            // handling.
            defaultHandleIntent(intent)
        }
    }

    /**
     * The flag is set only for the duration of the super call, and the finally block clears it
     * even if that call throws.
     */
    private fun defaultHandleIntent(intent: Intent) {
        inDefaultHandling = true
        try {
            super.handleIntent(intent)
        } finally {
            inDefaultHandling = false
        }
    }

    /**
     * Called if the FCM registration token is updated. The new token is sent to the server.
     */
    override fun onNewToken(refreshedToken: String) {
        AppLogger.logger.debug("FCM token is refreshed")

        mFcmTokenRegistrationUtil.sendRegistrationTokenToServer(refreshedToken)
    }

    fun setRxBus(bus: RxBus) {

        // Replaces the bus used for posts made after this call.
        mBus = bus
    }

    /**
     * Builds an InboxMessage from the receipt JSON. getLong and getString throw when id, text,
     * sender, subject, sent time or type is missing. is_priority becomes 1 or 0 and defaults to 0.
     * allow_dismiss defaults to true. toPrompt is false only for the PAYSLIP type. Example:
     * {"is_priority":true, "message_type":"PAYSLIP"} gives priority 1, toPrompt false and
     * allowDismiss true.
     */
    private fun JSONObject.toMessage(): InboxMessage {
        val priority = if (this.has(MESSAGE_IS_PRIORITY_FIELD)) {
            if (this.getBoolean(MESSAGE_IS_PRIORITY_FIELD)) 1 else 0
        } else {
            0
        }

        val inbox = this.getString(MESSAGE_TYPE) != InboxMessage.Type.PAYSLIP.value
        val dismissible = if (this.has(MESSAGE_ALLOW_DISMISS)) {
            this.getBoolean(MESSAGE_ALLOW_DISMISS)
        } else {
            true
        }

        // The message type is read a second time in apply, because type is set after construction,
        // not passed to the constructor.
        return InboxMessage(
                this.getLong(MESSAGE_ID_FIELD),
                this.getString(MESSAGE_TEXT_FIELD),
                this.getString(MESSAGE_SENDER_FIELD),
                this.getString(MESSAGE_SUBJECT_FIELD),
                this.getLong(MESSAGE_SENT_TIME_FIELD),
                null,
                priority = priority.toByte(),
                toPrompt = inbox,
                allowDismiss = dismissible
        ).apply { type = this@toMessage.getString(MESSAGE_TYPE) }
    }

    companion object {
        /**
         * Simple class name used as the tag for warnings such as the one in handleShowChat.
         */
        val LOG_TAG = FcmService::class.java.simpleName

        /** Fetches this device's FCM token and sends it for the logged-in driver, as after a login. */
        fun updateFcmToken() =
            NVDriverApplication.getAppComponent(NVDriverApplication.getAppContext()).getFcmTokenRegistrationUtil().updateFcmToken()

        //A list of valid activies that will be able to receive the message
        // and show a dialog to prompt user
        val VALID_ACTIVITIES_TO_PROMPT_INVALID_ATTEMPT = setOf(
            HomeActivity::class.java.simpleName,
            RouteListAkiraActivity::class.java.simpleName,
            WaypointV2Activity::class.java.simpleName,
            WaypointListAkiraActivity::class.java.simpleName
        )

        //A list of valid activies that will be able to receive the Parcel Clawback message
        // and show a dialog to prompt user
        val VALID_ACTIVITIES_TO_PROMPT_PARCEL_CLAWBACK_MESSAGE = setOf(
            HomeActivity::class.java.simpleName,
            RouteListAkiraActivity::class.java.simpleName,
            WaypointV2Activity::class.java.simpleName
        )

        /**
         * Keys that handleShowChat requires in the data map.
         */
        private const val DATA_NOTIFICATION_BODY_OBJECT = "notification_body_object"
        private const val DATA_NOTIFICATION_BODY = "notification_body"

        /**
         * A single shared Gson instance is used to parse chat event JSON.
         */
        private val GSON = Gson()


        // Data field Constants
        const val DATA_ROUTE_ID_FIELD = "route_id"
        /**
         * Data map keys read by handleSyncData and compared against the stored driver id.
         */
        const val DATA_WAYPOINT_ID_FIELD = "waypoint_id"
        const val DATA_DRIVER_ID_FIELD = "driver_id"
        /**
         * Key that selects which handler runs in handleMessageReceived.
         */
        const val DATA_TASK_FIELD = "task"
        /**
         * Holds the inbox receipt as a JSON string that toMessage parses.
         */
        const val DATA_MESSAGE_RECEIPT_FIELD = "message_receipt"
        const val DATA_INVALID_ATTEMPT_ID = "invalid_attempt_id"


        // Receipt JSON field Constants
        const val MESSAGE_ID_FIELD = "message_id"
        /**
         * Field names inside the receipt JSON read by toMessage.
         */
        const val MESSAGE_TEXT_FIELD = "message"
        const val MESSAGE_SENDER_FIELD = "sender_name"
        const val MESSAGE_SUBJECT_FIELD = "subject"
        const val MESSAGE_SENT_TIME_FIELD = "sent_time"
        const val MESSAGE_IS_PRIORITY_FIELD = "is_priority"
        const val MESSAGE_ALLOW_DISMISS = "allow_dismiss"

        /**
         * Compared against InboxMessage.Type.PAYSLIP.value and copied into the message type.
         */
        const val MESSAGE_TYPE = "message_type"

        /**
         * instance helper to FcmService
         */
        private var instance: FcmService? = null

        /**
         *  get instance of FcmService anywhere you want
         *
         * @return could be null if you call get before onCreate
         */
        @JvmStatic
        fun get(): FcmService? = instance
    }

}
