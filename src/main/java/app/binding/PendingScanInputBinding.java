/*
 * Binds views of a pending scan input layout: a LinearLayout root with a container, an
 * attach-stamp image, a RelativeLayout holding the scan input, a progress bar, and processing and
 * scan-input texts. The class has no inflate method, so the caller must inflate or include the
 * layout and pass its root to bind. bind then checks the six child views in order. It either
 * returns a binding holding all of them or throws naming the first id that was not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PendingScanInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child found by id, not the root; rootView and this field are different views.
   */
  @NonNull
  public final LinearLayout scanInputContainer;

  @NonNull
  public final ImageView attachStampImage;

  @NonNull
  public final RelativeLayout scanInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView processingText;

  @NonNull
  public final TextView scanInputText;

  private PendingScanInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scanInputContainer, @NonNull ImageView attachStampImage,
      @NonNull RelativeLayout scanInputLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView processingText, @NonNull TextView scanInputText) {
    this.rootView = rootView;
    this.scanInputContainer = scanInputContainer;
    this.attachStampImage = attachStampImage;
    this.scanInputLayout = scanInputLayout;
    this.progressBar = progressBar;
    this.processingText = processingText;
    this.scanInputText = scanInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any view, but every lookup must succeed and the view itself must be a LinearLayout. A
   * root from another layout fails at its first missing id, here container_pending_scan_input.
   */
  @NonNull
  public static PendingScanInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = weldadex.swiftninja.R.id.container_pending_scan_input;
      LinearLayout scanInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanInputContainer == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.image_pending_parcel_attach_stamp;
      ImageView attachStampImage = ViewBindings.findChildViewById(rootView, id);
      if (attachStampImage == null) {
        break missingId;
      }

      // Checked only after the container and image were found, so if all three are absent the
      // error names container_pending_scan_input.
      id = weldadex.swiftninja.R.id.layout_pending_scan_input;
      RelativeLayout scanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanInputLayout == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.progress_bar_pending_parcel;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_parcel_processing;
      TextView processingText = ViewBindings.findChildViewById(rootView, id);
      if (processingText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_pending_scan_input;
      TextView scanInputText = ViewBindings.findChildViewById(rootView, id);
      if (scanInputText == null) {
        break missingId;
      }

      // The constructor receives each view already null-checked, which keeps the @NonNull fields
      // true for every binding that bind returns.
      return new PendingScanInputBinding((LinearLayout) rootView, scanInputContainer,
          attachStampImage, scanInputLayout, progressBar, processingText, scanInputText);
    }
    // getResourceName turns the numeric id back into its resource name, so the message reads as a
    // view name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
