/*
 * Opens the app's single on-disk Room database and hands out DAOs for every stored entity type.
 * Callers obtain the shared instance with NVRoomDatabase(context); the companion builds it once
 * under a lock, registers the schema migrations, and then enlarges the process-wide cursor window
 * through reflection. Entity classes, the type converters and the DAO accessors below must stay in
 * step, since Room generates the concrete database class and its DAOs from these annotations and
 * abstract methods at compile time.
 */
package weldadex.swiftninja.core.mvvm.data.source.local

import android.annotation.SuppressLint
import android.content.Context
import android.database.CursorWindow

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import logging.AppLogger

import weldadex.swiftninja.core.mvvm.data.source.local.dao.AppealReasonDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.AttemptScenarioDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.CallToActionDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ChatDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ChatMessageDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPJobDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPZoneDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DeliveryWindowPredictionDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DriverInfoDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ExtraDetailDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailedApiRequestDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonRequirementDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverPhotoDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InboxMessageDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InvalidAttemptDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.JobDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.LockedDeliveryJobDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MessageTemplateDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MultiPieceShipmentDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelPhotoDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelVanInboundDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParticipantChatDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PhotoPodDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobParcelDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PopV2Dao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostalCodeAddressDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostcodeBucketDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteSettingDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteWaypointsSequenceDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ScanDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.SurveyDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointPhotoDao
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointSessionDataDao
import weldadex.swiftninja.core.mvvm.domain.model.AppealReason
import weldadex.swiftninja.core.mvvm.domain.model.AttemptScenario
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.DPZone
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.OrderBarcode
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData
import weldadex.swiftninja.core.mvvm.domain.model.converters.AppealsTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.CallToActionsConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.ExtraDetailTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.JobTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.LongTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.OrderBarcodeTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.ParcelGroupTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.ParcelTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.PodImagesTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.PodWaypointArrivalTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.RouteTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.WaypointSequenceTypeConverter
import weldadex.swiftninja.core.mvvm.domain.model.converters.WaypointTypeConverter

/**
 * Room hashes this entity list into the schema identity, so adding, removing or altering any
 * entity without raising the version makes Room reject the stored file on open. With exportSchema
 * false, no schema JSON is written, so migrations can only be checked against the entity classes
 * themselves.
 */
@Database(
    entities = [Route::class, CallToAction::class, Job::class, Parcel::class, ParcelPhoto::class, WaypointPhoto::class,
               Waypoint::class, Chat::class, ChatMessage::class, ParticipantChat::class, MessageTemplate::class,
               DPJob::class, DPZone::class, OrderBarcode::class, DriverInfo::class, Handover::class,
               HandoverPhoto::class, InboxMessage::class, LockedDeliveryJob::class, FailureReason::class,
               Scan::class, RouteWaypointsSequence::class, PhotoPod::class,Pod::class, PodJob::class,
               PodJobParcel::class, Survey::class, FailedApiRequest::class, ParcelGroup::class,
               ExtraDetail::class, ParcelGroupTrackingId::class, InvalidAttempt::class, AppealReason::class,
               PopV2::class, RouteSetting::class, WaypointSessionData::class, FailureReasonRequirement::class,
               ParcelVanInbound::class,MultiPieceShipment::class,PostcodeAddress::class, AttemptScenario::class,
                DeliveryWindowPrediction::class, PostcodeBucket::class ],
    version = 43,
    exportSchema = false,
)
/**
 * Converters declared at database level apply to every entity and DAO here, letting columns hold
 * types SQLite cannot store directly, such as BigDecimal or lists; removing one breaks code
 * generation for any field that relies on it.
 */
@TypeConverters(RouteTypeConverter::class, JobTypeConverter::class, ParcelTypeConverter::class,
                TagsTypeConverter::class, WaypointTypeConverter::class, CallToActionsConverter::class,
                OrderBarcodeTypeConverter::class, LongTypeConverter::class, WaypointSequenceTypeConverter::class,
                ParcelGroupTypeConverter::class, ExtraDetailTypeConverter::class, AppealsTypeConverter::class,
                PodImagesTypeConverter::class, PodWaypointArrivalTypeConverter::class,
                BigDecimalTypeConverter::class)
/**
 * Declared abstract because Room generates the implementing subclass; instances should come only
 * from the companion's invoke so that one connection pool is shared.
 */
abstract class NVRoomDatabase: RoomDatabase() {
    // Each abstract accessor is implemented by Room's generated code, which returns the matching
    // generated DAO bound to this database.
    abstract fun routeDao(): RouteDao
    abstract fun callToActionDao(): CallToActionDao
    abstract fun jobDao(): JobDao
    abstract fun parcelDao(): ParcelDao
    abstract fun parcelPhotoDao(): ParcelPhotoDao
    abstract fun waypointPhotoDao(): WaypointPhotoDao
    abstract fun waypointDao(): WaypointDao
    abstract fun chatDao(): ChatDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun participantChatDao(): ParticipantChatDao
    abstract fun messageTemplateDao(): MessageTemplateDao
    abstract fun dpJobDao(): DPJobDao
    abstract fun dpZoneDao(): DPZoneDao

