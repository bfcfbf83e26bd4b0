/*
 * Installs its own binding as the dialog's content and hosts scanner and camera fragments in a
 * ViewPager linked to a TabLayout. setupTabs attaches the mediator first, then adds the selection
 * listener, then selects the tab for the stored preferred mode. ScanTabListener recolors the
 * custom tab views and maps a selected tab's title back to a mode string for the host. onStart
 * dims the content behind the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import analytics.Analytics
import app.binding.ScanParcelDialogBinding
import app.pager.FragmentListAdapter
import app.pager.ScannerFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.TabItemView
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab

/**
 * Two-tab scan dialog: scanner first, camera second. Every tab selection reports a mode string to
 * the listener, the host activity.
 */
class ScanTabsDialog : DialogFragment() {
    
    private lateinit var binding: ScanParcelDialogBinding

    // The mode is kept in arguments and the listener is the activity, so a dialog the system
    // recreates opens on the same tab and reports to the new activity.
    private val preferredMode: String
        get() = requireArguments().getString(ARGS_PREFERRED_MODE, "")

    val listener: ScanModeListener
        get() = requireActivity() as ScanModeListener

    
    /**
     * Titles are looked up by position, so the fragment order here must match the order of
     * tab_titles_scan.
     */
    private val tabFragments: MutableList<Fragment> = ArrayList()
    private val tabCount = 2
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        // The layout becomes the dialog's content directly. The fragment itself returns no view,
        // because view is still unset inside onCreateView.
        binding = ScanParcelDialogBinding.inflate(LayoutInflater.from(context))
        Analytics.setProperty("last_custom_dialog_shown", "ScanParcel")
        // A window feature must be requested before setContentView, which is why this call comes
        // first.
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        dialog?.setContentView(binding.root)
        dialog?.setCancelable(false)
        
        binding.scanDialogCancelButton.setOnClickListener { onCloseClicked(it) }
        
        setupTabs()
        
        return view
    }
    
    private fun onCloseClicked(view: View) {
        dismiss()
    }
    
    private fun setupTabs() {
        
        tabFragments.add(ScannerFragment())
        tabFragments.add(CameraTab())
        
        val tabTitles = resources.getStringArray(R.array.tab_titles_scan)
        
        requireActivity().apply {
            binding.scanDialogViewPager.adapter = FragmentListAdapter(this, tabFragments)
            
            val tabLayoutMediator = TabLayoutMediator(
                binding.scanDialogTabLayout,
                binding.scanDialogViewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    configureTab(tabTitles, this@ScanTabsDialog, tab, position)
                })
            
            tabLayoutMediator.attach()
            binding.scanDialogTabLayout
                .addOnTabSelectedListener(ScanTabListener(tabTitles, this@ScanTabsDialog))
            
            // Any mode other than the exact camera string, including the empty default, opens on
            // the scanner tab. The mediator has already selected the first tab, so selecting index
            // 0 only reaches onTabReselected and reports no mode. Selecting index 1 reaches
            // onTabSelected and reports the camera mode.
            val tabIndex = if (preferredMode == "PREFERRED_MODE_CAMERA") 1 else 0
            val selectedTab = binding.scanDialogTabLayout.getTabAt(tabIndex)
            selectedTab?.select()
            
        }
    }
    
    private fun configureTab(
        tabTitles: Array<String>, dialog: ScanTabsDialog, tab: Tab, position: Int
    ) {
        val tabItemView = TabItemView(dialog.requireContext())
        // position indexes tabTitles directly, so the array needs at least as many entries as
        // tabFragments.
        val title = tabTitles[position]
        tabItemView.setTitle(title)
        tabItemView.setTextColor(
            ContextCompat.getColorStateList(dialog.requireContext(), R.color.white)
        )
        tab.customView = tabItemView
    }
    
    /**
     * Holds the dialog rather than the listener, so each callback resolves the current activity
     * through dialog.listener.
     */
    class ScanTabListener(val tabTitles: Array<String>, val dialog: ScanTabsDialog) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            (tab?.customView as TabItemView).apply {
                val context = dialog.requireContext()
                // Modes are matched by visible title. If both titles were equal, either tab would
                // report the scanner mode.
                when (this.getTitle()) {
                    tabTitles[0] -> dialog.listener.onModeSelected("PREFERRED_MODE_SCANNER")
                    tabTitles[1] -> dialog.listener.onModeSelected("PREFERRED_MODE_CAMERA")
                }
                setTextColor(ContextCompat.getColorStateList(context, R.color.orange_bg))
            }
        }
        
        override fun onTabUnselected(tab: Tab?) {
            (tab?.customView as TabItemView).apply {
                setTextColor(
                    ContextCompat.getColorStateList(
                        dialog.requireContext(), R.color.white
                    )
                )
            }
        }
        
        override fun onTabReselected(tab: Tab?) {
            (tab?.customView as TabItemView).apply {
                setTextColor(
                    ContextCompat.getColorStateList(
                        dialog.requireContext(), R.color.orange_bg
                    )
                )
            }
        }
    }
    
    override fun onStart() {
        super.onStart()
        
        val dialog = dialog
        dialog?.window?.apply {
            val params = attributes
            // dimAmount runs from 0, meaning no dim, to 1, meaning fully dark. FLAG_DIM_BEHIND is
            // OR-ed in so that the flags already set remain.
            params?.dimAmount = 0.2f
            if (params != null) {
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // Assigning attributes back pushes the edited params to the window.
            attributes = params
        }
    }
    
    interface ScanModeListener {
        fun onModeSelected(mode: String)
    }

    companion object {
        private const val ARGS_PREFERRED_MODE = "preferredMode"

        fun newInstance(preferredMode: String) = ScanTabsDialog().apply {
            arguments = Bundle().apply { putString(ARGS_PREFERRED_MODE, preferredMode) }
        }
    }
}
