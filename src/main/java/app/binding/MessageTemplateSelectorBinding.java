/*
 * Binds the message_template_selector_layout to a typed holder that exposes its single
 * RecyclerView. Both inflate overloads create the view without attaching it and pass it to bind,
 * and the one-argument form uses no parent and never attaches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class MessageTemplateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerViewMessageTemplates;

  private MessageTemplateSelectorBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerViewMessageTemplates) {
    this.root = root;
    this.recyclerViewMessageTemplates = recyclerViewMessageTemplates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageTemplateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added with addView
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.message_template_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateSelectorBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing child view can be reported by name.
    int id;
    // On a failed lookup control leaves the block and the stored id becomes a resource name for
    // the exception message; otherwise the method returns from inside the block.
    missingId: {
      id = R.id.recycler_view_message_templates;
      RecyclerView recyclerViewMessageTemplates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessageTemplates == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new MessageTemplateSelectorBinding((LinearLayout) rootView,
          recyclerViewMessageTemplates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
