/*
 * Defines the app's single Room SQLite database at schema version 20: the entity classes stored as
 * tables, the converters Room uses for column types SQLite cannot hold directly, and one accessor
 * per DAO. Callers get the database through the companion's invoke operator. It builds one shared
 * instance lazily under double-checked locking, then tries to enlarge the process-wide
 * CursorWindow size. Building registers the versioned migrations, permits main-thread queries, and
 * falls back to dropping and recreating tables when no migration path covers an upgrade. The
 * cursor-window change runs only once, after the first build, and a failure there is logged rather
 * than thrown.
 */
package weldadex.swiftninja.mvvm.database

import android.annotation.SuppressLint
import android.content.Context
import android.database.CursorWindow

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import weldadex.swiftninja.mvvm.data.source.local.NVDatabaseMigrations
import weldadex.swiftninja.mvvm.data.source.local.dao.AppealReasonDao
import weldadex.swiftninja.mvvm.data.source.local.dao.CallToActionDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ChatDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ChatMessageDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPJobDao
import weldadex.swiftninja.mvvm.data.source.local.dao.DPZoneDao
import weldadex.swiftninja.mvvm.data.source.local.dao.DriverInfoDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ExtraDetailDao
import weldadex.swiftninja.mvvm.data.source.local.dao.FailedApiRequestDao
import weldadex.swiftninja.mvvm.data.source.local.dao.FailureReasonDao
import weldadex.swiftninja.mvvm.data.source.local.dao.GrabMetadataDao
import weldadex.swiftninja.mvvm.data.source.local.dao.HandoverDao
import weldadex.swiftninja.mvvm.data.source.local.dao.HandoverPhotoDao
import weldadex.swiftninja.mvvm.data.source.local.dao.InboxMessageDao
import weldadex.swiftninja.mvvm.data.source.local.dao.InvalidAttemptDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.JobDao
import weldadex.swiftninja.mvvm.data.source.local.dao.LockedDeliveryJobDao
import weldadex.swiftninja.mvvm.data.source.local.dao.MessageTemplateDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelGroupDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelPhotoDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ParticipantChatDao
import weldadex.swiftninja.mvvm.data.source.local.dao.PhotoPodDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobDao
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobMetadataDao
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobMetadataGrabDao
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobParcelDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PopV2Dao
import weldadex.swiftninja.mvvm.data.source.local.dao.RescheduleDao
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteDao
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteSettingDao
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteWaypointsSequenceDao
import weldadex.swiftninja.mvvm.data.source.local.dao.ScanDao
import weldadex.swiftninja.mvvm.data.source.local.dao.SurveyDao
import weldadex.swiftninja.mvvm.data.source.local.dao.WaypointDao
import weldadex.swiftninja.mvvm.data.source.local.dao.WaypointPhotoDao
import weldadex.swiftninja.mvvm.domain.model.AppealReason
import weldadex.swiftninja.mvvm.domain.model.CallToAction
import weldadex.swiftninja.mvvm.domain.model.Chat
import weldadex.swiftninja.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.mvvm.domain.model.DPZone
import weldadex.swiftninja.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.mvvm.domain.model.FailureReason
import weldadex.swiftninja.mvvm.domain.model.GrabMetadata
import weldadex.swiftninja.mvvm.domain.model.Handover
import weldadex.swiftninja.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.mvvm.domain.model.OrderBarcode
import weldadex.swiftninja.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.mvvm.domain.model.ParcelGroupTrackingId
import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadata
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadataGrab
import weldadex.swiftninja.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.mvvm.domain.model.Reschedule
import weldadex.swiftninja.mvvm.domain.model.Route
import weldadex.swiftninja.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.model.Scan
import weldadex.swiftninja.mvvm.domain.model.Survey
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.domain.model.converters.AppealsTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.CallToActionsConverter
import weldadex.swiftninja.mvvm.domain.model.converters.ExtraDetailTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.JobTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.LongTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.OrderBarcodeTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.ParcelGroupTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.ParcelTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.PodImagesTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.RouteTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.TagsTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.WaypointSequenceTypeConverter
import weldadex.swiftninja.mvvm.domain.model.converters.WaypointTypeConverter

