/*
 * Shows taken photos as cards in a RecyclerView, plus a trailing take-photo card while fewer than
 * maxPhotos exist. Photo cards load their bitmaps off the UI thread through PhotoLoadTask and
 * offer view, delete and rotate actions, while the take-photo card offers capture. Taps are
 * forwarded to the PhotoGalleryListener. Each holder remembers its view type and its bound Photo.
 * The image view's tag records which Photo's bitmap it shows, which lets a rebind skip a reload
 * and lets a finished load detect that its holder has moved on.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Photo;
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil;

public class PhotoGalleryListAdapterV2 extends RecyclerView.Adapter<PhotoGalleryListAdapterV2.ViewHolder> {
    private List<Photo> photos = new ArrayList<>();
    private PhotoGalleryListAdapterV2.PhotoGalleryListener listener;
    /**
     * Upper limit on photos; once photos.size() reaches it, the take-photo slot is dropped from
     * the count.
     */
    private int maxPhotos;

    /**
     * Non-static so the click handlers can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        CardView mRoot;
        @BindView(R.id.image_photo_taken)
        ImageView mImageViewPhotoTaken;
        @BindView(R.id.layout_take_photo)
        LinearLayout mLayoutTakePhoto;
        @BindView(R.id.progress_loading)
        ProgressBar mProgressLoading;
        @BindView(R.id.view_overlay_clear_photo)
        View mViewOverlay;
        @BindView(R.id.layout_clear_photo)
        LinearLayout mLayoutClearPhoto;
        @BindView(R.id.image_rotate_photo)
        ImageView mImageRotatePhoto;

        /**
         * Fixed at creation. RecyclerView only reuses a holder for the same view type, so it
         * matches the position's type on every bind.
         */
        protected int viewType;
        /**
         * Null on take-photo holders, which makes the view and clear handlers return early.
         */
        protected Photo photo;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;
            mLayoutTakePhoto.setOnClickListener(v -> onTakePhotoClicked(v));
            mImageViewPhotoTaken.setOnClickListener(v -> onPhotoClicked(v));
            mLayoutClearPhoto.setOnClickListener(v -> onClearPhotoClicked(v));
            mImageRotatePhoto.setOnClickListener(v -> onRotatePhotoClicked(v));
        }

        private void onPhotoClicked(View v) {
            if (photo == null) return;
            listener.showPhotoDialog(photo);
        }

        private void onClearPhotoClicked(View v) {
            if (photo == null) return;
            listener.onClickDeletePhoto(photo);
        }

        private void onRotatePhotoClicked(View v) {
            // Rotates the file on disk and then reloads it. A rebind alone would not reload, since
            // the image tag still points at the same Photo.
            PhotoTakingUtil.rotatePhoto90DegreeClockwise(photo.getPath());
            PhotoLoadTask task = new PhotoLoadTask(this, photo);
            task.execute();
        }

        private void onTakePhotoClicked(View v) {
            listener.onClickCapturePhoto();
        }
    }

    public interface PhotoGalleryListener {
        void onClickCapturePhoto();
        void onClickDeletePhoto(@NonNull Photo photo);
        void showPhotoDialog(@NonNull Photo photo);
    }

    public PhotoGalleryListAdapterV2(List<Photo> photos,
                                     PhotoGalleryListener listener,
                                     int maxPhotos) {
        this.photos = photos;
        this.listener = listener;
        this.maxPhotos = maxPhotos;
    }

    /**
     * Stops at the first photo whose path equals photoPath; nothing is notified if none matches.
     */
    public void notifyPhotoChangedByPath(String photoPath) {
        for (int i=0; i<photos.size(); i++) {
            if (photos.get(i).getPath().equals(photoPath)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int viewType = holder.viewType;
        if (viewType == 1) {
            // photos
            final Photo photo = photos.get(position);
            holder.mRoot.setVisibility(View.VISIBLE);
            // Set before any load starts, because PhotoLoadTask compares against it when it
            // finishes.
            holder.photo = photo;
            holder.mLayoutTakePhoto.setVisibility(View.GONE);
            holder.mViewOverlay.setVisibility(View.VISIBLE);
            holder.mLayoutClearPhoto.setVisibility(View.VISIBLE);
            holder.mImageRotatePhoto.setVisibility(View.VISIBLE);

            // Compared by identity, so a different Photo object with the same path still triggers
            // a reload.
            if (holder.mImageViewPhotoTaken.getTag() == null || holder.mImageViewPhotoTaken.getTag() != photo) {
                // Loading photo data async
                PhotoLoadTask task = new PhotoLoadTask(holder, photo);
                task.execute();
            } else {
                // The photo has been loaded before, reuse it
                holder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
                holder.mProgressLoading.setVisibility(View.GONE);
            }
        } else if (viewType == 2) {
            // Take photo button
            holder.mRoot.setVisibility(View.VISIBLE);
            holder.mProgressLoading.setVisibility(View.GONE);
            holder.mImageViewPhotoTaken.setVisibility(View.GONE);
            holder.mLayoutTakePhoto.setVisibility(View.VISIBLE);
            holder.mViewOverlay.setVisibility(View.GONE);
            holder.mLayoutClearPhoto.setVisibility(View.GONE);
            holder.mImageRotatePhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it holds no adapter reference, only the holder and photo it was started for.
     */
    private static class PhotoLoadTask extends AsyncTask<Void, Void, Bitmap> {
        private PhotoGalleryListAdapterV2.ViewHolder holder;
        private Photo photo;

        public PhotoLoadTask(@NonNull PhotoGalleryListAdapterV2.ViewHolder holder, @NonNull Photo photo) {
            this.holder = holder;
            this.photo = photo;
        }

        @Override
        protected void onPostExecute(Bitmap thumbnail) {
            // The holder may have been rebound to another photo while decoding ran; in that case
            // the stale bitmap is dropped.
            if (holder.photo != photo) return;
            if (thumbnail != null) {
                holder.mImageViewPhotoTaken.setImageBitmap(thumbnail);
                holder.mImageViewPhotoTaken.setTag(photo);
            } else {
                holder.mImageViewPhotoTaken.setImageBitmap(null);
                // Clearing the tag makes the next bind retry the load instead of treating the
                // photo as shown.
                holder.mImageViewPhotoTaken.setTag(null);
            }
            holder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
            holder.mProgressLoading.setVisibility(View.GONE);
        }

        @Override
        protected void onPreExecute() {
            holder.mImageViewPhotoTaken.setVisibility(View.GONE);
            holder.mProgressLoading.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Runs on a background thread, decoding the file at the photo's path with the
            // application instance as context.
            return PhotoTakingUtil.getBitmapFromPhotoPath(photo.getPath(), NVDriverApplication.getInstance(), null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_photo_gallery_v2, parent, false);
        PhotoGalleryListAdapterV2.ViewHolder pv = new PhotoGalleryListAdapterV2.ViewHolder(v, viewType);
        return pv;
    }

    @Override
    public int getItemCount() {
        int itemCount = photos.size();
        // Example: with maxPhotos 4 and 2 photos the count is 3, with the last slot as the
        // take-photo card; with 4 photos the count stays 4.
        if (itemCount < maxPhotos) itemCount += 1;
        return itemCount;
    }

    public void submitList(List<Photo> photos) {
        this.photos = photos;
        // Refreshes the whole list, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the photos can only be the single take-photo slot: with 2 photos,
        // position 2 gets type 2.
        if (position < photos.size()) return 1;
        else return 2;
    }
}
