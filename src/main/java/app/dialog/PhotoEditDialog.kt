/*
 * Shows a photo from a file path in an alert dialog, lets the user rotate it and confirms the
 * result to the hosting activity. onAttach requires the activity to implement PhotoDialogListener.
 * onCreateDialog inflates the layout, starts a background load of the photo and wires the rotate
 * and done buttons to companion helpers. A rotation goes through PhotoTakingUtil and is followed
 * by a fresh load of the same path. Dismissal is also forwarded to the activity when it implements
 * DialogInterface.OnDismissListener.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.binding.CustomDialogEditPhotoBinding
import java.lang.ref.WeakReference
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

class PhotoEditDialog : DialogFragment() {

    private var listener: PhotoDialogListener? = null

    private lateinit var binding: CustomDialogEditPhotoBinding

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host without the listener fails at attach time, with a message naming the activity,
        // rather than on the first confirm.
        listener = try {
            activity as PhotoDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement OnEditPhotoCustomDialogListener"
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CustomDialogEditPhotoBinding.inflate(
            requireActivity().layoutInflater
        )
        val activity = activity
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setView(binding.root)

        // A missing argument gives an empty path, which is still handed to the load task and to
        // both buttons.
        val photoPath = arguments?.getString(BUNDLE_KEY_PHOTO_PATH, "").orEmpty()
        BitmapLoadTask(
            photoPath = photoPath,
            imageView = binding.imageViewPhoto
        ).execute()

        binding.imageViewRotatePhoto.setOnClickListener { view: View? ->
            onRotateClick(photoPath, this, view)
        }
        binding.textViewDoneButton.setOnClickListener { view: View? ->
            onConfirmClick(this, photoPath, view)
        }

        return dialogBuilder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity: Activity? = activity
        // This runs for every dismissal, including the one onConfirmClick triggers after notifying
        // the listener.
        if (activity is DialogInterface.OnDismissListener) {
            activity.onDismiss(dialog)
        }
    }

    interface PhotoDialogListener {
        fun onDismissDialog(photoAbsolutePath: String?)
    }

    /**
     * Decodes the bitmap off the main thread in doInBackground. onPostExecute then sets it on the
     * main thread.
     */
    private class BitmapLoadTask(
        private val photoPath: String,
        imageView: ImageView
    ) : AsyncTask<Void?, Void?, Bitmap?>() {
        /**
         * The reference is weak so a pending load does not keep the dialog's view alive. If the
         * view is gone, the application context is used for decoding and the result is dropped.
         */
        private val imageViewRef = WeakReference(imageView)
        override fun doInBackground(vararg voids: Void?): Bitmap? {
            val context = imageViewRef.get()?.context ?: NVDriverApplication.appContext()
            return PhotoTakingUtil.getBitmapFromPhotoPath(photoPath, context, null)
        }

        override fun onPostExecute(result: Bitmap?) {
            val imageView = imageViewRef.get()
            result?.let {
                if (imageView != null && imageView is ImageView)
                    imageView.setImageBitmap(it)
            }
        }
    }

    companion object PhotoEditDialogFactory {
        private const val BUNDLE_KEY_PHOTO_PATH = "photoPath"

        fun newInstance(photoPath: String): PhotoEditDialog {
            val photoEditDialog = PhotoEditDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_PHOTO_PATH, photoPath)
            photoEditDialog.arguments = bundle
            return photoEditDialog
        }

        /**
         * Lives in the companion, so the dialog is passed in to reach its binding. The rotate call
         * comes before the new load task starts.
         */
        private fun onRotateClick(
            photoPath: String,
            dialog: PhotoEditDialog,
            view: View?
        ) {
            PhotoTakingUtil.rotatePhoto90DegreeClockwise(photoPath)
            BitmapLoadTask(
                photoPath = photoPath,
                imageView = dialog.binding.imageViewPhoto
            ).execute()
        }

        /**
         * The listener gets the same path the dialog was created with. The dialog then closes,
         * which also reaches onDismiss.
         */
        private fun onConfirmClick(
            dialog: PhotoEditDialog,
            photoPath: String,
            view: View?
        ) {
            (dialog.listener?.onDismissDialog(photoPath))
            dialog.dismiss()
        }
    }
}
