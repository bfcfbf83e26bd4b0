package weldadex.swiftninja.mvvm.ui.galleryviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.viewpager2.widget.ViewPager2
import app.bottomsheet.ModalSheet
import app.designsystem.GalleryViewPagerBinding
import app.photo.PhotoUtils
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.ui.button.TextButton
import weldadex.swiftninja.mvvm.ui.camerax.UriInfo
import weldadex.swiftninja.R

/**
 * A custom full-screen gallery component that allows users to swipe through a collection of image pages using [ViewPager2].
 *
 * Usage:
 * ```
 * binding.galleryView.apply {
 *      enableRotate(true, onRotate = { /* handle rotation */ })
 *      enableDelete(true, onDelete = { /* handle delete */ })
 *      setOnBackPressed { result ->
 *          // Usage:
 *          // Jika pengguna mengonfirmasi "Simpan", result berisi daftar gambar yang rotasinya berubah.
 *          // Jika pengguna membatalkan atau tidak ada perubahan rotasi, result bernilai null.
 *          // Simpan result ke database, update riwayat, atau sekadar menyesuaikan UI sesuai kebutuhan.
 *      }
 *      setList(mappingAdapterList().toMutableList())
 * }
 * ```
 *
 * @constructor Creates a new [GalleryViewPager] instance.
 * @param context The [Context] used to access current theme and layout inflater.
 * @param attrs Optional [AttributeSet] for XML inflation.
 * @param defStyleAttr Default style resource to apply to this view.
 */
class GalleryViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = GalleryViewPagerBinding.inflate(LayoutInflater.from(getContext()), this, true)

    private var imageOriginalOrientationMap: Map<String, Int> = emptyMap()

    private var items: MutableList<PhotoItem> = mutableListOf()

    /**
     * Enables or disables the rotate button in the gallery view pager.
     *
     * @param enableRotate If `true`, the rotate button will be visible. If `false`, the button
     * will be hidden.
     * @param onRotate An optional callback invoked when the rotate button is clicked. It receives the currently
     * rotated [PhotoItem].
     *
     * Example usage:
     * ```
     * enableRotate(true) { photoItem ->
     *      // Handle rotation action for the given photoItem
     *      Toast.makeText(this, "Rotated by 90°.", Toast.LENGTH_SHORT).show()
     * }
     * ```
     */
    fun enableRotate(
        enableRotate: Boolean = true,
        onRotate: ((PhotoItem) -> Unit)? = null,
    ) {
        // GONE takes the button out of the layout, but the click listener below is still attached.
        binding.rotateButton.visibility = if (enableRotate) View.VISIBLE else View.GONE
        binding.rotateButton.setOnClickListener {
            // The adapter shares `items`, so the pager position indexes it directly.
            val item = items.getOrNull(binding.viewPager.currentItem) ?: return@setOnClickListener
            // Rotation steps a quarter turn clockwise and wraps, so 0, 90, 180 and 270 cycle back
            // to 0; for example 270 + 90 = 360, and 360 % 360 = 0.
            item.rotationDegrees = (item.rotationDegrees + 90) % 360
            // Only the current page is rebound, which redraws it at the new angle.
            binding.viewPager.adapter?.notifyItemChanged(binding.viewPager.currentItem)
            onRotate?.invoke(item)
        }
    }

    /**
     * Enables or disables the delete button in the gallery view pager.
     *
     * @param enabled If `true`, the delete button will be visible. If `false`, the button
     * will be hidden.
     * @param onDelete An optional callback invoked when the delete button is clicked and the user confirms
     * deletion. It receives the currently deleted [PhotoItem].
     *
     * Example usage:
     * ```
     * enableDelete(true) { photoItem ->
     *      // Handle delete action for the given photoItem
     *      Toast.makeText(this, "Deleted.", Toast.LENGTH_SHORT).show()
     * }
     * ```
     */
    fun enableDelete(
        enabled: Boolean = true,
        onDelete: ((PhotoItem) -> Unit)? = null,
    ) {
        binding.deleteButton.visibility = if (enabled) View.VISIBLE else View.GONE

        // One state is shared by every click for the life of this listener, so each click must set
        // it back to Expanded.
        val showState = mutableStateOf(ModalBottomSheetValue.Expanded)

        binding.deleteButton.setOnClickListener {
            // After Delete or Cancel leaves the state Hidden, the sheet would not reopen without
            // this reset.
            showState.value = ModalBottomSheetValue.Expanded
            // This replaces whatever composeView was showing, so the delete sheet and the back
            // sheet take turns in the same host.
            binding.composeView.setContent {
                ModalSheet(
                    title = context.getString(R.string.delete_photo_confirmation_header),
                    sheetValue = showState.value,
                    onValueChange = remember(showState) {{ showState.value = it }},
                    gesturesEnabled = true,
                    scrimVisible = true,
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = AppTheme.spacing.horizontal,
                            top = AppTheme.spacing.vertical,
                            end = AppTheme.spacing.horizontal,
                            bottom = AppTheme.spacing.bottom
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = context.getString(R.string.delete_photo_confirmation_description),
                            style = AppTheme.typography.body
                        )
                        Spacer(Modifier.height(AppTheme.spacing.vertical))

                        ActionButton(
                            text = context.getString(R.string.delete),
                            onClick = {
                                showState.value = ModalBottomSheetValue.Hidden
                                deletePhoto(onDelete)
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(Modifier.height(AppTheme.spacing.large))

                        TextButton(
                            text = context.getString(R.string.cancel),
                            onClick = remember(showState) {{ showState.value = ModalBottomSheetValue.Hidden }},
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    /**
     * Deletes the currently selected photo from the ViewPager list and notifies listeners if provided.
     *
     * It also updates the item count and invokes the [onDelete] callback with the deleted photo.
     */
    private fun deletePhoto(onDelete: ((PhotoItem) -> Unit)?) {
        val index = binding.viewPager.currentItem
        // The item is read before removal so the callback still receives it.
        val deletedItem = items.getOrNull(index) ?: return
        items.removeAt(index)
        // The adapter uses the same list, so it is told about the exact removal after the list has
        // already shrunk.
        binding.viewPager.adapter?.notifyItemRemoved(index)
        // The total has changed, so the counter text is refreshed here using the index the removed
        // item had, kept within the shrunk list.
        updateItemsCount(minOf(index, items.size - 1))
        onDelete?.invoke(deletedItem)
    }

    /**
     * Sets up the ViewPager2 adapter and page change listener if not already initialized.
     *
     * Ensures that every time items change, notifyDataSetChanged() is called on the ViewPager2 adapter.
     */
    private fun setupViewPager() {
        // This guard keeps repeated setList calls from creating a second adapter or registering
        // another page-change callback, which would update the counter twice.
        if (binding.viewPager.adapter == null) {
            // Assign the adapter
            binding.viewPager.adapter = GalleryViewPagerAdapter(items)

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateItemsCount(position)
                }
            })
        }
        // This runs on every call, including the first, so a refilled list is always redrawn.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * Updates the displayed item count based on the current position in ViewPager2.
     *
     * @param position Current selected page position.
     */
    private fun updateItemsCount(position: Int) {
        // Position is zero-based, so the third of five pages shows "3/5".
        binding.itemCountText.text = "${position + 1}/${items.size}"
    }

    /**
     * Triggers the back button's click action.
     * Should be called from Activity/Fragment's onBackPressed or dispatchKeyEvent.
     *
     * @return `true` if a click listener was set on the back button and invoked, `false` otherwise.
     */
    fun backPress(): Boolean {
        return binding.backButton.performClick()
    }

    /**
     * Sets a custom back button click listener that also handles image orientation changes
     * before exiting the gallery.
     *
     * This method allows you to display a confirmation bottom sheet if image orientations
     * have been modified. If changes are detected and the user confirms, the list of changed
     * [PhotoItem] objects will be returned. If no changes are found, or the user cancels,
     * `null` is returned instead.
     *
     * @param onBackConfirmed Callback invoked when the back button is pressed.
     *        Receives the list of changed [PhotoItem] if the user confirms the change,
     *        or `null` if the user cancels or if no changes were made.
     */
    fun setOnBackPressed(onBackConfirmed: (List<PhotoItem>?) -> Unit) {
        // As with delete, one state is shared across clicks and reset on each press.
        val showState = mutableStateOf(ModalBottomSheetValue.Expanded)

        binding.backButton.setOnClickListener {
            showState.value = ModalBottomSheetValue.Expanded

            // If the orientation of any image has changed, display the bottom sheet
            // Checks if the current orientation is different from the initial orientation
            val changedImages = items.filter { itemPhoto ->
                val originalRotation = when (itemPhoto) {
                    is PhotoItem.Image -> imageOriginalOrientationMap[itemPhoto.path]
                    is PhotoItem.UriImage -> imageOriginalOrientationMap[itemPhoto.uriInfo.uri]
                }
                // This compares against the rotation recorded in setList, so four rotations bring
                // an item back to its original and it is not reported. An item with no recorded
                // entry yields null, which never equals an Int, so it always counts as changed.
                originalRotation != itemPhoto.rotationDegrees
            }

            // Show confirmation dialog if there were changes
            if (changedImages.isNotEmpty()) {
                // This replaces any delete sheet still held by composeView.
                binding.composeView.setContent {
                    ModalSheet(
                        title = context.getString(R.string.save_image_orientation_header),
                        sheetValue = showState.value,
                        onValueChange = remember(showState) {{ showState.value = it }},
                        gesturesEnabled = true,
                    ) {
                        Column(
                            modifier = Modifier.padding(
                                start = AppTheme.spacing.horizontal,
                                top = AppTheme.spacing.vertical,
                                end = AppTheme.spacing.horizontal,
                                bottom = AppTheme.spacing.bottom
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = context.getString(R.string.save_image_orientation_description),
                                style = AppTheme.typography.body
                            )
                            Spacer(Modifier.height(AppTheme.spacing.vertical))

                            ActionButton(
                                text = context.getString(R.string.save),
                                onClick = {
                                    showState.value = ModalBottomSheetValue.Hidden
                                    onBackConfirmed(changedImages)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                            Spacer(Modifier.height(AppTheme.spacing.large))

                            TextButton(
                                text = context.getString(R.string.cancel),
                                onClick = remember(showState, onBackConfirmed) {{
                                    showState.value = ModalBottomSheetValue.Hidden
                                    // Cancel also ends the flow and reports null, the same as when
                                    // nothing changed.
                                    onBackConfirmed(null)
                                }},
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            } else {
                // No orientation changes were found
                onBackConfirmed(null)
            }
        }
    }

    /**
     * Sets the current position of items list to specific position.
     *
     * @param position Current position on items list.
     */
    fun setCurrentPosition(position: Int) {
        // The pager jumps straight to the page without a smooth scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }

    /**
     * Sets the list of images to display in the gallery.
     *
     * @param items List of PhotoItem representing images to display.
     */
    fun setList(items: List<PhotoItem>) {
        // The adapter was built around this same list instance, so it is cleared and refilled in
        // place. Assigning a new list would leave the adapter showing the old one.
        this.items.clear()
        val rotationMap = mutableMapOf<String, Int>() // Map to save the original rotation
        items.forEach { photoItem ->
            when (photoItem) {
                is PhotoItem.Image -> {
                    // The caller's own instance is stored, not a copy, so later rotations also
                    // change the caller's object.
                    this.items.add(photoItem)
                    // Items with the same path share one entry, and the last one's rotation wins.
                    rotationMap[photoItem.path] = photoItem.rotation  // Save the original rotation
                }
                is PhotoItem.UriImage -> {
                    this.items.add(photoItem)
                    rotationMap[photoItem.uriInfo.uri] = photoItem.rotation  // Save the original rotation
                }
            }
        }
        // The whole map is replaced, so originals from a previous list are dropped and comparisons
        // only cover the current one.
        imageOriginalOrientationMap = rotationMap
        setupViewPager()
    }

    /**
     * Represents different types of photo items that can be handled in the gallery.
     */
    sealed class PhotoItem {
        /**
         * Both subclasses back this with their `rotation` constructor property, so rotating
         * changes the data class's equals and hashCode.
         */
        abstract var rotationDegrees: Int

        /**
         * Represents an image from a local file path.
         *
         * @param path Absolute file path to the image.
         * @param rotation Initial rotation degrees for the image. If omitted, rotation is determined
         * from the image orientation metadata. Use 90, 180, 270, etc., for custom manual rotation.
         */
        data class Image(val path: String, var rotation: Int = PhotoUtils.getRotationDegrees(path)): PhotoItem() {
            /**
             * Writing here overwrites the constructor value, so the starting rotation survives
             * only in the map built by setList.
             */
            override var rotationDegrees: Int
                get() = rotation
                set(degrees) {
                    rotation = degrees
                }
        }

        /**
         * Represents an image from a URI (e.g. from a gallery).
         *
         * @param uriInfo Metadata including URI and filename.
         * @param rotation Initial rotation degrees for the image. If omitted, rotation is determined
         * from the image orientation metadata. Use 90, 180, 270, etc., for custom manual rotation.
         */
        data class UriImage(val uriInfo: UriInfo, var rotation: Int = PhotoUtils.getRotationDegrees(uriInfo.uri)): PhotoItem() {
            override var rotationDegrees: Int
                get() = rotation
                set(degrees) {
                    rotation = degrees
                }
        }
    }
}
