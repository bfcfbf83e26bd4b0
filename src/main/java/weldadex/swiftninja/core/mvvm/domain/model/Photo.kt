package weldadex.swiftninja.core.mvvm.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * photoType falls back to "NORMAL" when only a path is given.
 */
@StabilityInferred(parameters = 0)
data class Photo(
    var path: String,
    var photoType: String = "NORMAL",
)