import logging.AppLogger

/**
 * Each listed class becomes a table. Room compares version 20 with the version stored on the
 * device when it opens the file, so raising it needs a migration path that reaches the new number,
 * or the destructive fallback below discards the existing data. With exportSchema false, Room
 * writes no schema JSON at compile time.
 */
@Database(
    entities = [
        Route::class,
        CallToAction::class,
        Job::class,
        Parcel::class,
        ParcelPhoto::class,
        WaypointPhoto::class,
        Waypoint::class,
        Chat::class,
        ChatMessage::class,
        ParticipantChat::class,
        MessageTemplate::class,
        DPJob::class,
        DPZone::class,
        OrderBarcode::class,
        GrabMetadata::class,
        DriverInfo::class,
        Handover::class,
        HandoverPhoto::class,
        InboxMessage::class,
        LockedDeliveryJob::class,
        FailureReason::class,
        Scan::class,
        RouteWaypointsSequence::class,
        PhotoPod::class,
        Pod::class,
        PodJob::class,
        PodJobParcel::class,
        PodJobMetadata::class,
        PodJobMetadataGrab::class,
        Reschedule::class,
        Survey::class,
        FailedApiRequest::class,
        ParcelGroup::class,
        ExtraDetail::class,
        ParcelGroupTrackingId::class,
        InvalidAttempt::class,
        AppealReason::class,
        PopV2::class,
        RouteSetting::class,
    ],
    version = 20, exportSchema = false ,
)
/**
 * These converters apply to every entity and DAO in this database, so a field of a non-primitive
 * type, such as a list or nested object, is stored through whichever listed class converts that
 * type.
 */
@TypeConverters(
    RouteTypeConverter::class,
    JobTypeConverter::class,
    ParcelTypeConverter::class,
    TagsTypeConverter::class,
    WaypointTypeConverter::class,
    CallToActionsConverter::class,
    OrderBarcodeTypeConverter::class,
    LongTypeConverter::class,
    WaypointSequenceTypeConverter::class,
    ParcelGroupTypeConverter::class,
    ExtraDetailTypeConverter::class,
    AppealsTypeConverter::class,
    PodImagesTypeConverter::class
)
/**
 * Room generates the concrete subclass at compile time. Each abstract method returns a DAO whose
 * queries run against this database instance.
 */
abstract class NVRoomDatabase : RoomDatabase() {
    abstract fun routeDao(): RouteDao
    abstract fun chatDao(): ChatDao
    abstract fun callToActionDao(): CallToActionDao
    abstract fun jobDao(): JobDao
    abstract fun parcelDao(): ParcelDao
    abstract fun parcelPhotoDao(): ParcelPhotoDao
    abstract fun waypointPhotoDao(): WaypointPhotoDao
    abstract fun waypointDao(): WaypointDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun participantChatDao(): ParticipantChatDao
    abstract fun failureReasonDao(): FailureReasonDao
    abstract fun messageTemplateDao(): MessageTemplateDao
    abstract fun dpJobDao(): DPJobDao
    abstract fun dpZoneDao(): DPZoneDao
    abstract fun grabMetadataDao(): GrabMetadataDao
    abstract fun driverInfoDao(): DriverInfoDao
    abstract fun handoverDao(): HandoverDao
    abstract fun handoverPhotoDao(): HandoverPhotoDao
    abstract fun inboxMessageDao(): InboxMessageDao
    abstract fun lockedDeliveryJobDao(): LockedDeliveryJobDao
    abstract fun scanDao(): ScanDao
    abstract fun routeWaypointsSequenceDao(): RouteWaypointsSequenceDao
    abstract fun photoPodDao(): PhotoPodDao
    abstract fun podDao(): PodDao
    abstract fun podJobDao(): PodJobDao
    abstract fun podJobParcelDao(): PodJobParcelDao
    abstract fun podJobMetadataDao(): PodJobMetadataDao
    abstract fun podJobMetadataGrabDao(): PodJobMetadataGrabDao
    abstract fun rescheduleDao() : RescheduleDao
    abstract fun surveyDao(): SurveyDao
    abstract fun failedApiRequestDao(): FailedApiRequestDao
    abstract fun parcelGroupDao(): ParcelGroupDao
    abstract fun extraDetailDao(): ExtraDetailDao
    abstract fun parcelGroupTrackingIdDao(): ParcelGroupTrackingIdDao
    abstract fun invalidAttemptDao(): InvalidAttemptDao
    abstract fun appealReasonDao(): AppealReasonDao
    abstract fun popV2Dao(): PopV2Dao
    abstract fun routeSettingDao(): RouteSettingDao
    companion object {
        @Volatile
        private var instance: NVRoomDatabase?= null

        /**
         * A private monitor object, so no code outside the companion can take this lock and stall
         * creation.
         */
        private val LOCK = Any()

        @JvmStatic
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also {
                // The instance is stored before the cursor-window change, so a failure in that
                // change can never keep the built database from being cached and returned.
                instance = it
                try {
                    // Running inside the lock and the null branch means the reflective resize
                    // happens at most once per process. Because the size is read when a
                    // CursorWindow is created, only windows created afterwards are affected.
                    increaseCursorWindowSize(CURSOR_WINDOW_SIZE_IN_MB)
                } catch (ex: Exception) {
                    // Any exception is swallowed, including a missing or inaccessible field. Only
                    // its message is logged, and nothing is logged when the message is null; the
                    // database is returned either way.
                    ex.message?.let { message -> AppLogger.e(message) }
                }
            }
        }

