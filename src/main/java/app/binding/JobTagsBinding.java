/*
 * Binds an already inflated job tags layout, rooted at a ConstraintLayout, to typed fields for a
 * title, a label, a LinearLayout and a ListView of tags. No inflate method exists, so callers must
 * pass bind a view that already holds these children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class JobTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up last, under R.id.tvLabel, although it is the first constructor argument after the
   * root.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout layoutJobTags;

  @NonNull
  public final ListView listJobTags;

  @NonNull
  public final TextView textTitle;

  private JobTagsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull LinearLayout layoutJobTags, @NonNull ListView listJobTags,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.label = label;
    this.layoutJobTags = layoutJobTags;
    this.listJobTags = listJobTags;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires R.id.layout_job_tags, R.id.list_job_tags, R.id.text_title and R.id.tvLabel under
   * rootView, checked in that order; the first absent one is named in the exception.
   */
  @NonNull
  public static JobTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_job_tags;
      LinearLayout layoutJobTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobTags == null) {
        break missingId;
      }

      id = R.id.list_job_tags;
      ListView listJobTags = ViewBindings.findChildViewById(rootView, id);
      if (listJobTags == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing child is reported before a
      // wrong root type.
      return new JobTagsBinding((ConstraintLayout) rootView, label, layoutJobTags, listJobTags,
          textTitle);
    }
    // Resolves the failing ID to its resource name and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
