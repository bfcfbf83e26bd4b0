/*
 * Runs a two-tab scanning screen and returns the first scan result to the activity that started
 * it. The view model supplies the tab fragments, titles and icon resources in matching order, and
 * a TabLayoutMediator ties the tab strip to the ViewPager. Each scanner fragment reports its
 * result through the listener interfaces this activity implements. handleScanResult puts the
 * scanned text into an Intent under EXTRA_SCAN_RESULT, sets RESULT_OK and finishes.
 */
package weldadex.swiftninja.mvvm.ui.pick.scansearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProvider
import app.binding.ScanSearchBinding
import app.pager.FragmentListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.TabItemView
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.scan.CameraScannerFragment
import weldadex.swiftninja.mvvm.ui.scan.TypeInScannerFragment

class ScanSearchActivity : BaseActivity(),
        CameraScannerFragment.ParentListener,
        TypeInScannerFragment.ParentActivityListener {

    companion object {
        /**
         * Callers read the scanned text from the result Intent under this key.
         */
        const val EXTRA_SCAN_RESULT = "scan_result"
    }

    /**
     * This must be assigned before initializeViewModel runs, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ScanSearchBinding
    private lateinit var viewModel: ScanSearchViewModel

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScanSearchViewModel::class.java)
    }

    override fun observeViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both binding and viewModel must already be initialised here, because renderUi reads both
        // of them.
        renderUi()
        attachListeners()
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            onClickBack()
        }
    }

    private fun onClickBack() {
        // This needs a parent activity declared for this screen. CLEAR_TOP makes the system reuse
        // an existing parent instance and drop the activities above it.
        val upIntent = NavUtils.getParentActivityIntent(this)!!
        upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        NavUtils.navigateUpTo(this, upIntent)
    }

    override fun getContentView(): View {
        return binding.contentLayout
    }

    /**
     * Both scanner fragments end up here. The input is passed back as-is, without any checks.
     */
    override fun handleScanResult(input: String) {
        val data = Intent()
        data.putExtra(EXTRA_SCAN_RESULT, input)

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun initViewBinding() {
        binding = ScanSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun renderUi() {
        binding.appBar.toolbarTitle.text = String.format(resources.getString(R.string.text_title_scan_to_identify))
        // The app bar layout's root view must be a Toolbar, or this cast throws.
        setSupportActionBar(binding.appBar.root as Toolbar)
        setupScanningTabs()
    }

    private fun setupScanningTabs() {
        // set up adapter
        binding.viewPager.adapter = FragmentListAdapter(this, viewModel.getScannerTabs())

        // set up mediator to keep track of both TabLayout and ViewPager
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val icon = AppCompatResources.getDrawable(this, viewModel.tabLayoutIcons[position])
            // The position indexes the view model's parallel title and icon lists, so their order
            // must match the fragment order from getScannerTabs.
            val title = viewModel.tabLayoutTitles[position]
            val customDesign = TabItemView(this)
            // If the drawable fails to resolve, the tab is left with just its title.
            icon?.let(customDesign::setIcon)
            customDesign.setTitle(title)
            tab.customView = customDesign
        }.attach()
    }

}
