/*
 * Shows a swipeable gallery of images in a ViewPager2 with a page counter and optional rotate and
 * delete buttons. Changes are confirmed through Compose bottom sheets drawn into an embedded
 * ComposeView. setList loads the images and records each path's rotation. The rotate button
 * changes the current image's rotation in place and the delete sheet removes it. The back handler
 * compares rotations against the recorded ones to decide whether to ask about saving. The images
 * list is passed to the adapter, and each change to it is followed by an adapter notification.
 */
package co.weldadex.akira.designsystem.component.pager

import adapter.GalleryPagerAdapter
import android.annotation.SuppressLint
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
import androidx.compose.ui.Modifier
import androidx.viewpager2.widget.ViewPager2
import app.bottomsheet.ModalSheet
import app.ui.button.PrimaryTextButton
import app.ui.button.SecondaryTextButton
import co.weldadex.akira.designsystem.R
import databinding.GalleryViewPagerBinding
import app.theme.AppTheme
import util.exif.exifRotation

class GalleryViewPager : FrameLayout {

    private val binding: GalleryViewPagerBinding

    /**
     * Backing list for the pager; currentItem indexes into it. It is changed in place rather than
     * replaced, because the adapter is built from it only once.
     */
    private var images: MutableList<Image> = mutableListOf()
    /**
     * Rotation per path as given in the last setList call; with duplicate paths, toMap keeps the
     * last one.
     */
    private var originalRotations: Map<String, Int> = mapOf()

