/*
 * Shows a fixed list of drawer rows built from two parallel resource-id lists, a string id and a
 * drawable id per position, and passes each tap to the side-panel menu with that row's label id.
 * The adapter injects its dependencies into the lateinit fields as soon as it is built, so it must
 * be built with a context from which the app component can be reached.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DrawerRowBinding
import app.drawer.SidePanelMenu
import app.navigation.IntentNavigator
import app.prefs.PrefsStore
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.services.managers.IServiceManager

/**
 * The legacy screens' drawer list (BaseActivity.setNavigationDrawer): one drawer_row per label,
 * paired by index with its icon; a tap opens the item as the side panel does.
 */
class DrawerMenuAdapter(
    private val drawerResourceLabels: List<Int>,
    private val drawerResourceIcons: List<Int>,
    private val context: Context
) : RecyclerView.Adapter<DrawerMenuAdapter.DrawerMenuViewHolder>() {

    /**
     * These are filled by the injection in init. Reading any of them before it has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesRepository: PrefsStore
    lateinit var sharedPreferences: NVSharedPreferencesRepository
    lateinit var serviceManager: IServiceManager
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var navigator: IntentNavigator

    /**
     * Built on the first tap, not when the adapter is built.
     */
    private val sidePanelMenu by lazy { SidePanelMenu(context) }

    init {
        NVDriverApplication.getAppComponent(context).inject(this)
    }

    class DrawerMenuViewHolder(val binding: DrawerRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerMenuViewHolder =
        DrawerMenuViewHolder(DrawerRowBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The count follows the labels alone, so the icon list needs at least as many entries or
     * binding throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = drawerResourceLabels.size

    override fun onBindViewHolder(holder: DrawerMenuViewHolder, position: Int) {
        val label = drawerResourceLabels[position]
        holder.binding.drawerRowText.setText(label)
        holder.binding.drawerRowIcon.setImageResource(drawerResourceIcons[position])
        holder.binding.root.setOnClickListener { sidePanelMenu.openMenuItem(label) }
    }
}
