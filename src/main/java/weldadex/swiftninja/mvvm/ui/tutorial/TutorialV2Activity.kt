/*
 * Builds a tutorial list by reading tutorial groups from the view model once and adding views to a
 * single container in list order. Each group adds a bold title, each subgroup adds a divider, and
 * each tutorial adds a cell followed by a divider. Tapping a cell logs an analytics event named
 * from the tutorial title and opens the tutorial URL through a web launch intent. The binding and
 * viewModel fields are lateinit, so they must be set before initView runs.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ActivityTutorialV2Binding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.TutorialsGroup
import weldadex.swiftninja.design.view.ViewVisibility
import co.weldadex.akira.designsystem.component.clickable.CellSingleDefault
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent

class TutorialV2Activity : BaseActivity() {

    /**
     * Only initializeViewModel reads this, and it must be assigned before that call or the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: TutorialViewModel
    private lateinit var binding: ActivityTutorialV2Binding

    /**
     * Every render method and getContentView read binding, so this must run before any of them.
     */
    override fun initViewBinding() {
        binding = ActivityTutorialV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView reads binding and viewModel, so initViewBinding and initializeViewModel must
        // have run by this point or the lateinit access throws.
        initView()
    }

    private fun initView() {
        binding.toolbar.binding.toolbarTitle.text = resources.getString(R.string.option_tutorial)
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_white)
        setDrawerLayout(binding.drawerLayout, binding.toolbar)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
        binding.bannerAlert.title.text = resources.getString(R.string.tutorial_banner_alert_wifi)
        binding.bannerAlert.close.setOnClickListener {
            ViewVisibility.hide(binding.bannerAlert.root)
        }
        // A null result adds no tutorial views, and an empty list adds none either, leaving only
        // the toolbar and the banner.
        viewModel.getTutorialsGroupsFromPreference()?.let { tutorialsGroups ->
            renderTutorials(tutorialsGroups)
        }
    }

    private fun renderTutorials(tutorialsGroups: List<TutorialsGroup>) {
        tutorialsGroups.forEachIndexed { index, group ->
            renderGroup(index, group)
        }
    }

    private fun renderGroup(index: Int, group: TutorialsGroup) {
        with(binding.llTutorialsGroups) {
            val groupTextView = getGroupTextView(group.title)
            addView(groupTextView)
            // The cast has to come after addView, because a new TextView has no layout params
            // until the container assigns them; the cast throws if those params are not
            // MarginLayoutParams.
            val params: ViewGroup.MarginLayoutParams =
                groupTextView.layoutParams as ViewGroup.MarginLayoutParams
            // For groups at indexes 0, 1 and 2, only 1 and 2 get spacing24 above, while every
            // group gets spacing20 below.
            if (index != 0) {
                params.topMargin = this@TutorialV2Activity.resources.getDimensionPixelSize(R.dimen.spacing24)
            }
            params.bottomMargin = this@TutorialV2Activity.resources.getDimensionPixelSize(R.dimen.spacing20)
            // Assigning the params again makes the view apply the changed margins.
            groupTextView.layoutParams = params
            // When subgroups is null, the group shows only its title.
            group.subgroups?.forEach {
                renderSubgroup(it)
            }
        }
    }

    private fun renderSubgroup(subgroup: TutorialsGroup.Subgroup) {
        with(binding.llTutorialsGroups) {
            // Every subgroup adds this divider, even one whose tutorials are null or empty, in
            // which case the divider is all it adds.
            addView(getDivider())
            subgroup.tutorials?.forEach {
                renderTutorial(it, subgroup)
            }
        }
    }

    private fun renderTutorial(
      tutorial: TutorialsGroup.Subgroup.Tutorial,
      tutorialSubgroup: TutorialsGroup.Subgroup,
    ) {
        with(binding.llTutorialsGroups) {
            val csd = CellSingleDefault(this@TutorialV2Activity)
            csd.binding.title.text = tutorial.title
            // The subtitle is the subgroup's title, so every cell in the subgroup shows the same
            // one; a null or blank title hides it.
            if (tutorialSubgroup.title.isNullOrBlank()) {
                ViewVisibility.hide(csd.binding.subtitle)
            } else {
                ViewVisibility.show(csd.binding.subtitle)
                csd.binding.subtitle.text = tutorialSubgroup.title
            }
            csd.setOnClickListener {
                // For example, the title "Getting Started" logs "click_tutorial_gettingstarted". A
                // null title skips logging and a null url skips opening, and each check runs on
                // its own.
                tutorial.title?.let { mFirebaseAnalytics.logEvent("click_tutorial_" + it.lowercase().filterNot { it.isWhitespace() }, basicBundle) }
                tutorial.url?.let {
                    openUrlInNewActivity(it)
                }
            }
            addView(csd)
            addView(getDivider())
        }
    }

    private fun getDivider(): View {
        val vi = View(this)
        // The divider fills the parent's width and is spacingDivider pixels tall.
        vi.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                vi.resources.getDimensionPixelSize(R.dimen.spacingDivider)
        )
        vi.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_color))
        return vi
    }

    private fun getGroupTextView(groupTitle: String?): View {
        val title = TextView(this)
        title.setTypeface(
            ResourcesCompat.getFont(
                title.context,
                R.font.notosans_bold
            ),
            Typeface.BOLD
        )
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            title.resources.getDimension(R.dimen.spacing18)
        )
        // A null title still adds the TextView, which then shows no text.
        title.text = groupTitle
        return title
    }

    private fun openUrlInNewActivity(url: String) {
        startActivity(getWebLaunchIntent(Uri.parse(url)))
    }

    override fun getContentView(): View {
        return binding.drawerLayout
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[TutorialViewModel::class.java]
    }

    /**
     * Left empty: the tutorials are read once in initView, so later changes to the data do not
     * appear on screen.
     */
    override fun observeViewModel() {
    }
}
