/*
 * Binds a LinearLayout root to two ImageViews and two TextViews found by id. Both inflate
 * overloads lead into bind, which requires all four children and builds the binding only when it
 * finds each one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class SmsSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSms;

  @NonNull
  public final ImageView imageWhatsapp;

  @NonNull
  public final TextView textSms;

  @NonNull
  public final TextView textWhatsApp;

  /**
   * Private; only bind creates instances, so the four view fields are never null.
   */
  private SmsSelectorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSms,
      @NonNull ImageView imageWhatsapp, @NonNull TextView textSms,
      @NonNull TextView textWhatsApp) {
    this.rootView = rootView;
    this.imageSms = imageSms;
    this.imageWhatsapp = imageWhatsapp;
    this.textSms = textSms;
    this.textWhatsApp = textWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sms_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsSelectorLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookup order decides which id is reported: the two images are checked before the two text
    // views.
    missingId: {
      id = R.id.image_sms;
      ImageView imageSms = ViewBindings.findChildViewById(rootView, id);
      if (imageSms == null) {
        break missingId;
      }

      id = R.id.image_whatsapp;
      ImageView imageWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsapp == null) {
        break missingId;
      }

      id = R.id.text_view_sms;
      TextView textSms = ViewBindings.findChildViewById(rootView, id);
      if (textSms == null) {
        break missingId;
      }

      id = R.id.text_view_whats_app;
      TextView textWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsApp == null) {
        break missingId;
      }

      // The cast requires the root of sms_selector_layout to be a LinearLayout.
      return new SmsSelectorLayoutBinding((LinearLayout) rootView, imageSms, imageWhatsapp, textSms,
          textWhatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
