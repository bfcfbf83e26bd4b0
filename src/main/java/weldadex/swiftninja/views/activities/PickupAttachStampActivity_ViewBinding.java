/*
 * Wires a PickupAttachStampActivity to its inflated layout. The constructor looks up each view in
 * source by id and stores it in the activity's fields. It attaches debounced click listeners that
 * forward to four activity methods, and loads colours, drawables and strings into activity fields.
 * unbind reverses the view part, clearing the view fields and detaching the listeners so the views
 * stop calling into the activity. The constructor runs on the UI thread once the layout exists;
 * after the first unbind, later calls return early and do nothing.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class PickupAttachStampActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which turns any later unbind
     * call into a no-op.
     */
    private PickupAttachStampActivity target;

    /**
     * These four click-target views are kept only so unbind can remove their listeners; the cancel
     * target has no matching activity field at all.
     */
    private View barcodeScannerButtonView;
    private View phoneCameraButtonView;
    private View attachStampButtonView;
    private View cancelButtonView;

    @UiThread
    public PickupAttachStampActivity_ViewBinding(final PickupAttachStampActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_scan_barcode, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
        target.mTextStampId = Utils.findRequiredViewAsType(source, R.id.text_stamp_id, "field 'mTextStampId'", TextView.class);
        // This view is both a typed button field and a click target, so it is fetched once
        // untyped, then cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.button_barcode_scanner, "method 'onClickBarcodeScanner'");
        target.mButtonBarcodeScanner = Utils.castView(view, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner'", Button.class);
        barcodeScannerButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // quick double tap calls onClickBarcodeScanner only once.
        barcodeScannerButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBarcodeScanner();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_phone_camera, "method 'onClickPhoneCamera'");
        target.mButtonPhoneCamera = Utils.castView(view, R.id.button_phone_camera, "field 'mButtonPhoneCamera'", Button.class);
        phoneCameraButtonView = view;
        phoneCameraButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPhoneCamera();
            }
        });
        target.mFrameView = Utils.findRequiredViewAsType(source, R.id.camera_focus_frame_view, "field 'mFrameView'", CameraFocusFrameView.class);
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'mPreviewView'", PreviewView.class);
        target.mLayoutScannerToggle = Utils.findRequiredViewAsType(source, R.id.layout_scanner_toggle, "field 'mLayoutScannerToggle'", LinearLayout.class);
        target.mLayoutCameraScanner = Utils.findRequiredViewAsType(source, R.id.layout_camera_scanner, "field 'mLayoutCameraScanner'", RelativeLayout.class);
        target.mLayoutStampId = Utils.findRequiredViewAsType(source, R.id.layout_stamp_id, "field 'mLayoutStampId'", LinearLayout.class);
        target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.text_header_attach_stamp, "field 'mTextHeader'", TextView.class);
        target.mTextDuplicateStamp = Utils.findRequiredViewAsType(source, R.id.text_duplicate_error, "field 'mTextDuplicateStamp'", TextView.class);
        target.mTextOriginalId = Utils.findRequiredViewAsType(source, R.id.text_view_original_id, "field 'mTextOriginalId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_attach_stamp, "method 'onClickAttachStamp'");
        target.mButtonAttachStamp = Utils.castView(view, R.id.button_attach_stamp, "field 'mButtonAttachStamp'", Button.class);
        attachStampButtonView = view;
        attachStampButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAttachStamp();
            }
        });
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
        // Unlike the other lookups this uses plain findViewById, so the field is null when the
        // layout lacks this id instead of the bind failing.
        target.mLayoutCameraScannerHolder = source.findViewById(R.id.layout_camera_scanner_holder);
        // The toolbar title view is the cancel target; it gets no activity field, only a listener
        // that forwards to onClickCancel.
        cancelButtonView = Utils.findRequiredView(source, R.id.layout_toolbar_title, "method 'onClickCancel'");
        cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCancel();
            }
        });
        // Colours, drawables and strings are resolved from the view's context; ContextCompat gives
        // the same colour and drawable lookup across API levels.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.resColorScannedGreen = ContextCompat.getColor(context, R.color.scanned_green);
        target.resColorWhite = ContextCompat.getColor(context, R.color.text_color_primary);
        target.resColorBlack = ContextCompat.getColor(context, R.color.text_color_primary_dark);
        target.resDrawableSelectedBlack = ContextCompat.getDrawable(context, R.drawable.button_selected_black);
        target.resDrawableUnSelected = ContextCompat.getDrawable(context, R.drawable.button_unselected_transparent);
        target.resStringAttachStamp = res.getString(R.string.text_view_attach_stamp_and_scan);
        target.resStringStampIdScanned = res.getString(R.string.text_view_stamp_id_scanned);
        target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
    }

    @Override
    public void unbind() {
        // The field is read into a local so that a repeated call, which finds null, returns before
        // touching the already cleared listener views.
        PickupAttachStampActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        // Only view fields are cleared; the colour, drawable and string fields loaded in the
        // constructor keep their values.
        target.mEditTextScanInput = null;
        target.mTextStampId = null;
        target.mButtonBarcodeScanner = null;
        target.mButtonPhoneCamera = null;
        target.mFrameView = null;
        target.mPreviewView = null;
        target.mLayoutScannerToggle = null;
        target.mLayoutCameraScanner = null;
        target.mLayoutStampId = null;
        target.mTextHeader = null;
        target.mTextDuplicateStamp = null;
        target.mTextOriginalId = null;
        target.mButtonAttachStamp = null;
        target.layoutContent = null;
        target.mLayoutCameraScannerHolder = null;

        // Removing each listener stops a view that is still referenced elsewhere from calling back
        // into an unbound activity.
        barcodeScannerButtonView.setOnClickListener(null);
        barcodeScannerButtonView = null;
        phoneCameraButtonView.setOnClickListener(null);
        phoneCameraButtonView = null;
        attachStampButtonView.setOnClickListener(null);
        attachStampButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
