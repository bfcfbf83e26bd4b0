/*
 * Gives typed, non-null references to the views of the recycler_view_message_list layout: two
 * image views, four text views, and the ConstraintLayout top view. Only the three-argument inflate
 * exists; it inflates without attaching, optionally adds the result to parent, and passes it to
 * bind. bind looks up the ids in a fixed order, casts the top view between the image and text
 * lookups, and either returns a filled instance or throws a NullPointerException naming the first
 * id it could not find.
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

public final class RecyclerViewMessageListBinding implements ViewBinding {
  /**
   * Same object as rootLayout, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageImportant;

  @NonNull
  public final ImageView imageUnreadMessage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textSubject;

  private RecyclerViewMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageImportant, @NonNull ImageView imageUnreadMessage,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textAuthor, @NonNull TextView textDate,
      @NonNull TextView textMessage, @NonNull TextView textSubject) {
    this.rootView = rootView;
    this.imageImportant = imageImportant;
    this.imageUnreadMessage = imageUnreadMessage;
    this.rootLayout = rootLayout;
    this.textAuthor = textAuthor;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own top view; parent, when
    // given, only supplies its layout params here.
    View root = inflater.inflate(R.layout.recycler_view_message_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMessageListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still identifies the one that came
    // back null.
    int id;
    missingId: {
      // The image ids are checked before the text ids, so with both an image and a text view
      // missing, the image id is the one reported.
      id = R.id.ivImportant;
      ImageView imageImportant = ViewBindings.findChildViewById(rootView, id);
      if (imageImportant == null) {
        break missingId;
      }

      id = R.id.ivUnreadMessage;
      ImageView imageUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, reached only once
      // both image views were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAuthor;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView textSubject = ViewBindings.findChildViewById(rootView, id);
      if (textSubject == null) {
        break missingId;
      }

      // Every local is non-null by this point, so the constructor receives only found views, with
      // rootView and rootLayout as one object.
      return new RecyclerViewMessageListBinding((ConstraintLayout) rootView, imageImportant,
          imageUnreadMessage, rootLayout, textAuthor, textDate, textMessage, textSubject);
    }
    // id names the first absent view in lookup order, and the message is built from its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
