package weldadex.swiftninja.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.DrawerAdapter
import app.binding.NavigationDrawerBinding
import app.drawer.DrawerItem
import weldadex.swiftninja.R

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
class NavigationDrawerFragment : Fragment() {

    /**
     * Whether the user has learned the drawer, read from the "user_learned_drawer" shared preference.
     */
    private var userLearnedDrawer = false

    /**
     * A flag to indicate whether the fragment has been restored from a state bundle. It defaults
     * to false. It is set to true during onCreate(Bundle savedInstanceState) when a saved state is present.
     */
    private var hasSavedState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is stored as a string. toBoolean() is true only for "true" (any case), so a
        // missing key (default "false") or any other text gives false.
        userLearnedDrawer = getPreferenceString(requireActivity(), "user_learned_drawer", "false").toBoolean()
        // Only ever set to true here, never reset.
        if (savedInstanceState != null) {
            hasSavedState = true
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = NavigationDrawerBinding.inflate(inflater, container, false)

        binding.root.fitsSystemWindows = true

        // Menu items are rebuilt on each view creation, so the adapter always gets a fresh list.
        val drawerAdapter = DrawerAdapter(requireActivity(), buildMenuItems())
        binding.recyclerViewDrawerList.adapter = drawerAdapter
        binding.recyclerViewDrawerList.layoutManager = LinearLayoutManager(requireActivity())

        return binding.root
    }

    companion object {
        fun buildMenuItems(): List<DrawerItem> {
            val items = ArrayList<DrawerItem>()
            // Icons and titles are parallel arrays. The count comes from icons, so titles needs at
            // least as many entries or titles[i] throws.
            val icons = intArrayOf(
                    R.drawable.ic_exit_to_app_black_24dp
            )
            val titles = arrayOf("Logout")
            val count = icons.size

            for (i in 0 until count) {
                val item = DrawerItem()
                with(item) {
                    setIcon(icons[i])
                    title = titles[i]
                }

                items.add(item)

            }

            return items

        }

        /**
         * A null from getString falls back to defaultValue, so this never returns null.
         */
        fun getPreferenceString(context: Context, preferenceName: String, defaultValue: String): String {
            return context
                .getSharedPreferences("NinjaDriverSharedPreference", Context.MODE_PRIVATE)
                .getString(preferenceName, defaultValue) ?: defaultValue
        }
    }
}