    /**
     * Both constructors inflate the layout attached to this view. There is no one-argument
     * constructor, so code that creates this view must pass an AttributeSet, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GalleryViewPagerBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding = GalleryViewPagerBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    fun enableDelete(enableDelete: Boolean = true, onDelete: ((Image) -> Unit)? = null) {
        binding.deleteBtn.visibility = if (enableDelete) View.VISIBLE else View.GONE
        // Read inside the composition, so each change to it recomposes the sheet and opens or
        // closes it.
        val showDeleteState = mutableStateOf(ModalBottomSheetValue.Expanded)

        binding.deleteBtn.setOnClickListener {
            // Reset to Expanded on every tap, because the buttons below set it to Hidden.
            // setContent then replaces whatever sheet the ComposeView held, including a
            // back-confirmation sheet.
            showDeleteState.value = ModalBottomSheetValue.Expanded

            binding.composeView.setContent {
                ModalSheet(
                    title = context.getString(R.string.delete_photo_confirmation_header),
                    sheetValue = showDeleteState.value,
                    onValueChange = { newValue ->
                        showDeleteState.value = newValue
                    },
                    skipHalfExpanded = true,
                    gesturesEnabled = true,
                    content = {
                        Column(
                            Modifier.padding(
                                AppTheme.spacing.large,
                                AppTheme.spacing.medium,
                                AppTheme.spacing.large,
                                AppTheme.spacing.sheetBottom,
                            ),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            Text(
                                text = context.getString(R.string.delete_photo_confirmation_description),
                                style = AppTheme.typography.body,
                            )
                            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                            // Hides the sheet first, then removes the image currently shown and
                            // passes it to onDelete.
                            PrimaryTextButton(
                                text = context.getString(R.string.delete),
                                onClick = {
                                    showDeleteState.value = ModalBottomSheetValue.Hidden
                                    removeCurrentImage(onDelete)
                                },
                                modifier = Modifier.fillMaxWidth(),
                            )
                            Spacer(modifier = Modifier.height(AppTheme.spacing.xlarge))
                            SecondaryTextButton(
                                text = context.getString(R.string.cancel),
                                onClick = {
                                    showDeleteState.value = ModalBottomSheetValue.Hidden
                                },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    },
                )
            }
        }
    }

    fun enableRotate(enableRotate: Boolean = true, onRotate: ((Image) -> Unit)? = null) {
        binding.rotateBtn.visibility = if (enableRotate) View.VISIBLE else View.GONE
        binding.rotateBtn.setOnClickListener {
            // currentItem indexes images directly; with no image loaded the tap does nothing.
            val image = images.getOrNull(binding.viewPager.currentItem) ?: return@setOnClickListener
            // Example: 270 becomes (270 + 90) % 360 = 0. Four taps return to the starting angle,
            // and the image then no longer counts as modified in setOnBackPressed.
            image.rotation = (image.rotation + 90) % 360
            // Only the current page is rebound, so the adapter can draw the new rotation.
            binding.viewPager.adapter?.notifyItemChanged(binding.viewPager.currentItem)
            onRotate?.invoke(image)
        }
    }

    fun setList(items: List<Image>) {
        images.clear()
        images.addAll(items)
        // Recorded before any user rotation; setOnBackPressed compares against it.
        originalRotations = items.map { it.path to it.rotation }.toMap()
        refreshAdapter()
    }

    fun setOnBackPressed(onBackConfirmed: (List<Image>?) -> Unit) {
        val showBackState = mutableStateOf(ModalBottomSheetValue.Expanded)

        binding.backBtn.setOnClickListener {
            showBackState.value = ModalBottomSheetValue.Expanded

            // Images whose rotation differs from the one given in setList
            val modifiedImages = images.filter { image ->
                originalRotations[image.path] != image.rotation
            }

            // The filtered list is computed at the moment of the tap. With no differing rotations,
            // no sheet is shown and the callback gets null right away.
            if (modifiedImages.isNotEmpty()) {
                binding.composeView.setContent {
                    ModalSheet(
                        title = context.getString(R.string.save_image_orientation_header),
                        sheetValue = showBackState.value,
                        onValueChange = { newValue ->
                            showBackState.value = newValue
                        },
                        skipHalfExpanded = true,
                        content = {
                            Column(
                                Modifier.padding(
                                    AppTheme.spacing.large,
                                    AppTheme.spacing.medium,
                                    AppTheme.spacing.large,
                                    AppTheme.spacing.sheetBottom,
                                ),
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Text(
                                    text = context.getString(R.string.save_image_orientation_description),
                                    style = AppTheme.typography.body,
                                )
                                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                                PrimaryTextButton(
                                    text = context.getString(R.string.save),
                                    onClick = {
                                        showBackState.value = ModalBottomSheetValue.Hidden
                                        onBackConfirmed(modifiedImages)
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                                Spacer(modifier = Modifier.height(AppTheme.spacing.xlarge))
                                // Cancel also calls onBackConfirmed with null, so the caller sees
                                // the same value as when nothing was changed.
                                SecondaryTextButton(
                                    text = context.getString(R.string.cancel),
                                    onClick = {
                                        showBackState.value = ModalBottomSheetValue.Hidden
                                        onBackConfirmed(null)
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        },
                    )
                }
            } else {
                onBackConfirmed(null)
            }
        }
    }

    fun setCurrentPosition(position: Int) {
        // Passing false jumps without the smooth scroll animation. When the position changes, the
        // page callback updates the counter.
        binding.viewPager.setCurrentItem(position, false)
    }

    fun performBackClick(): Boolean {
        // Returns true only if a click listener was set on the back button, that is, once
        // setOnBackPressed has been called. Otherwise a host can fall back to its own back
        // handling.
        return binding.backBtn.performClick()
    }

    private fun refreshAdapter() {
        // The adapter and page callback are created once and later setList calls reuse them, so
        // the callback is never registered twice.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = GalleryPagerAdapter(images)
            binding.viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        updatePageIndicator(position)
                    }
                },
            )
        }
        // Full rebind, since setList may change any number of items.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun updatePageIndicator(position: Int) {
        // Shown one-based: position 0 of 3 reads "1/3".
        binding.pageIndicator.text = "${position + 1}/${images.size}"
    }

    /**
     * When rotation is omitted, it is computed from the path with exifRotation. Because this is a
     * data class, equality and hash include the mutable rotation.
     */
    data class Image(val path: String, var rotation: Int = path.exifRotation())

    private fun removeCurrentImage(onDelete: ((Image) -> Unit)?) {
        /**
         * Guards removeAt against an empty list, where currentItem would be out of range.
         */
        if (images.isEmpty()) return
        val removeAt = binding.viewPager.currentItem
        val removed = images.removeAt(removeAt)

        binding.viewPager.adapter?.notifyItemRemoved(removeAt)
        /**
         * The counter uses the removed index, clamped to the new last index. Example: removing
         * index 2 of 3 leaves size 2 and shows "2/2". Removing the only image gives index -1 and
         * the text "0/0".
         */
        updatePageIndicator(minOf(removeAt, images.size - 1))

        /**
         * Called after the list and pager have been updated, with the removed image.
         */
        onDelete?.invoke(removed)
    }
}
