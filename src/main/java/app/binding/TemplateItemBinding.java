/*
 * Binds a template list item: the root LinearLayout, exposed again as contentLayout, plus the
 * template text and name views. Callers inflate the item themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class TemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, set by the cast in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textTemplate;

  @NonNull
  public final TextView textTemplateName;

  private TemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textTemplate,
      @NonNull TextView textTemplateName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textTemplate = textTemplate;
    this.textTemplateName = textTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the text ids are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.text_template;
      TextView textTemplate = ViewBindings.findChildViewById(rootView, id);
      if (textTemplate == null) {
        break missingId;
      }

      // Reached only when text_template exists; if this view is absent, id stays
      // R.id.text_template_name for the message.
      id = R.id.text_template_name;
      TextView textTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateName == null) {
        break missingId;
      }

      return new TemplateItemBinding((LinearLayout) rootView, contentLayout, textTemplate,
          textTemplateName);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
