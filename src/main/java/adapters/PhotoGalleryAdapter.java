/*
 * Shows captured photos in a RecyclerView, followed by a capture tile while fewer than maxPhotos
 * exist. Positions below the photo count are photo rows and the next one is the capture tile.
 * onCreateViewHolder stores that view type in the holder, and bindPhoto switches the visible
 * controls on it. PhotoLoadTask decodes photo bitmaps off the main thread, writes them back only
 * if the holder still shows the same photo, and tags the image view with the photo so later binds
 * can skip reloading. Taps go from the holder to the PhotoActionListener, except rotate, which
 * rotates the file and reloads it.
 */
package adapters;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Photo;
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil;

import app.binding.PhotoCaptureBinding;

public class PhotoGalleryAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by submitList. Elements are cast to Photo, and notifyPhotoChanged calls equals on
     * each path, so paths must be non-null.
     */
    private List photos;
    private PhotoActionListener listener;
    /**
     * Photo count at which the capture tile disappears; see getItemCount.
     */
    private int maxPhotos;

    public PhotoGalleryAdapter(List photos, PhotoActionListener listener, int maxPhotos) {
        this.photos = new ArrayList();
        this.photos = photos;
        this.listener = listener;
        this.maxPhotos = maxPhotos;
    }

    /**
     * Refreshes the first row whose path equals photoPath. List indices equal adapter positions
     * because photo rows come before the capture tile. An unknown path does nothing.
     */
    public void notifyPhotoChanged(String photoPath) {
        for (int i = 0; i < this.photos.size(); i++) {
            Photo photo = (Photo) this.photos.get(i);
            if (photo.getPath().equals(photoPath)) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void bindPhoto(PhotoViewHolder holder, int position) {
        // viewType is fixed when the holder is created, and RecyclerView only rebinds a holder
        // with the same view type, so it matches the position being bound.
        if (holder.viewType == PhotoViewHolder.MODE_SHOW_PHOTO) {
            Photo photo = (Photo) this.photos.get(position);
            holder.card.setVisibility(View.VISIBLE);
            // Recorded before any load starts, letting PhotoLoadTask detect that the holder was
            // rebound to another photo while it was loading.
            holder.photo = photo;

            holder.captureButton.setVisibility(View.GONE);
            holder.overlayView.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.rotateButton.setVisibility(View.VISIBLE);

            // Reload the bitmap only when the view is not already showing this photo
            if (holder.photoImage.getTag() == null || holder.photoImage.getTag() != photo) {
                // The tag is compared by reference, so an equal but distinct Photo object still
                // triggers a reload.
                new PhotoGalleryAdapter.PhotoLoadTask(holder, photo).execute(new Void[0]);
            } else {
                holder.photoImage.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }
        } else if (holder.viewType == PhotoViewHolder.MODE_SHOW_CAPTURE) {
            // The capture tile never sets holder.photo, so it stays null and onShowPhoto and
            // onDelete return early on this holder.
            holder.card.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.photoImage.setVisibility(View.GONE);
            holder.captureButton.setVisibility(View.VISIBLE);
            holder.overlayView.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.rotateButton.setVisibility(View.GONE);
        }

    }

    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the main
     * thread, so all view changes happen in those two and in showBitmap.
     */
    private static class PhotoLoadTask extends AsyncTask {
        private PhotoViewHolder holder;
        private Photo photo;

        public PhotoLoadTask(PhotoViewHolder holder, Photo photo) {
            this.holder = holder;
            this.photo = photo;
        }

        /**
         * Decodes from the photo's file path using the card's context; a null result is handled as
         * a failed load in showBitmap.
         */
        protected Bitmap loadBitmap(Void... params) {
            return PhotoTakingUtil.getBitmapFromPhotoPath(this.photo.getPath(), this.holder.binding.cardView.getContext(), null);
        }

        /**
         * The tag is set only after a successful load, so a failed load clears the image and is
         * retried on the next bind. The spinner is hidden in both cases.
         */
        protected void showBitmap(Bitmap bitmap) {
            if (this.holder.photo != this.photo) return;
            if(bitmap != null) {
                this.holder.photoImage.setImageBitmap(bitmap);
                this.holder.photoImage.setTag(this.photo);
            } else {
                this.holder.photoImage.setImageBitmap(null);
                this.holder.photoImage.setTag(null);
            }

            this.holder.photoImage.setVisibility(View.VISIBLE);
            this.holder.progressBar.setVisibility(View.GONE);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadBitmap((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showBitmap((Bitmap) result);
        }

        @Override
        protected void onPreExecute() {
            this.holder.photoImage.setVisibility(View.GONE);
            this.holder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
        public PhotoGalleryAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.image_photo_gallery_v2, parent, false);
        return new PhotoViewHolder(itemView, viewType);
    }

    // One extra slot for the capture tile while below the photo limit
    @Override
    public int getItemCount() {
        // With maxPhotos 3, two photos give 3 items with the last as the capture tile, and three
        // photos give 3 items with no tile.
        return this.photos.size() < this.maxPhotos?this.photos.size() + 1:this.photos.size();
    }

    public int getItemViewType(int position) {
        return position < this.photos.size()?
                PhotoViewHolder.MODE_SHOW_PHOTO:PhotoViewHolder.MODE_SHOW_CAPTURE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PhotoViewHolder) holder, position);
    }

    /**
     * Swaps the list reference and rebinds every row; photo rows whose tag still refers to the
     * same Photo object skip reloading.
     */
    public void submitList(List photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public interface PhotoActionListener {
        void onClickCapturePhoto();
        void showPhotoDialog(Photo photo);
        void onClickDeletePhoto(Photo photo);
    }

    /**
     * Non-static so its click handlers can reach the adapter's listener field.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        static final int MODE_SHOW_PHOTO = 1;
        static final int MODE_SHOW_CAPTURE = 2;

        CardView card;
        ImageView photoImage;
        LinearLayout captureButton;
        LinearLayout deleteButton;
        ImageView rotateButton;
        ProgressBar progressBar;
        View overlayView;
        /**
         * Fixed at construction; bindPhoto branches on it.
         */
        protected int viewType;
        /**
         * The photo bound to this holder, or null for the capture tile; the load task and the
         * click handlers read it.
         */
        protected Photo photo;
        PhotoCaptureBinding binding;

        public PhotoViewHolder(View itemView, int viewType) {
            super(itemView);
            this.binding = PhotoCaptureBinding.bind(itemView);
            this.card = this.binding.cardView;
            this.photoImage = this.binding.imagePhotoTaken;
            this.captureButton = this.binding.layoutTakePhoto;
            this.progressBar = this.binding.progressLoading;
            this.overlayView = this.binding.viewOverlayClearPhoto;
            this.deleteButton = this.binding.layoutClearPhoto;
            this.rotateButton = this.binding.imageRotatePhoto;
            this.viewType = viewType;
            // Listeners are set once per holder and read holder.photo at click time, so they
            // follow rebinds without being reset.
            this.captureButton.setOnClickListener(v -> onCapture(v));
            this.photoImage.setOnClickListener(v -> onShowPhoto(v));
            this.deleteButton.setOnClickListener(v -> onDelete(v));
            this.rotateButton.setOnClickListener(v -> onRotate(v));
        }

        private void onCapture(View view) {
            listener.onClickCapturePhoto();
        }

        private void onShowPhoto(View view) {
            if (photo == null) return;
            listener.showPhotoDialog(this.photo);
        }

        private void onDelete(View view) {
            if (photo == null) return;
            listener.onClickDeletePhoto(this.photo);
        }

        private void onRotate(View view) {
            // Rotates the file in place and reloads directly, bypassing bindPhoto's tag check,
            // because the tag would still point at the same Photo although its image has changed.
            PhotoTakingUtil.rotatePhoto90DegreeClockwise(this.photo.getPath());
            new PhotoGalleryAdapter.PhotoLoadTask(PhotoViewHolder.this, this.photo).execute(new Void[0]);
        }
    }
}