    // DAOs are not required to match the entity list one to one; an entity can be stored without
    // its own accessor here.
    abstract fun driverInfoDao(): DriverInfoDao
    abstract fun handoverDao(): HandoverDao
    abstract fun handoverPhotoDao(): HandoverPhotoDao
    abstract fun inboxMessageDao(): InboxMessageDao
    abstract fun podJobDao(): PodJobDao
    abstract fun podDao(): PodDao
    abstract fun podJobParcelDao(): PodJobParcelDao
    abstract fun photoPodDao(): PhotoPodDao
    abstract fun routeWaypointsSequenceDao(): RouteWaypointsSequenceDao
    abstract fun lockedDeliveryJobDao(): LockedDeliveryJobDao
    abstract fun scanDao(): ScanDao
    abstract fun failureReasonDao(): FailureReasonDao
    abstract fun surveyDao(): SurveyDao
    abstract fun failedApiRequestDao(): FailedApiRequestDao
    abstract fun parcelGroupDao(): ParcelGroupDao
    abstract fun extraDetailDao(): ExtraDetailDao
    abstract fun parcelGroupTrackingIdDao(): ParcelGroupTrackingIdDao
    abstract fun postalCodeAddressDao(): PostalCodeAddressDao
    abstract fun attemptScenarioDao(): AttemptScenarioDao
    abstract fun postcodeBucketsDao(): PostcodeBucketDao
    // The accessor name differs from its DAO type name; callers must use deliveryPredictionDao to
    // reach delivery window predictions.
    abstract fun deliveryPredictionDao() : DeliveryWindowPredictionDao

    abstract fun invalidAttemptDao(): InvalidAttemptDao

    abstract fun appealReasonDao(): AppealReasonDao
    abstract fun popV2Dao(): PopV2Dao
    abstract fun multiPieceShipmentDao(): MultiPieceShipmentDao

    abstract fun routeSettingDao(): RouteSettingDao

    abstract fun waypointSessionDataDao(): WaypointSessionDataDao
    abstract fun failureReasonRequirementDao(): FailureReasonRequirementDao

    abstract fun parcelVanInboundDao(): ParcelVanInboundDao

    // Holds the lazily created singleton and the setup that must run exactly once per process.
    companion object {
        /**
         * Volatile makes a write from the thread that built the database visible to threads that
         * read it outside the lock in the fast path.
         */
        @Volatile
        private var instance: NVRoomDatabase? = null
        /**
         * Private monitor for the build step, so outside code cannot contend on or deadlock with
         * this lock.
         */
        private val LOCK = Any()
        /**
         * Converted to bytes before use: 10 becomes 10 * 1024 * 1024 = 10,485,760.
         */
        private const val CURSOR_WINDOW_SIZE_IN_MB = 10

        /**
         * As an operator, this lets callers write NVRoomDatabase(context); JvmStatic exposes it to
         * Java as a static method as well.
         */
        @JvmStatic
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also {
                // Assigned before the cursor tweak runs, so a failure in that tweak never leaves
                // the singleton unset.
                instance = it
                // The resize runs once, in the thread that built the database, and changes a
                // static value shared by all cursor windows in the process, not just this
                // database.
                try {
                    increaseCursorWindowSize(CURSOR_WINDOW_SIZE_IN_MB)
                } catch (exception: Exception) {
                    // Any reflection error is swallowed so the database is still returned; when
                    // the exception carries no message, nothing is logged at all.
                    exception.message?.let {
                        AppLogger.logger.log(it)
                    }
                }
            }
        }

        /**
         * Uses the application context so the singleton does not keep an Activity or other
         * short-lived context alive for the life of the process.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, NVRoomDatabase::class.java,
                                 "nv-driver-app-room-db")
                .addMigrations(NVDatabaseMigration.MIGRATION_1_2)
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
                    // Migrations from NVDatabaseMigrations are registered after the explicit ones;
                    // Room chains the registered steps to reach the current version from whatever
                    // version is on disk.
                    NVDatabaseMigrations.migrations.forEach {
                        addMigrations(it)
                    }
                }
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()

        // Allow to increase the Cursor Window size when querying data from the database
        @SuppressLint("DiscouragedPrivateApi")
        private fun increaseCursorWindowSize(sizeInMB: Int) {
            // The window size is read from a private static field of the platform class, so it can
            // only be changed through reflection; the field may not exist on every Android
            // release, which is why the caller catches exceptions.
            val cursorWindowClass: Class<*> = CursorWindow::class.java
            val f = cursorWindowClass.getDeclaredField("sCursorWindowSize")
            // The field is private, so access checks must be disabled before it can be written.
            f.isAccessible = true
            // Int arithmetic fits easily here; sizes above 2047 MB would overflow Int.
            val sizeInBytes = sizeInMB * 1024 * 1024
            // Passing null as the receiver writes the static field; the new size affects only
            // cursor windows created after this point.
            f[null] = sizeInBytes
        }
    }
}
