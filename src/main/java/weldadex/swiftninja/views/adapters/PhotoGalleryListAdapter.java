/*
 * Shows parcel photos followed by one capture cell while fewer than maxPhotos exist. LoadPhotoTask
 * decodes thumbnails off the UI thread, and a photo whose path appears in takenPhotos gets a check
 * mark. The listener's isCaptureDisabled switches between two modes. With capture enabled, tapping
 * the capture cell calls onClickCapturePhoto and a long press on a photo calls onPhotoClicked.
 * With capture disabled, a plain tap on a photo calls onPhotoClicked, and photos and the capture
 * cell are drawn at 0.6 alpha.
 */
package weldadex.swiftninja.views.adapters;

import weldadex.swiftninja.NVDriverApplication;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil;

public class PhotoGalleryListAdapter extends RecyclerView.Adapter<PhotoGalleryListAdapter.ViewHolder> {
    private List<ParcelPhoto> photos = new ArrayList<>();
    /**
     * Photos marked with a check; matched by path, not by object identity.
     */
    private List<ParcelPhoto> takenPhotos = new ArrayList<>();
    private PhotoActionListener listener;
    /**
     * Once photos reaches this size, getItemCount drops the capture cell.
     */
    private int maxPhotos;

    public interface PhotoActionListener {
        void onPhotoClicked(ParcelPhoto photo);
        void onClickCapturePhoto();
        boolean isCaptureDisabled();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
        /**
         * 1 for a photo cell, 2 for the capture cell, fixed when the holder is created.
         */
        protected int viewType;
        /**
         * Photo currently bound; LoadPhotoTask compares against it to drop results meant for a
         * recycled holder.
         */
        protected ParcelPhoto photo;
        @BindView(R.id.image_photo_taken)
        ImageView mImageViewPhotoTaken;

        @BindView(R.id.layout_take_photo)
        LinearLayout mLayoutTakePhoto;

        @BindView(R.id.progress_loading)
        ProgressBar mProgressLoading;

        @BindView(R.id.image_selected_check)
        ImageView mImageViewCheck;


        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;
            // Each view gets its listeners once here; onClick tells them apart by reference.
            mImageViewPhotoTaken.setOnLongClickListener(this);
            mImageViewPhotoTaken.setOnClickListener(this);
            mLayoutTakePhoto.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == mLayoutTakePhoto) {
                if(!listener.isCaptureDisabled())
                    listener.onClickCapturePhoto();
            }
            else if (v == mImageViewPhotoTaken) {
                if(listener.isCaptureDisabled())
                    listener.onPhotoClicked(photo);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if(!listener.isCaptureDisabled())
                listener.onPhotoClicked(photo);
            // Returning false leaves the long press unconsumed.
            return false;
        }

    }

    public PhotoGalleryListAdapter(List<ParcelPhoto> photos, List<ParcelPhoto> takenPhotos, PhotoActionListener listener, int maxPhotos) {
        this.photos = photos;
        this.takenPhotos = takenPhotos;
        this.listener = listener;
        this.maxPhotos = maxPhotos;
    }

    /**
     * Compares by path, so a different ParcelPhoto object with the same path still counts as
     * selected.
     */
    private boolean isSelected(ParcelPhoto photo) {
        boolean selected = false;
        for (ParcelPhoto takenPhoto : takenPhotos) {
            if (takenPhoto.getPath().equals(photo.getPath())) {
                selected = true;
            }
        }

        return selected;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The branch follows the holder's viewType fixed at creation, which getItemViewType chose
        // from the position.
        if (holder.viewType == 1) {
            ParcelPhoto photo = photos.get(position);
            holder.photo = photo;
            holder.mLayoutTakePhoto.setVisibility(View.GONE);

            // The tag is set only after a successful load. A holder that last showed this same
            // photo object skips reloading, and any other case shows the spinner and starts a new
            // decode.
            if (holder.mImageViewPhotoTaken.getTag() == null || holder.mImageViewPhotoTaken.getTag() != photo) {
                holder.mProgressLoading.setVisibility(View.VISIBLE);
                holder.mImageViewPhotoTaken.setVisibility(View.GONE);
                // Fast rebinding can start several tasks for one holder; only the task whose photo
                // still equals holder.photo applies its bitmap.
                new LoadPhotoTask(holder, photo).execute();
            }
            else {
                holder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
                holder.mProgressLoading.setVisibility(View.GONE);
            }

            if(isSelected(photo)) {
                holder.mImageViewCheck.setVisibility(View.VISIBLE);
            }
            else {
                holder.mImageViewCheck.setVisibility(View.GONE);
            }

            // Capture-disabled mode dims the photo to 0.6 alpha.
            if(listener.isCaptureDisabled())
            {
                holder.mImageViewPhotoTaken.setAlpha(0.6f);
            }
            else {
                holder.mImageViewPhotoTaken.setAlpha(1f);
            }
        }
        else if (holder.viewType == 2) {
            holder.mProgressLoading.setVisibility(View.GONE);
            holder.mImageViewPhotoTaken.setVisibility(View.GONE);
            holder.mLayoutTakePhoto.setVisibility(View.VISIBLE);
            if(listener.isCaptureDisabled())
            {
                holder.mLayoutTakePhoto.setAlpha(0.6f);
            }
            else {
                holder.mLayoutTakePhoto.setAlpha(1f);
            }
        }

    }

    private class LoadPhotoTask extends AsyncTask<Void, Void, Bitmap> {
        private ViewHolder holder;
        private ParcelPhoto photo;

        public LoadPhotoTask(ViewHolder holder, ParcelPhoto photo) {
            this.holder = holder;
            this.photo = photo;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Decoding runs on the background thread and uses the application instance as context
            // rather than any view's.
            return PhotoTakingUtil.getBitmapFromPhotoPath(photo.getPath(), NVDriverApplication.getInstance(), null);

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap leaves the spinner showing. A holder rebound to another photo
            // meanwhile is skipped by the reference check.
            if(bitmap != null && holder.photo == photo) {
                holder.mImageViewPhotoTaken.setImageBitmap(bitmap);
                holder.mImageViewPhotoTaken.setTag(photo);
                holder.mProgressLoading.setVisibility(View.GONE);
                holder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View photoView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_photo_gallery, parent, false);

        ViewHolder viewHolder = new ViewHolder(photoView, viewType);

        return viewHolder;
    }

    @Override
    public int getItemCount() {

        // Example: maxPhotos 3 and two photos give 3 items, the last being the capture cell. With
        // three photos the count is still 3 but there is no capture cell.
        if (photos.size() < maxPhotos) {
            return photos.size() + 1;
        }

        return photos.size();
    }

    // 1: a taken photo, 2: the trailing capture item
    @Override
    public int getItemViewType(int position) {

        if (position < photos.size()) {
            return 1;
        }
        else {
            return 2;
        }

    }
}
