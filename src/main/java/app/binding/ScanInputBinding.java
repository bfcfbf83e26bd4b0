/*
 * Binds four children of a FrameLayout root to typed fields. It offers only bind, with no inflate
 * methods, so the caller must supply an already inflated view whose root is a FrameLayout. bind
 * checks the ids in a fixed order and throws on the first one missing, naming it in the message.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class ScanInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FilterEmojiEditText rather than a plain EditText; the lookup is assigned to that
   * type, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final FilterEmojiEditText scanInput;

  @NonNull
  public final LinearLayout greetingLayout;

  @NonNull
  public final LinearLayout startRouteLayout;

  @NonNull
  public final TextView lastScanTag;

  private ScanInputBinding(@NonNull FrameLayout rootView, @NonNull FilterEmojiEditText scanInput,
      @NonNull LinearLayout greetingLayout, @NonNull LinearLayout startRouteLayout,
      @NonNull TextView lastScanTag) {
    this.rootView = rootView;
    this.scanInput = scanInput;
    this.greetingLayout = greetingLayout;
    this.startRouteLayout = startRouteLayout;
    this.lastScanTag = lastScanTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanInputBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing id is reported below.
    int id;
    missingId: {
      // findChildViewById returns null for every id when the root is not a ViewGroup, in which
      // case edit_text_scan_input is the id reported.
      id = R.id.edit_text_scan_input;
      FilterEmojiEditText scanInput = ViewBindings.findChildViewById(rootView, id);
      if (scanInput == null) {
        break missingId;
      }

      id = R.id.layout_greeting;
      LinearLayout greetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (greetingLayout == null) {
        break missingId;
      }

      id = R.id.layout_start_route;
      LinearLayout startRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (startRouteLayout == null) {
        break missingId;
      }

      id = R.id.text_rpu_parcel_last_scan_tag;
      TextView lastScanTag = ViewBindings.findChildViewById(rootView, id);
      if (lastScanTag == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a root of another type only fails here, after
      // all four children were found.
      return new ScanInputBinding((FrameLayout) rootView, scanInput, greetingLayout,
          startRouteLayout, lastScanTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
