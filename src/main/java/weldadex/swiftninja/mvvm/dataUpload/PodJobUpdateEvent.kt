package weldadex.swiftninja.mvvm.dataUpload

/**
 * There is no no-argument constructor, so callers must pass a podId. They then set podId
 * separately.
 */
class PodJobUpdateEvent {
    var podId: Long? = null
    /**
     * Defaults to true, so a failure event must set it to false explicitly.
     */
    var isSuccess = true

    // The argument is not stored; podId starts as null
    constructor(podId: Long?)
}
