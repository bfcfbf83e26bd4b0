/*
 * Feeds message templates to a RecyclerView, with an extra blank entry placed before the caller's
 * templates. Each row shows a template's name and text, hiding either one when it is null or
 * empty. A tap on the row hands the template text to the selection listener. Rows are inflated
 * from list_message_templates, and their views are found through the holder's bindings.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate;

public class MessageTemplateListAdapter extends RecyclerView.Adapter<MessageTemplateListAdapter.ViewHolder> {
    /**
     * Owned by the adapter, and the caller's entries are copied in after the blank one. So
     * position 0 is always the blank entry, and the caller's item i sits at position i + 1.
     */
    private List<MessageTemplate> templates = new ArrayList<>();
    private MessageTemplateSelectionListener listener;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_message_template)
        LinearLayout mLayoutMessageTemplate;
        @BindView(R.id.text_template_name)
        TextView mTextTemplateName;
        @BindView(R.id.text_template)
        TextView mTextTemplate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MessageTemplateSelectionListener {
        void onMessageTemplateSelected(String messageTemplate);
    }

    public MessageTemplateListAdapter(List<MessageTemplate> templates, Context context, MessageTemplateSelectionListener listener) {
        // Built from id 999, the blank_message_template string resource and empty strings. It is
        // added before addAll so that it lands first.
        this.templates.add(new MessageTemplate(999L, context.getString(R.string.blank_message_template), "", "", ""));
        this.templates.addAll(templates);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MessageTemplate template = templates.get(position);

        // Views are recycled, so both branches set visibility; without the else, a row with no
        // name would keep the previous row's visible label.
        if (template.getName() != null && !template.getName().isEmpty()) {
            holder.mTextTemplateName.setText(template.getName());
            holder.mTextTemplateName.setVisibility(View.VISIBLE);
        } else {
            holder.mTextTemplateName.setVisibility(View.GONE);
        }

        if (template.getTemplate() != null && !template.getTemplate().isEmpty()) {
            holder.mTextTemplate.setText(template.getTemplate());
            holder.mTextTemplate.setVisibility(View.VISIBLE);
        } else {
            holder.mTextTemplate.setVisibility(View.GONE);
        }

        holder.mLayoutMessageTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only null is skipped; an empty template string is still passed to the listener.
                if (template.getTemplate() != null) {
                    listener.onMessageTemplateSelected(template.getTemplate());
                }
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_message_templates, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }
}
