package weldadex.swiftninja.host

import io.objectbox.BoxStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for ObjectBox's native core, which is not served for every machine this host runs on
 * (no Arm build). With io.objectbox instrumented (robolectric.properties) its native calls return
 * nothing; this shadow hands the store a handle so that it opens empty. The app reads and writes
 * ObjectBox only while the OBJECT_BOX feature flag is on, and Room otherwise.
 */
@Implements(BoxStore::class)
class ShadowBoxStore {
    companion object {
        @JvmStatic
        @Implementation
        fun nativeCreateWithFlatOptions(options: ByteArray, model: ByteArray): Long = 1L
    }
}
