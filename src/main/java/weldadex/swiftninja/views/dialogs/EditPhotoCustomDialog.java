/*
 * Shows a photo from a file path and lets the user rotate it and then confirm. newInstance stores
 * the path in the arguments, and onCreateDialog starts a background task that decodes the file
 * into the image view. The rotate button rotates the file itself by 90 degrees clockwise and loads
 * it again. The done button reports the path to the host activity's listener and closes the
 * dialog. onDismiss also passes the dismissal on to the activity when it implements
 * DialogInterface.OnDismissListener.
 */
package weldadex.swiftninja.views.dialogs;

import weldadex.swiftninja.NVDriverApplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

import weldadex.swiftninja.R;
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil;

public class EditPhotoCustomDialog extends DialogFragment {
    private PhotoDialogListener listener;

    @BindView(R.id.image_view_photo)
    ImageView imageViewPhoto;

    @BindView(R.id.image_view_rotate_photo)
    ImageView imageViewRotatePhoto;

    @BindView(R.id.text_view_done_button)
    TextView textViewDoneButton;

    /**
     * The file is rotated on the calling thread before the reload starts, so the task decodes the
     * rotated file. Each tap adds another 90 degrees.
     */
    private void rotatePhoto(String photoPath, View view) {
        PhotoTakingUtil.rotatePhoto90DegreeClockwise(photoPath);
        (new LoadPhotoTask(photoPath, imageViewPhoto)).execute();
    }

    private void onDoneClicked(String photoPath, View view) {
        // The host gets the path first. dismiss then reaches onDismiss, so a host that also
        // implements OnDismissListener gets both callbacks.
        listener.onDismissDialog(photoPath);
        this.dismiss();
    }

    public interface PhotoDialogListener {
        void onDismissDialog(String photoPath);
    }

    public static EditPhotoCustomDialog newInstance(String photoLocation) {
        EditPhotoCustomDialog frag = new EditPhotoCustomDialog();
        Bundle args = new Bundle();
        args.putString("photoPath", photoLocation);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The thrown message is the same for any host that lacks PhotoDialogListener.
            listener = (PhotoDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final LayoutInflater inflater = getActivity().getLayoutInflater();

        final View rootView = inflater.inflate(R.layout.custom_dialog_edit_photo, null);

        builder.setView(rootView);

        ButterKnife.bind(this, rootView);

        final Bundle savedBundle = getArguments();

        // A missing key gives an empty path, which goes to the loader unchanged.
        final String photoPath = savedBundle.getString("photoPath", "");
        // Decoding runs off the UI thread. Until onPostExecute sets the bitmap, the view shows
        // whatever the layout gives it.
        new LoadPhotoTask(photoPath, imageViewPhoto).execute();

        // Both lambdas capture the same path, so rotate and done always act on the file this
        // dialog was created with.
        imageViewRotatePhoto.setOnClickListener(view -> this.rotatePhoto(photoPath, view));
        textViewDoneButton.setOnClickListener(view -> this.onDoneClicked(photoPath, view));

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        FragmentActivity activity = getActivity();
        // instanceof is false when the fragment is already detached and activity is null, so
        // nothing is forwarded then.
        if (activity instanceof DialogInterface.OnDismissListener)
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
    }

    /**
     * Static, so a pending task holds no reference to the dialog. It reaches the view only through
     * a weak reference, so it does not keep a closed dialog's view alive.
     */
    private static class LoadPhotoTask extends AsyncTask<Void, Void, Bitmap> {

        private String photoPath;

        private final WeakReference<View> imageViewRef;

        public LoadPhotoTask(String photoPath, ImageView imageView) {
            imageViewRef = new WeakReference<>(imageView);
            this.photoPath = photoPath;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            View imageView = imageViewRef.get();
            // If decoding returned null or the view was collected, the image is left unchanged.
            if (bitmap != null && imageView instanceof ImageView) {
                ((ImageView)imageView).setImageBitmap(bitmap);
            }
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Uses the application instance rather than the activity, so the background work does
            // not hold the activity.
            return PhotoTakingUtil.getBitmapFromPhotoPath(photoPath, NVDriverApplication.getInstance(), null);
        }
    }
}
