/*
 * Manages the photo gallery for one parcel order. It launches the camera screen, turns the file
 * paths that come back into ParcelPhoto entries, and lets the user select photos and delete them.
 * Two lists hold all the state: photos is the gallery and selectedPhotos is the current selection.
 * Both are handed to PhotoGalleryListAdapter, which is refreshed with notifyDataSetChanged after
 * each change. Every add, remove and bulk load is reported to the host activity through
 * PhotoFragmentCallbacks, so the host must be attached before onCreateView runs.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity;
import weldadex.swiftninja.mvvm.utils.MixPanelHelper;
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.PhotoGalleryListAdapter;

public class GrabOrderPhotosFragment extends Fragment implements PhotoGalleryListAdapter.PhotoActionListener {
    /**
     * Implemented by the host activity, which onAttach casts to this type. requestInitialPhotos is
     * called only when there are no saved photos to restore. onPhotosLoaded is called both on
     * restore and from setPhotos.
     */
    public interface PhotoFragmentCallbacks {
        void onPhotoAdded(ParcelPhoto photo);

        void onPhotoRemoved(ParcelPhoto photo);

        void onPhotosChanged();

        void onPhotosLoaded(List<ParcelPhoto> photos);

        void requestInitialPhotos(GrabOrderPhotosFragment fragment);
    }

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so that only results from
     * the camera screen are handled.
     */
    private static final int RC_TAKE_MULTIPLE_PHOTOS = 10;

    private List<ParcelPhoto> photos = new ArrayList<>();
    private List<ParcelPhoto> selectedPhotos = new ArrayList<>();
    /**
     * Set to true by enterSelectionMode and false by exitSelectionMode. It controls the delete
     * button and isCaptureDisabled.
     */
    private Boolean selectionMode = false;
    private int routeId = 0;
    private String trackingId = "";
    private String flowName = "";

    @BindView(R.id.recycler_view_photos)
    RecyclerView mRecyclerViewPhotos;
    @BindView(R.id.layout_max_limit_reached)
    LinearLayout mLayoutMaxLimitReached;
    @BindView(R.id.card_view_delete_button)
    CardView mCardViewDeleteButton;
    @BindView(R.id.text_max_limit_reached)
    TextView mTextMaxLimit;

    @BindString(R.string.text_error_taking_photo)
    String resStringErrorTakingPhoto;
    @BindString(R.string.text_error_taking_some_photos)
    String resStringErrorTakingSomePhotos;
    @BindString(R.string.message_storage_permission_not_granted)
    String resStringPermissionNotGranted;
    @BindString(R.string.title_permission_not_granted)
    String resStringPermissionNotGrantedTitle;
    @BindString(R.string.dialog_title_delete_image)
    String resStringDeleteDialogTitle;
    @BindString(R.string.dialog_message_delete_image)
    String resStringDeleteDialogMessage;
    @BindString(R.string.text_remove)
    String resStringRemove;
    @BindString(R.string.button_cancel)
    String resStringCancel;
    @BindString(R.string.title_select_source)
    String resStringSelectSource;
    @BindString(R.string.text_reminder_photo_limit)
    String resStringPhotoLimit;

    /**
     * Passed to the adapter and formatted into the limit text. updateMaxLimitVisibility compares
     * the gallery size against it.
     */
    private int MAX_LIMIT = 5;
    private PhotoGalleryListAdapter photoAdapter;

    private PhotoFragmentCallbacks callbacks;

    @Inject
    MixPanelHelper mixPanelHelper;

    /**
     * The banner shows only on exact equality. With a limit of 5, five photos show it, and four or
     * six photos hide it.
     */
    private void updateMaxLimitVisibility() {
        if (photos.size() == MAX_LIMIT) {
            mLayoutMaxLimitReached.setVisibility(View.VISIBLE);
        } else {
            mLayoutMaxLimitReached.setVisibility(View.GONE);
        }
    }

    private void exitSelectionMode() {
        selectionMode = false;
        photoAdapter.notifyDataSetChanged();
        updateDeleteButtonVisibility();
    }

    /**
     * The host is told first, then the file behind the path is deleted, and only then is the photo
     * dropped from the gallery list.
     */
    private void deleteSelectedPhotos(DialogInterface dialog, int which) {
        // Removed photos are collected here instead of being taken out of selectedPhotos inside
        // the loop. Removing from a list while a for-each loop runs over it would throw
        // ConcurrentModificationException.
        List<ParcelPhoto> removed = new ArrayList<>();

        for (ParcelPhoto selected : selectedPhotos) {
            callbacks.onPhotoRemoved(selected);
            PhotoTakingUtil.deleteFileFromPhotoPath(getActivity(), selected.getPath());
            photos.remove(selected);
            removed.add(selected);
        }

        selectedPhotos.removeAll(removed);

        // Runs after the selection has been emptied, so the adapter redraws with no photos marked
        // and the delete button hides.
        exitSelectionMode();
        photoAdapter.notifyDataSetChanged();

        updateMaxLimitVisibility();
    }

    private void updateDeleteButtonVisibility() {
        if (selectionMode) {
            mCardViewDeleteButton.setVisibility(View.VISIBLE);
        } else {
            mCardViewDeleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement PhotoFragmentCallbacks, the exception is
        // swallowed and callbacks stays null.
        try {
            callbacks = (PhotoFragmentCallbacks) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView, so the photos taken survive the fragment being made anew.
        outState.putParcelableArrayList("photos", new ArrayList<>(photos));
    }

    /**
     * Also called by setUserVisibleHint when the gallery is empty and by
     * onRequestPermissionsResult. The route, tracking id and flow name read from the arguments in
     * onCreateView are forwarded to the camera screen.
     */
    @Override
    public void onClickCapturePhoto() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("routeId", routeId);
        intent.putExtra("trackingId", trackingId);
        intent.putExtra("Flow Name", flowName);

        // Track the camera button tap in Mixpanel
        String mixPanelFlowName = flowName;
        mixPanelHelper.trackEvent(
                "Clicked Button",
                new HashMap<String, String>() {{
                    put("Button Name", "camera_icon");
                    put("Screen Name", "GrabOrderPhotosFragment");
                    put("Flow Name", mixPanelFlowName);
                }});

        startActivityForResult(intent, RC_TAKE_MULTIPLE_PHOTOS);
    }

    /**
     * Toggles the tapped photo in or out of the selection. Whether it is already selected is
     * decided by comparing paths, not object identity.
     */
    @Override
    public void onPhotoClicked(ParcelPhoto photo) {
        boolean isSelected = false;

        for (ParcelPhoto selected : selectedPhotos) {
            if (selected.getPath().equals(photo.getPath())) {
                isSelected = true;
            }
        }

        if (isSelected) {
            selectedPhotos.remove(photo);
        } else {
            selectedPhotos.add(photo);
        }

        photoAdapter.notifyDataSetChanged();

        // Selecting A brings the size to 1 and turns selection mode on. Adding B makes the size 2,
        // which changes nothing. Deselecting both empties the list and turns selection mode off.
        if (selectedPhotos.isEmpty()) {
            exitSelectionMode();
        } else if (selectedPhotos.size() == 1) {
            enterSelectionMode();
        }
    }

    @Override
    public boolean isCaptureDisabled() {
        return selectionMode;
    }

    @OnClick(R.id.card_view_delete_button)
    void onClickDelete() {
        // With nothing selected the button does nothing, so the dialog never offers to delete an
        // empty set.
        if (selectedPhotos.isEmpty()) {
            return;
        }

        // The dialog cannot be dismissed by tapping outside it, so the user must choose Remove,
        // which deletes, or Cancel, which leaves the selection unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(resStringDeleteDialogTitle)
                .setMessage(resStringDeleteDialogMessage)
                .setCancelable(false)
                .setPositiveButton(resStringRemove, (dialog, which) -> deleteSelectedPhotos(dialog, which))
                .setNegativeButton(resStringCancel, null);

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The injection must happen before onClickCapturePhoto runs, because that method calls
        // mixPanelHelper.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grab_photo_taking, container, false);
        ButterKnife.bind(this, rootView);

        // State that was saved by onSaveInstanceState takes priority. A missing or empty list
        // falls back to asking the host for the initial photos.
        List<ParcelPhoto> savedPhotos = null;
        if (savedInstanceState != null) {
            savedPhotos = savedInstanceState.getParcelableArrayList("photos");
        }

        if (savedPhotos != null && !savedPhotos.isEmpty()) {
            photos.clear();
            photos.addAll(savedPhotos);
            callbacks.onPhotosLoaded(savedPhotos);
        } else {
            callbacks.requestInitialPhotos(this);
        }

        // The fragment's own list objects are given to the adapter. Later changes mutate those
        // same lists and signal the adapter only through notifyDataSetChanged.
        photoAdapter = new PhotoGalleryListAdapter(photos, selectedPhotos, this, MAX_LIMIT);
        mRecyclerViewPhotos.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerViewPhotos.setAdapter(photoAdapter);

        mTextMaxLimit.setText(String.format(resStringPhotoLimit, MAX_LIMIT));

        // The route id, tracking id and flow name default to 0 and empty strings when there are no
        // arguments. They are used only when launching the camera.
        if (getArguments() != null) {
            routeId = getArguments().getInt("routeId", 0);
            trackingId = getArguments().getString("trackingId", "");
            flowName = getArguments().getString("Flow Name", "");
        }

        return rootView;
    }

    private void enterSelectionMode() {
        selectionMode = true;
        photoAdapter.notifyDataSetChanged();
        updateDeleteButtonVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled results and results without extras are ignored.
        if (requestCode == RC_TAKE_MULTIPLE_PHOTOS && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            List<String> newPhotoPaths = data.getStringArrayListExtra("keyPhotoUrls");
            if (newPhotoPaths != null) {
                int errorCount = 0;
                for (String newPhotoPath : newPhotoPaths) {
                    // A null or empty path counts as a failed shot. Every other path becomes a
                    // photo stamped with the current time.
                    if (newPhotoPath == null || newPhotoPath.isEmpty()) {
                        errorCount++;
                    } else {
                        ParcelPhoto parcelPhoto = new ParcelPhoto();
                        parcelPhoto.setTakenAt(DateTimeUtil.getCurrentTimeMillis());
                        parcelPhoto.setPath(newPhotoPath);
                        callbacks.onPhotoAdded(parcelPhoto);
                        photos.add(parcelPhoto);
                    }
                }

                if (errorCount > 0) {
                    // Exactly one failure shows the single-photo error message. Two or more
                    // failures show the message for several photos.
                    if (errorCount == 1) {
                        ToastUtil.launchToast(getActivity(), resStringErrorTakingPhoto, Toast.LENGTH_SHORT);
                    } else {
                        ToastUtil.launchToast(getActivity(), resStringErrorTakingSomePhotos, Toast.LENGTH_SHORT);
                    }
                    return;
                }

                photoAdapter.notifyDataSetChanged();
                updateMaxLimitVisibility();

                callbacks.onPhotosChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reacts only to request code 20, and then starts the capture flow again.
        if (requestCode == 20) {
            onClickCapturePhoto();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Acts only when the fragment is both shown and visible to the user. An empty gallery
        // opens the camera straight away, and otherwise the limit banner is refreshed.
        if (isVisible() && isVisibleToUser) {
            if (photos.isEmpty()) {
                onClickCapturePhoto();
            } else {
                updateMaxLimitVisibility();
            }
        }
    }

    /**
     * Needs onCreateView to have run first, because photoAdapter is created there. The incoming
     * list replaces the gallery contents and is then echoed back to the host.
     */
    public void setPhotos(List<ParcelPhoto> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        photoAdapter.notifyDataSetChanged();
        callbacks.onPhotosLoaded(photos);
    }
}
