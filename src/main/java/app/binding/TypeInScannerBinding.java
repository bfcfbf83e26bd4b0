/*
 * Binds the type-in scanner tab, a LinearLayout root whose single required child is a
 * FilterEmojiEditText for scan input. inflate inflates tab_layout_type_in_scanner unattached, adds
 * it to the parent when asked, and passes it to bind. bind returns the binding or throws
 * NullPointerException naming edit_text_scan_input.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class TypeInScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterEmojiEditText editTextScanInput;

  private TypeInScannerBinding(@NonNull LinearLayout rootView,
      @NonNull FilterEmojiEditText editTextScanInput) {
    this.rootView = rootView;
    this.editTextScanInput = editTextScanInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeInScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_type_in_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeInScannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_text_scan_input;
      // The result is assigned to a FilterEmojiEditText; if the view with this id has another
      // class, the assignment throws ClassCastException instead of taking the missing-view path.
      FilterEmojiEditText editTextScanInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextScanInput == null) {
        break missingId;
      }

      return new TypeInScannerBinding((LinearLayout) rootView, editTextScanInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
