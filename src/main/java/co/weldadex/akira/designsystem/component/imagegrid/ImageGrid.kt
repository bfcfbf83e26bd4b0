/*
 * Hosts the Compose ImageGrid inside an Android View and forwards the photo paths, enabled flag,
 * error label and click handlers from view code. The enabled flag and error text are Compose
 * state, so setting them recomposes the grid. The photo list is a snapshot list, so adding or
 * removing entries is also tracked. setEnabledValue is a method form of the getEnabledValue
 * setter.
 */
package co.weldadex.akira.designsystem.component.imagegrid

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.AbstractComposeView
import app.imagepicker.ImageGrid

class ImageGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    private val enabledState = mutableStateOf(true)
    private val errorTextState = mutableStateOf("")
    private var photoList = mutableStateListOf<String>()
    /**
     * These are plain fields, not state. Content hands the grid whichever function is stored when
     * it composes, so a handler set later reaches the grid on its next recomposition.
     */
    private var onClickAction: () -> Unit = ::noopClick
    private var onItemClickAction: (Int) -> Unit = ::noopItemClick

    var getEnabledValue: Boolean
        get() = enabledState.value
        set(value) { enabledState.value = value }

    var errorText: String
        get() = errorTextState.value
        set(value) { errorTextState.value = value }

    /**
     * Reassigning this replaces the field that Content reads, and that field itself is not state.
     * Changes made inside the snapshot list are tracked.
     */
    var photos: SnapshotStateList<String>
        get() = photoList
        set(value) { photoList = value }

    fun setEnabledValue(enabled: Boolean) {
        getEnabledValue = enabled
    }

    fun setOnClick(onClick: () -> Unit) {
        onClickAction = onClick
    }

    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        onItemClickAction = onItemClick
    }

    @Composable
    override fun Content() {
        // errorText is passed in as the grid's label.
        ImageGrid(
            items = photoList,
            onClick = onClickAction,
            onItemClick = onItemClickAction,
            enabled = getEnabledValue,
            label = errorText,
        )
    }

    private fun noopClick() {
    }

    private fun noopItemClick(index: Int) {
    }
}