        /**
         * The application context is used so the long-lived singleton does not hold an Activity.
         * The string is the database file name on disk, and changing it would open a new, empty
         * database. Room chains steps by start and end version: a device at version 13 runs 13→14
         * and 14→15, then whatever steps the shared list below provides, up to 20.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            NVRoomDatabase::class.java, "nv-driver-app-room-db"
        ).addMigrations(NVDatabaseMigration.MIGRATION_1_2)
            .addMigrations(NVDatabaseMigration.MIGRATION_2_3)
            .addMigrations(NVDatabaseMigration.MIGRATION_3_4)
            .addMigrations(NVDatabaseMigration.MIGRATION_4_5)
            .addMigrations(NVDatabaseMigration.MIGRATION_5_6)
            .addMigrations(NVDatabaseMigration.MIGRATION_6_7)
            .addMigrations(NVDatabaseMigration.MIGRATION_7_8)
            .addMigrations(NVDatabaseMigration.MIGRATION_8_9)
            .addMigrations(NVDatabaseMigration.MIGRATION_9_10)
            .addMigrations(NVDatabaseMigration.MIGRATION_10_11)
            .addMigrations(NVDatabaseMigration.MIGRATION_11_12)
            .addMigrations(NVDatabaseMigration.MIGRATION_12_13)
            .addMigrations(NVDatabaseMigration.MIGRATION_13_14)
            .addMigrations(NVDatabaseMigration.MIGRATION_14_15)
            .apply {
                // apply keeps the builder chain while adding every migration from the shared
                // collection. Room indexes migrations by their start and end versions, so the
                // order they are added does not decide the path. allowMainThreadQueries stops Room
                // throwing when a query runs on the UI thread. fallbackToDestructiveMigration
                // recreates all tables, losing their rows, when no chain reaches the target
                // version.
                NVDatabaseMigrations.migrations.forEach {
                    addMigrations(it)
                }
            }
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()

        /**
         * Multiplied to bytes below: 10 × 1024 × 1024 = 10,485,760.
         */
        private const val CURSOR_WINDOW_SIZE_IN_MB = 10

        // Enlarges the process-wide CursorWindow size through reflection so large rows can be read
        @SuppressLint("DiscouragedPrivateApi")
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        private fun increaseCursorWindowSize(sizeInMegaBytes: Int) {
            // getDeclaredField throws NoSuchFieldException when the runtime's CursorWindow has no
            // field by this name. invoke then catches that as an Exception.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            // The field is private, so Field.set would throw IllegalAccessException without this
            // call.
            field.setAccessible(true)
            // The indexed set calls Field.set with a null receiver, which targets the static
            // field. The product is Int arithmetic, so a value of 10 stays well inside range.
            field[null] = sizeInMegaBytes * 1024 * 1024
        }
    }
}
