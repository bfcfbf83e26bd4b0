/*
 * Supplies a RecyclerView with one row per DrawerItem, inflating custom_drawer_row for each holder
 * and filling its title and icon from the list entry at the bound position. Each holder registers
 * itself as the click listener for its row layout, icon and title.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drawer.DrawerItem
import weldadex.swiftninja.R

class DrawerAdapter(
    context: Context,
    private var drawerList: List<DrawerItem>
) : RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>() {

    /**
     * Built once from the constructor context and reused for every row inflation, so the context
     * itself is not kept as a field.
     */
    private val inflater = LayoutInflater.from(context)

    inner class DrawerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        // The views are looked up once, when the holder is created, so binding a row only sets
        // text and an image.
        val title: TextView = itemView.findViewById(R.id.text_list)
        val icon: ImageView = itemView.findViewById(R.id.image_view_icon)
        private val layout: RelativeLayout = itemView.findViewById(R.id.relative_layout_row_id)

        init {
            layout.setOnClickListener(this)
            icon.setOnClickListener(this)
            title.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            bindingAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {
        val view = inflater.inflate(R.layout.custom_drawer_row, parent, false)
        return DrawerViewHolder(view)
    }

    override fun getItemCount(): Int = drawerList.size

    override fun onBindViewHolder(holder: DrawerViewHolder, position: Int) {
        // The position indexes drawerList directly, so it must lie between 0 and drawerList.size -
        // 1, which getItemCount keeps true for RecyclerView's own calls.
        val current = drawerList[position]
        holder.apply {
            title.text = current.title
            icon.setImageResource(current.icon)
        }
    }
}
