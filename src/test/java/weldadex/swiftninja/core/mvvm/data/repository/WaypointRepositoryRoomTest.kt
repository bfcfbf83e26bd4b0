/*
 * Builds the real repository graph on an in-memory Room database and checks that it reads back
 * what it writes. One test stores a route, waypoints, jobs and parcels and reads the route's
 * waypoints with their jobs and parcels; one checks that syncing a POP_V2 job again replaces its
 * parcel groups; one checks that an empty tag list survives a round trip. Each test gets fresh
 * instances, so rows never carry over between tests.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import io.objectbox.BoxStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

/**
 * The route list rests on this: a route's waypoints come back from Room with their jobs and the
 * jobs' parcels. The OBJECT_BOX feature is off, so the repositories never touch the store they are
 * handed, and it is never opened (ObjectBox has no native library on every test machine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaypointRepositoryRoomTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * In memory, so nothing is left on disk; main-thread queries are allowed because runBlocking
     * runs the DAO calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, NVRoomDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Satisfies the repositories' constructors without opening a store.
     */
    private val box = unopenedBoxStore()
    private val prefs = NVSharedPreferencesRepository(app, Gson())
    private val cta = CallToActionRepository(db, box, prefs)
    private val extraDetails = ExtraDetailRepository(db, box, prefs)
    private val groupTrackingIds = ParcelGroupTrackingIdRepository(db, box, prefs)
    /**
     * Each repository is built after the ones it takes, so the order of these fields follows their
     * constructor arguments.
     */
    private val groups = ParcelGroupRepository(db, box, prefs, groupTrackingIds)
    private val jobs = JobRepository(cta, extraDetails, box, prefs, db, groups, groupTrackingIds)
    private val parcels = ParcelRepository(db, jobs, ParcelVanInboundRepository(box, prefs, db), cta, box, prefs)
    private val waypoints = WaypointRepository(
        cta, parcels, jobs, db, box, prefs, groupTrackingIds, extraDetails, groups,
        DPJobRepository(db, box, prefs), MultiPieceShipmentRepository(db, box, prefs),
    )

    @After
    fun close() = db.close()

    @Test
    fun routeWaypointsComeBackWithTheirJobsAndParcels() = runBlocking {
        // Only route 7 exists, so waypoint 102 on route 8 must be filtered out of the route query.
        db.routeDao().insert(Route(id = 7))
        waypoints.insertAll(listOf(Waypoint(id = 101, routeId = 7, name = "Blk 12"), Waypoint(id = 102, routeId = 8)))
        // Job 12 hangs off waypoint 102, so it and its parcel must not appear under route 7.
        jobs.insertAll(listOf(Job(id = 11, waypointId = 101, mode = "DELIVERY"), Job(id = 12, waypointId = 102)))
        // Job 11 gets two parcels and job 12 one.
        parcels.upsert(arrayOf(parcel(1001, 11, "NVSG0001"), parcel(1002, 11, "NVSG0002"), parcel(1003, 12, "NVSG0003")))
        // A second download of the same parcel updates its row instead of adding one.
        parcels.upsert(arrayOf(parcel(1002, 11, "NVSG0002-B")))

        // Runs the query in the runBlocking scope and waits for its result.
        val onRoute = waypoints.getWaypointsByRouteId(7, this).await()

        // Only waypoint 101 belongs to route 7.
        assertEquals(listOf(101L), onRoute.map { it.id })
        assertEquals(listOf(11L), onRoute[0].jobs.map { it.id })
        // Sorted because the order parcels come back in is not part of the check; the updated
        // tracking id replaces the old one, so two parcels remain and not three.
        assertEquals(listOf("NVSG0001", "NVSG0002-B"), onRoute[0].jobs[0].parcels.map { it.trackingId }.sorted())
        assertEquals("Blk 12", waypoints.getWaypointById(101)?.name)
        // An id with no row yields null rather than throwing.
        assertEquals(null, waypoints.getWaypointById(999))
    }

    @Test
    fun aPopV2JobSyncedAgainKeepsOnlyItsNewParcelGroups() = runBlocking {
        val job = Job(id = 21, waypointId = 101, proofFlow = "POP_V2")
        // The first sync gives the job one group of two tracking ids.
        job.parcelGroups = mutableListOf(ParcelGroup().apply { trackingIds = mutableListOf("NVSG0101", "NVSG0102") })
        waypoints.persistParcelGroups(job)
        job.parcelGroups = mutableListOf(ParcelGroup().apply { trackingIds = mutableListOf("NVSG0101") })
        // The second sync brings one group with one id; the check at 635 expects only that one
        // group to remain for job 21.
        waypoints.persistParcelGroups(job)

        assertEquals(listOf(listOf("NVSG0101")), groups.getAllByJobId(21).map { it.trackingIds })
    }

    @Test
    fun aJobWithNoTagsComesBackWithNoTags() = runBlocking {
        // An empty tag list and a two-tag list, to show the empty one is not read back as null or
        // with tags of its own.
        jobs.insertAll(listOf(Job(id = 31, waypointId = 101, tags = mutableListOf()), Job(id = 32, waypointId = 101, tags = mutableListOf("COLD", "COD"))))

        // Results are compared in the order of the ids asked for: 31 then 32.
        assertEquals(listOf(emptyList(), listOf("COLD", "COD")), jobs.getJobsByIds(listOf(31L, 32L)).map { it.tags })
    }

    /**
     * Parcel has a no-argument constructor, so the ids are set after it is built.
     */
    private fun parcel(id: Long, jobId: Long, trackingId: String) = Parcel().apply {
        this.id = id
        this.jobId = jobId
        this.trackingId = trackingId
    }

    private fun unopenedBoxStore(): BoxStore {
        // Reads the JVM's internal Unsafe instance through reflection, because it offers no public
        // constructor.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        // allocateInstance creates a BoxStore without running any constructor, so no native
        // library is loaded and every field holds its default value.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, BoxStore::class.java) as BoxStore
    }
}
