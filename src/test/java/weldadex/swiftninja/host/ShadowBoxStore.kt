package weldadex.swiftninja.host

import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.Transaction
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import java.io.File
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.pluginapi.config.GlobalConfigProvider

/**
 * Stand-in for ObjectBox's native core where the registry serves none for the machine (it serves
 * io.objectbox:objectbox-linux, for x86-64 only, and nothing for Arm). There the host instruments
 * io.objectbox (see [BoxStoreHostConfig]), so its native calls return nothing, and these shadows hand
 * the store, its transactions, cursors and queries a handle, so that it opens empty, keeps nothing and
 * finds nothing. On x86-64 the real core loads and the store keeps its rows. The app reads ObjectBox
 * on some paths whatever its OBJECT_BOX flag says (the postcode list's timeslots).
 */
@Implements(BoxStore::class)
class ShadowBoxStore {
    companion object {
        @JvmStatic
        @Implementation
        fun nativeCreateWithFlatOptions(options: ByteArray, model: ByteArray): Long = 1L

        @JvmStatic
        @Implementation
        fun nativeBeginReadTx(store: Long): Long = 1L

        @JvmStatic
        @Implementation
        fun nativeBeginTx(store: Long): Long = 1L
    }
}

@Implements(Transaction::class)
class ShadowTransaction {
    @Implementation
    fun nativeCreateCursor(transaction: Long, entityName: String, entityClass: Class<*>): Long = 1L
}

/** The stand-in store holds no model, so the property ids that a cursor checks against it pass. */
@Implements(Property::class)
class ShadowProperty {
    @Implementation
    fun verifyId(checkId: Int) {
    }
}

/** Queries of the stand-in store build and find nothing. */
@Implements(QueryBuilder::class)
class ShadowQueryBuilder {
    @Implementation
    fun nativeCreate(storeHandle: Long, entityName: String): Long = 1L

    @Implementation
    fun nativeBuild(handle: Long): Long = 1L
}

@Implements(Query::class)
class ShadowQuery {
    @Implementation
    fun nativeFind(handle: Long, cursorHandle: Long, offset: Long, limit: Long): List<Any> = emptyList()
}

/** Robolectric's default config for every test: the stand-in above only where ObjectBox's native core is not served. */
class BoxStoreHostConfig : GlobalConfigProvider {
    override fun get(): Config {
        val core = javaClass.getResource("/native/libobjectbox-jni-linux-x64.so")
        if (System.getProperty("os.arch") in setOf("amd64", "x86_64") && core != null) {
            // ObjectBox loads its core from the working directory, where it rewrites it unless its size and time match
            // the jar's: it is put there whole, with those, and renamed into place, so that two test JVMs starting at
            // once never load a half-written copy.
            val file = File(core.path.substringAfterLast('/'))
            val jar = core.openConnection()
            if (file.length() != jar.contentLengthLong || file.lastModified() != jar.lastModified) {
                val part = File.createTempFile("objectbox", ".part", File("."))
                jar.getInputStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.setLastModified(jar.lastModified)
                part.renameTo(file)
            }
            return Config.Builder().build()
        }
        return Config.Builder().setInstrumentedPackages("io.objectbox").setShadows(ShadowBoxStore::class.java, ShadowTransaction::class.java,
            ShadowProperty::class.java, ShadowQueryBuilder::class.java, ShadowQuery::class.java).build()
    }
}
