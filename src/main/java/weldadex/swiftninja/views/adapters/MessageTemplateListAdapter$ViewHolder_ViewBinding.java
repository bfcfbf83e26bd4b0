/*
 * Connects a MessageTemplateListAdapter.ViewHolder to the views of its row. The constructor finds
 * each required view by id in the source view, casts it and stores it in the holder's fields.
 * unbind later clears those fields and the stored holder.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class MessageTemplateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageTemplateListAdapter.ViewHolder target;

  @UiThread
  public MessageTemplateListAdapter$ViewHolder_ViewBinding(MessageTemplateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw, and the quoted field name appears
    // in that error.
    target.mLayoutMessageTemplate = Utils.findRequiredViewAsType(source, R.id.layout_message_template, "field 'mLayoutMessageTemplate'", LinearLayout.class);
    target.mTextTemplateName = Utils.findRequiredViewAsType(source, R.id.text_template_name, "field 'mTextTemplateName'", TextView.class);
    target.mTextTemplate = Utils.findRequiredViewAsType(source, R.id.text_template, "field 'mTextTemplate'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageTemplateListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMessageTemplate = null;
    target.mTextTemplateName = null;
    target.mTextTemplate = null;
  }
}
