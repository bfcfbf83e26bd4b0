/*
 * Binds the custom_dialog_edit_photo layout: a ConstraintLayout root with a photo image, a rotate
 * image and a done text view. Either inflate overload creates the tree and calls bind. bind looks
 * the three views up by id in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CustomDialogEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView imageViewRotatePhoto;

  @NonNull
  public final TextView textViewDoneButton;

  private CustomDialogEditPhotoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageViewPhoto, @NonNull ImageView imageViewRotatePhoto,
      @NonNull TextView textViewDoneButton) {
    this.root = root;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewRotatePhoto = imageViewRotatePhoto;
    this.textViewDoneButton = textViewDoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomDialogEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.custom_dialog_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogEditPhotoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_view_photo;
      // Found views are cast on assignment, so a view of another class under an ImageView-typed id
      // throws ClassCastException.
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.image_view_rotate_photo;
      ImageView imageViewRotatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotatePhoto == null) {
        break missingId;
      }

      id = R.id.text_view_done_button;
      TextView textViewDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoneButton == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a ConstraintLayout
      // therefore surfaces as ClassCastException, and only when every child was found.
      return new CustomDialogEditPhotoBinding((ConstraintLayout) rootView, imageViewPhoto,
          imageViewRotatePhoto, textViewDoneButton);
    }
    // For example, if image_view_rotate_photo is missing, the photo lookup passes, id keeps
    // R.id.image_view_rotate_photo, and the done button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
