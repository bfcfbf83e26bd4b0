/*
 * RecyclerView adapter for choosing a message template. The list starts with a blank template,
 * followed by the caller's templates. Each row shows the template's name and text, hiding
 * whichever is null or empty, and tapping a row passes its text to the OnTemplateSelectedListener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.TemplateItemBinding;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate;

public class MessageTemplateAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own list; the caller's templates are copied into it, so later changes to the
     * caller's list are not seen here.
     */
    private List<MessageTemplate> templates = new ArrayList<>();
    private OnTemplateSelectedListener listener;
    private Context context;

    public MessageTemplateAdapter(List<MessageTemplate> templates, Context context, OnTemplateSelectedListener listener) {
        // A blank template always comes first in the list
        this.templates.add(new MessageTemplate(999L, context.getString(R.string.blank_message_template),
                "", "", ""));
        // The caller's template i therefore sits at position i + 1.
        this.templates.addAll(templates);
        this.context = context;
        this.listener = listener;
    }

    public static class TemplateViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView templateText;
        LinearLayout container;
        TemplateItemBinding binding;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            binding = TemplateItemBinding.bind(itemView);
            container = binding.contentLayout;
            nameText = binding.textTemplateName;
            templateText = binding.textTemplate;
        }
    }

    public void bindTemplate(TemplateViewHolder holder, int position) {
        MessageTemplate template = templates.get(position);

        // Both branches set visibility because holders are reused: a name hidden for one row would
        // otherwise stay hidden for the next row shown in that holder.
        if (template.getName() != null && !template.getName().isEmpty()) {
            holder.nameText.setText(template.getName());
            holder.nameText.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setVisibility(View.GONE);
        }
        if (template.getTemplate() != null && !template.getTemplate().isEmpty()) {
            holder.templateText.setText(template.getTemplate());
            holder.templateText.setVisibility(View.VISIBLE);
        } else {
            holder.templateText.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so that it refers to this position's template, not to
        // one from an earlier row the holder showed.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null text makes the tap do nothing; an empty text is still passed on.
                if (template.getTemplate() != null) {
                    listener.onMessageTemplateSelected(template.getTemplate());
                }
            }
        });
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.list_message_templates, parent, false);

        return new TemplateViewHolder(mainView);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes TemplateViewHolder instances.
        bindTemplate((TemplateViewHolder) holder, position);
    }

    public interface OnTemplateSelectedListener {
        void onMessageTemplateSelected(String template);
    }
}
