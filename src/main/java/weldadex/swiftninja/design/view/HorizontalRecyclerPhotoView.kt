/*
 * A horizontal strip of photo thumbnails whose adapter reports taps, removals and add-button
 * presses back to this view. This view forwards them to an OnPhotoActionListener set by the host.
 * Photos come in through setHandoverPhotos or setWaypointPhotos, which refill photoPaths in place
 * and redraw the adapter. Removal first asks for confirmation, then tells the listener and deletes
 * the file. setListener must be called before any adapter callback, because the listener is
 * lateinit and reading it unset throws.
 */
package weldadex.swiftninja.design.view

import adapters.PhotoAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.ProofType
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

class HorizontalRecyclerPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), PhotoAdapter.PhotoListener {

    private lateinit var listener: OnPhotoActionListener

    /**
     * Passed to the adapter at construction, so it is always cleared and refilled in place, never
     * replaced.
     */
    private val photoPaths = mutableListOf<String>()

    private val adapter = PhotoAdapter(this, photoPaths)

    /**
     * Sent with every add-button press. It stays NORMAL until setPhotoType changes it.
     */
    private var photoType = ProofType.NORMAL

    init {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        setLayoutManager(layoutManager)
        setAdapter(adapter)
    }

    /**
     * The listener is told before the file is deleted. photoPaths is not changed here; the list
     * changes only through the set*Photos methods.
     */
    private fun deletePhoto(photoPath: String, di: DialogInterface, i: Int) {
        listener.onDeletePhoto(photoPath)
        PhotoTakingUtil.deleteFileFromPhotoPath(context, photoPath)
    }

    //
    // PhotoListener functions
    //
    override fun showPhotoDialog(photoPath: String) {
        listener.showPhotoDialog(photoPath)
    }

    override fun onPhotoRemoved(photoPath: String) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose Remove or
        // Cancel. Cancel does nothing.
        AlertDialog.Builder(context).apply {
            setTitle(resources.getString(R.string.dialog_title_delete_image))
                .setMessage(resources.getString(R.string.dialog_message_delete_image))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.text_remove)) { di, i ->
                    deletePhoto(photoPath, di, i)
                }
                .setNegativeButton(resources.getString(R.string.button_cancel), null)
        }.create().show()
    }

    override fun onAddClicked() {
        listener.onClickCameraIcon(photoType)
    }

    //
    // Public Functions
    //
    fun setListener(listener: OnPhotoActionListener) {
        this.listener = listener
    }

    fun setPhotoType(photoType: ProofType) {
        this.photoType = photoType
    }

    fun clearPhotos() {
        // Only calls the adapter's disableEditing; photoPaths keeps its entries.
        adapter.disableEditing()
    }

    fun notifyPhotoChanged(photoPath: String?) {
        // The position is found by path, so a path that occurs twice refreshes only its first row.
        val pos = photoPaths.indexOf(photoPath)
        adapter.notifyItemChanged(pos)
    }

    fun setHandoverPhotos(handoverPhotos: List<HandoverPhoto>) {
        photoPaths.clear()
        // Only each photo's path is kept. Order follows the input list.
        photoPaths.addAll(handoverPhotos.map { it.path }.toMutableList())
        adapter.notifyDataSetChanged()
    }

    fun setWaypointPhotos(photos: List<WaypointPhoto>, isMaxLimitReached: Boolean) {
        photoPaths.clear()
        photoPaths.addAll(photos.map { it.path }.toMutableList())
        adapter.notifyDataSetChanged()
        // Unlike setHandoverPhotos, this also decides whether the add button shows; true hides it.
        adapter.setAddButtonHidden(isMaxLimitReached)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any loading in progress in the adapter is cancelled when the view leaves the window.
        adapter.cancelLoading()
    }

    interface OnPhotoActionListener {
        fun onClickCameraIcon(type: ProofType)
        fun showPhotoDialog(photoPath: String)
        fun onDeletePhoto(photoPath: String)
    }
}
