/*
 * Shows a horizontal strip of photos from file paths, followed by one trailing add-button cell.
 * Each photo cell decodes its bitmap on the IO dispatcher, inside a coroutine on a main-thread
 * scope, and shows a spinner until the decode finishes. loadJobs keeps one job per binding, so
 * rebinding a view cancels its earlier load. The decoded path is kept in the image tag, so
 * rebinding to the same path skips decoding. Edit mode and add-button visibility apply to the
 * whole adapter, and changing either one rebinds every cell.
 */
package adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalPhotoItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

class PhotoAdapter(
    private val listener: PhotoListener,
    private val photoPaths: MutableList<String>
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

  private var editEnabled = true
  private var showAddButton = true
  /**
   * With a SupervisorJob, one failed load does not cancel the other loads; cancelLoading cancels
   * this parent and with it every running load.
   */
  private val job = SupervisorJob()
  private val scope = CoroutineScope(job + Dispatchers.Main)
  /**
   * Keyed by binding because holders are recycled, so each entry holds the latest load for one
   * cell's views.
   */
  private val loadJobs = mutableMapOf<HorizontalPhotoItemBinding, Job>()

  interface PhotoListener {
    fun onPhotoRemoved(photoPath: String)
    fun onAddClicked()
    fun showPhotoDialog(photoPath: String)
  }

  class PhotoViewHolder(val binding: HorizontalPhotoItemBinding) :
      RecyclerView.ViewHolder(binding.root)

  // One extra item at the end holds the add-photo button
  override fun getItemCount(): Int = photoPaths.size + 1

  /**
   * With three paths, positions 0 to 2 are photos and position 3 is the add button; an empty list
   * yields only the add button.
   */
  override fun getItemViewType(position: Int): Int =
      if (position < photoPaths.size) TYPE_PHOTO else TYPE_ADD_BUTTON

  fun disableEditing() {
    editEnabled = false
    notifyDataSetChanged()
  }

  fun setAddButtonHidden(hidden: Boolean) {
    showAddButton = !hidden
    notifyDataSetChanged()
  }

  fun cancelLoading() = job.cancel()

  private suspend fun decodeBitmap(
      photoPath: String,
      context: Context
  ): Bitmap? = withContext(Dispatchers.IO) {
    PhotoTakingUtil.getBitmapFromPhotoPath(photoPath, context)
  }

  /**
   * put returns any job already stored for this binding, and cancelling it stops an older decode
   * from replacing the new image.
   */
  private fun loadPhotoInto(holder: HorizontalPhotoItemBinding, photoPath: String) = scope.launch {
    holder.showPlaceholder()
    val context = holder.root.context
    val bitmap = decodeBitmap(photoPath, context)
    holder.showBitmap(bitmap, photoPath)
  }.also { loadJobs.put(holder, it)?.cancel() }

  private fun HorizontalPhotoItemBinding.showBitmap(bitmap: Bitmap?, photoPath: String) {
    if (bitmap != null) {
      imagePhotoTaken.setImageBitmap(bitmap)
      imagePhotoTaken.tag = photoPath
    } else {
      // A failed decode clears the tag, so the next bind for this path tries decoding again.
      imagePhotoTaken.setImageDrawable(null)
      imagePhotoTaken.tag = null
    }
    progressLoading.visibility = View.GONE
    imagePhotoTaken.visibility = View.VISIBLE
  }

  private fun HorizontalPhotoItemBinding.showPlaceholder() {
    progressLoading.visibility = View.VISIBLE
    imagePhotoTaken.visibility = View.GONE
  }

  override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
    val binding = holder.binding
    if (holder.itemViewType == TYPE_PHOTO) {
      binding.layoutPhotoTaken.visibility = View.VISIBLE
      binding.iconCamera.visibility = View.GONE

      val photoPath = photoPaths[position]

      if (editEnabled) {
        binding.layoutClearPhoto.visibility = View.VISIBLE
        binding.viewOverlayClearPhoto.visibility = View.VISIBLE
        // The listeners capture the path rather than the position, so a tap reports the path that
        // was bound to this cell.
        binding.layoutClearPhoto.setOnClickListener {
          listener.onPhotoRemoved(photoPath)
        }
        binding.imagePhotoTaken.setOnClickListener {
          listener.showPhotoDialog(photoPath)
        }
      } else {
        binding.layoutClearPhoto.visibility = View.GONE
        binding.viewOverlayClearPhoto.visibility = View.GONE
        binding.layoutClearPhoto.setOnClickListener(null)
        binding.imagePhotoTaken.setOnClickListener(null)
      }

      // The image tag holds the path of the bitmap already shown, so it is not decoded again
      if (binding.imagePhotoTaken.tag == null || binding.imagePhotoTaken.tag != photoPath) {
        loadPhotoInto(binding, photoPath)
      } else {
        // The image already shows this path, so any pending load for the binding is cancelled to
        // keep it from finishing later and replacing the image.
        loadJobs.remove(binding)?.cancel()
        binding.imagePhotoTaken.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
      }
    } else {
      binding.layoutPhotoTaken.visibility = View.GONE
      binding.iconCamera.visibility = View.VISIBLE
      binding.iconCamera.setOnClickListener { listener.onAddClicked() }

      // INVISIBLE rather than GONE keeps the cell's space in the strip while the button is hidden.
      if (!editEnabled || !showAddButton) binding.iconCamera.visibility = View.INVISIBLE
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
    val binding = HorizontalPhotoItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
    return PhotoViewHolder(binding)
  }

  companion object {
    private const val TYPE_PHOTO = 0
    private const val TYPE_ADD_BUTTON = 1
  }
}
