/*
 * Holds typed references to the views of the app_bar_v2 layout, whose root is a Toolbar. inflate
 * builds the tree without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind casts the root, looks up eight required children by id in a fixed order, and then either
 * builds the holder or throws naming the first id it could not find. Every field is final and set
 * once in the private constructor, so a holder always points into a single view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class AppBarBinding2 implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so the root
   * Toolbar is reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton action1Icon;

  @NonNull
  public final ImageButton action2Icon;

  @NonNull
  public final ImageButton leadingIcon;

  @NonNull
  public final ImageView subtitleToolTipIcon;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private AppBarBinding2(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton action1Icon, @NonNull ImageButton action2Icon,
      @NonNull ImageButton leadingIcon, @NonNull ImageView subtitleToolTipIcon,
      @NonNull LinearLayout subtitleLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.action1Icon = action1Icon;
    this.action2Icon = action2Icon;
    this.leadingIcon = leadingIcon;
    this.subtitleToolTipIcon = subtitleToolTipIcon;
    this.subtitleLayout = subtitleLayout;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own Toolbar and not
    // the parent. When attachToParent is true, parent must be non-null, because it is used
    // directly with addView.
    View root = inflater.inflate(R.layout.app_bar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a Toolbar fails with
      // ClassCastException instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.ivAction1Icon;
      // ViewBindings.findChildViewById searches the root's children and returns null when none
      // matches. The result is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException.
      ImageButton action1Icon = ViewBindings.findChildViewById(rootView, id);
      if (action1Icon == null) {
        break missingId;
      }

      id = R.id.ivAction2Icon;
      ImageButton action2Icon = ViewBindings.findChildViewById(rootView, id);
      if (action2Icon == null) {
        break missingId;
      }

      id = R.id.ivLeadingIcon;
      ImageButton leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.ivSubtitleToolTip;
      ImageView subtitleToolTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (subtitleToolTipIcon == null) {
        break missingId;
      }

      id = R.id.layoutSubtitle;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppBarBinding2((Toolbar) rootView, toolbar, action1Icon, action2Icon, leadingIcon,
          subtitleToolTipIcon, subtitleLayout, progressBar, subtitle, title);
    }
    // This is reached only through a break, with id holding the first missing id in lookup order.
    // For example, if both action icons are absent, the message names ivAction1Icon, because
    // ivAction2Icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
