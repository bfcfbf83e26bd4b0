/*
 * Binds the message detail layout, rooted at a LinearLayout, to typed fields for a toolbar, title,
 * author, time, importance marker and a WebView body. inflate inflates
 * R.layout.activity_detail_message and hands the root to bind. bind finds each child by ID, binds
 * the included toolbar through ToolbarNavBinding, and throws naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityDetailMessageBinding implements ViewBinding {
  /**
   * The same object as contentLayout, since bind assigns both from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarNavBinding appBar;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Looked up under R.id.tvAuthor; important, time and title likewise come from R.id.tvImportant,
   * R.id.tvTime and R.id.tvTitle.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView ivExclamation;

  /**
   * A ConstraintLayout Group found under R.id.groupImportant.
   */
  @NonNull
  public final Group groupImportant;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Found under R.id.webviewContent.
   */
  @NonNull
  public final WebView webContent;

  @NonNull
  public final LinearLayout contentLayout;

  private ActivityDetailMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNavBinding appBar, @NonNull ConstraintLayout content,
      @NonNull TextView author,
      @NonNull ImageView ivExclamation, @NonNull Group groupImportant, @NonNull TextView important,
      @NonNull TextView time, @NonNull TextView title, @NonNull View divider,
      @NonNull WebView webContent, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.author = author;
    this.ivExclamation = ivExclamation;
    this.groupImportant = groupImportant;
    this.important = important;
    this.time = time;
    this.title = title;
    this.divider = divider;
    this.webContent = webContent;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand, so bind always gets the layout root. parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailMessageBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup runs, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarNavBinding binding_appBar = ToolbarNavBinding.bind(appBar);

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupImportant;
      Group groupImportant = ViewBindings.findChildViewById(rootView, id);
      if (groupImportant == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      // Not a lookup: the root becomes contentLayout, so a root that is not a LinearLayout throws
      // ClassCastException here, after the five lookups above have passed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvAuthor;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tvImportant;
      TextView important = ViewBindings.findChildViewById(rootView, id);
      if (important == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webviewContent;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Order must match the constructor. The four TextView arguments (author, important, time,
      // title) can be swapped without a compile error.
      return new ActivityDetailMessageBinding((LinearLayout) rootView, binding_appBar, content,
          author, ivExclamation, groupImportant, important, time, title, divider, webContent,
          contentLayout);
    }
    // Builds the message from the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
