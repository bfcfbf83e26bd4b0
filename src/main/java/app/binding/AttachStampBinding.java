/*
 * Gives typed access to the stamp-attach screen's views: the two scanner-choice buttons, the
 * barcode text field, a duplicate-error text, a header, and the camera preview with its focus
 * frame. inflate builds the layout and passes the root to bind. bind resolves nine views by id in
 * declaration order, stops at the first one missing and throws a NullPointerException that names
 * it. Every field is final and set once in the private constructor, so a binding can only come
 * from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

/** View binding for R.layout.attach_stamp. */
public final class AttachStampBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot.
     */
    private final LinearLayout rootView;

    public final Button barcodeScannerButton;

    public final Button phoneCameraButton;

    public final FilterEmojiEditText editScanBarcode;

    public final LinearLayout scannerToggleLayout;

    public final TextView duplicateErrorText;

    public final TextView headerText;

    public final FrameLayout cameraScannerLayout;

    public final PreviewView viewCameraPreview;

    public final CameraFocusFrameView cameraFocusFrame;

    private AttachStampBinding(LinearLayout rootView, Button barcodeScannerButton, Button phoneCameraButton, FilterEmojiEditText editScanBarcode, LinearLayout scannerToggleLayout, TextView duplicateErrorText, TextView headerText, FrameLayout cameraScannerLayout, PreviewView viewCameraPreview, CameraFocusFrameView cameraFocusFrame) {
        this.rootView = rootView;
        this.barcodeScannerButton = barcodeScannerButton;
        this.phoneCameraButton = phoneCameraButton;
        this.editScanBarcode = editScanBarcode;
        this.scannerToggleLayout = scannerToggleLayout;
        this.duplicateErrorText = duplicateErrorText;
        this.headerText = headerText;
        this.cameraScannerLayout = cameraScannerLayout;
        this.viewCameraPreview = viewCameraPreview;
        this.cameraFocusFrame = cameraFocusFrame;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * container itself.
     */
    public static AttachStampBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so bind receives the layout's own root. When
     * attachToParent is true, the root is then added to parent by hand, which throws if parent is
     * null.
     */
    public static AttachStampBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.attach_stamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AttachStampBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still set, so the code
        // after the block knows which view was missing.
        missingId: {
            id = R.id.barcode_scanner_button;
            Button barcodeScannerButton = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerButton == null) {
                break missingId;
            }

            id = R.id.phone_camera_button;
            Button phoneCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneCameraButton == null) {
                break missingId;
            }

            id = R.id.edit_scan_barcode;
            // findChildViewById casts without a check, so if the view under this id is of another
            // class, the assignment throws ClassCastException.
            FilterEmojiEditText editScanBarcode = ViewBindings.findChildViewById(rootView, id);
            if (editScanBarcode == null) {
                break missingId;
            }

            id = R.id.scanner_toggle_layout;
            LinearLayout scannerToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (scannerToggleLayout == null) {
                break missingId;
            }

            id = R.id.duplicate_error_text;
            TextView duplicateErrorText = ViewBindings.findChildViewById(rootView, id);
            if (duplicateErrorText == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.camera_scanner_layout;
            FrameLayout cameraScannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraScannerLayout == null) {
                break missingId;
            }

            id = R.id.view_camera_preview;
            PreviewView viewCameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (viewCameraPreview == null) {
                break missingId;
            }

            id = R.id.camera_focus_frame;
            CameraFocusFrameView cameraFocusFrame = ViewBindings.findChildViewById(rootView, id);
            if (cameraFocusFrame == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException when bind is given a root
            // of another type.
            return new AttachStampBinding((LinearLayout) rootView, barcodeScannerButton, phoneCameraButton, editScanBarcode, scannerToggleLayout, duplicateErrorText, headerText, cameraScannerLayout, viewCameraPreview, cameraFocusFrame);
        }
        // Only the first missing id is reported; views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
