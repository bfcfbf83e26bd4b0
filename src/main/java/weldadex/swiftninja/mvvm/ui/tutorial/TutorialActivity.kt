/*
 * Shows the tutorial screen, which is filled in one of two ways depending on whether the view
 * model returns stored tutorial groups. With no groups, a fixed legacy layout is used: each button
 * is found through a string key, its URL and optional title come from preference values under that
 * key, and the first-mile and last-mile video buttons are shown or hidden by a stored index. With
 * groups, titles and buttons are built in code and appended in order to a single container. Every
 * tutorial click logs an analytics event and, when a URL is present, opens it through
 * getWebLaunchIntent.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.TutorialsGroup
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.observe
import viewbinding.TutorialActivityBinding

class TutorialActivity : BaseActivity() {

    companion object {
        /**
         * Each key does three jobs: it names a preference value, it looks up a legacy view in
         * keyToElementMap, and it looks up an analytics event name in keyToEventNameMap.
         */
        private const val NORMAL_DELIVERY_WITH_COD = "NORMAL_DELIVERY_WITH_COD"
        private const val NORMAL_DELIVERY_WITHOUT_COD = "NORMAL_DELIVERY_WITHOUT_COD"
        private const val SUBSTITUTE_DELIVERY_WITH_COD = "SUBSTITUTE_DELIVERY_WITH_COD"
        private const val SUBSTITUTE_DELIVERY_WITHOUT_COD = "SUBSTITUTE_DELIVERY_WITHOUT_COD"
        private const val CONTACTLESS_DELIVERY_WITH_COD = "CONTACTLESS_DELIVERY_WITH_COD"
        private const val CONTACTLESS_DELIVERY_WITHOUT_COD = "CONTACTLESS_DELIVERY_WITHOUT_COD"
        private const val FAIL_DELIVERY = "FAIL_DELIVERY"
        private const val RETURN_PICKUP = "RETURN_PICKUP"
        private const val PLACED_AT_LOCATION = "PLACED_AT_LOCATION"
        private const val FSR_FIRST_MILE_VIDEO_1 = "FSR_FIRST_MILE_VIDEO_1"
        private const val FSR_FIRST_MILE_VIDEO_2 = "FSR_FIRST_MILE_VIDEO_2"
        private const val FSR_FIRST_MILE_VIDEO_3 = "FSR_FIRST_MILE_VIDEO_3"
        private const val FSR_FIRST_MILE_VIDEO_4 = "FSR_FIRST_MILE_VIDEO_4"
        private const val FSR_FIRST_MILE_VIDEO_TITLE_1 = "FSR_FIRST_MILE_VIDEO_TITLE_1"
        private const val FSR_FIRST_MILE_VIDEO_TITLE_2 = "FSR_FIRST_MILE_VIDEO_TITLE_2"
        private const val FSR_FIRST_MILE_VIDEO_TITLE_3 = "FSR_FIRST_MILE_VIDEO_TITLE_3"
        private const val FSR_FIRST_MILE_VIDEO_TITLE_4 = "FSR_FIRST_MILE_VIDEO_TITLE_4"
        private const val FSR_LAST_MILE_VIDEO_1 = "FSR_LAST_MILE_VIDEO_1"
        private const val FSR_LAST_MILE_VIDEO_2 = "FSR_LAST_MILE_VIDEO_2"
        private const val FSR_LAST_MILE_VIDEO_3 = "FSR_LAST_MILE_VIDEO_3"
        private const val FSR_LAST_MILE_VIDEO_4 = "FSR_LAST_MILE_VIDEO_4"
        private const val FSR_LAST_MILE_VIDEO_TITLE_1 = "FSR_LAST_MILE_VIDEO_TITLE_1"
        private const val FSR_LAST_MILE_VIDEO_TITLE_2 = "FSR_LAST_MILE_VIDEO_TITLE_2"
        private const val FSR_LAST_MILE_VIDEO_TITLE_3 = "FSR_LAST_MILE_VIDEO_TITLE_3"
        private const val FSR_LAST_MILE_VIDEO_TITLE_4 = "FSR_LAST_MILE_VIDEO_TITLE_4"
    }

    /**
     * Not private and not created here, so it must be assigned before initializeViewModel runs.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: TutorialActivityBinding
    private lateinit var viewModel: TutorialViewModel

    /**
     * Filled in onCreate before initView; every legacy lookup uses the safe-call operator, so a
     * key with no entry is silently ignored.
     */
    private lateinit var keyToElementMap: Map<String, View>
    private lateinit var keyToEventNameMap: Map<String, String>

    /**
     * Each emitted key/URL pair replaces the click listener that renderLegacyTutorials set for the
     * same key, so the newest URL wins.
     */
    private fun observeChange(tutorialUrls: Map<String, String>) {

        tutorialUrls.forEach {
            setOnClickGoToUrl(it.key, it.value)
        }

    }

    private fun initKeyToElementMap() {
        keyToElementMap = mapOf(
            NORMAL_DELIVERY_WITH_COD to findViewById<View>(R.id.normal_delivery_with_cod_button),
            NORMAL_DELIVERY_WITHOUT_COD to findViewById<View>(R.id.normal_delivery_without_cod_button),
            SUBSTITUTE_DELIVERY_WITH_COD to findViewById<View>(R.id.substitute_normal_delivery_with_cod_button),
            SUBSTITUTE_DELIVERY_WITHOUT_COD to findViewById<View>(R.id.substitute_normal_delivery_without_cod_button),
            CONTACTLESS_DELIVERY_WITH_COD to findViewById<View>(R.id.contactless_delivery_with_cod_button),
            CONTACTLESS_DELIVERY_WITHOUT_COD to findViewById<View>(R.id.contactless_delivery_without_cod_button),
            FAIL_DELIVERY to findViewById<View>(R.id.fail_delivery_button),
            RETURN_PICKUP to findViewById<View>(R.id.return_pickup_button),
            PLACED_AT_LOCATION to findViewById<View>(R.id.placed_at_loc_button),
            FSR_FIRST_MILE_VIDEO_1 to findViewById<View>(R.id.first_mile_video_1),
            FSR_FIRST_MILE_VIDEO_2 to findViewById<View>(R.id.first_mile_video_2),
            FSR_FIRST_MILE_VIDEO_3 to findViewById<View>(R.id.first_mile_video_3),
            FSR_FIRST_MILE_VIDEO_4 to findViewById<View>(R.id.first_mile_video_4),
            FSR_LAST_MILE_VIDEO_1 to findViewById<View>(R.id.last_mile_video_1),
            FSR_LAST_MILE_VIDEO_2 to findViewById<View>(R.id.last_mile_video_2),
            FSR_LAST_MILE_VIDEO_3 to findViewById<View>(R.id.last_mile_video_3),
            FSR_LAST_MILE_VIDEO_4 to findViewById<View>(R.id.last_mile_video_4)
        )
    }

    private fun initKeyToEventNameMap() {
        keyToEventNameMap = mapOf(
            NORMAL_DELIVERY_WITH_COD to "click_tut_normal_delivery_cod",
            NORMAL_DELIVERY_WITHOUT_COD to "click_tut_normal_delivery_no_cod",
            SUBSTITUTE_DELIVERY_WITH_COD to "click_tut_substitute_delivery_cod",
            SUBSTITUTE_DELIVERY_WITHOUT_COD to "click_tut_substitute_delivery_no_cod",
            CONTACTLESS_DELIVERY_WITH_COD to "click_tut_contactless_delivery_cod",
            CONTACTLESS_DELIVERY_WITHOUT_COD to "click_tut_contactless_delivery_no_cod",
            FAIL_DELIVERY to "click_tut_fail_delivery",
            RETURN_PICKUP to "click_tut_return_pickup",
            PLACED_AT_LOCATION to "click_tut_placed_at_location",
            FSR_FIRST_MILE_VIDEO_1 to "click_tut_first_mile_video_1",
            FSR_FIRST_MILE_VIDEO_2 to "click_tut_first_mile_video_2",
            FSR_FIRST_MILE_VIDEO_3 to "click_tut_first_mile_video_3",
            FSR_FIRST_MILE_VIDEO_4 to "click_tut_first_mile_video_4",
            FSR_LAST_MILE_VIDEO_1 to "click_tut_last_mile_video_1",
            FSR_LAST_MILE_VIDEO_2 to "click_tut_last_mile_video_2",
            FSR_LAST_MILE_VIDEO_3 to "click_tut_last_mile_video_3",
            FSR_LAST_MILE_VIDEO_4 to "click_tut_last_mile_video_4"
        )
    }

    override fun initializeViewModel() {
        // The activity and viewModelFactory are passed to ViewModelProvider, which returns a
        // TutorialViewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TutorialViewModel::class.java)
    }

    override fun observeViewModel() {
        observe(viewModel.tutorialUrls, ::observeChange)
    }

    private fun initView() {

        binding.toolbarLayout.tvTitle.text = resources.getString(R.string.option_tutorial)
        val drawerLayout: DrawerLayout = binding.drawerLayout

        setDrawerLayout(drawerLayout, binding.toolbarLayout.root)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))

        // Uses the same null-or-empty test as the branch below, so the legacy container is visible
        // only when the legacy buttons are the ones being wired.
        binding.llLegacyTutorials.visibility = if (viewModel.getTutorialsGroupsFromPreference().isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (viewModel.getTutorialsGroupsFromPreference().isNullOrEmpty()) {
            renderLegacyTutorials()
        } else {
            viewModel.getTutorialsGroupsFromPreference()?.let { renderTutorials(it) }
        }

        // Logs its own fixed event name and then opens WaypointMapOnboardingActivity; it does not
        // go through the URL mapping.
        binding.btnMapFunction.setOnClickListener {
            mFirebaseAnalytics.logEvent("click_tutorial_mapfunction", getBasicBundle())
            startActivity(Intent(this, WaypointMapOnboardingActivity::class.java))
        }

        binding.toolbarLayout.ivRightIcon.visibility = View.GONE
    }

    /**
     * Adds the group title first, then each subgroup's views, so the container's child order
     * matches the order of the group list.
     */
    private fun renderGroup(groupIndex: Int, group: TutorialsGroup) {

        with(binding.llTutorialsGroups) {
            val groupTextView = getGroupTextView(group.title)
            addView(groupTextView)
            // layout params exist only once the view is attached to its parent
            val params = groupTextView.layoutParams as ViewGroup.MarginLayoutParams
            // The first group gets no extra top margin; each later group is spaced spacing24 from
            // the content above it.
            if (groupIndex != 0) {
                params.topMargin = this@TutorialActivity.resources.getDimensionPixelSize(R.dimen.spacing24)
            }
            groupTextView.layoutParams = params
            // A null subgroup list leaves only the group title in place.
            group.subgroups?.forEachIndexed { subgroupIndex, subgroup ->
                renderSubgroup(subgroupIndex, subgroup)
            }
        }

    }

    /**
     * Subgroup indexes restart at zero within each group, so the spacing4 margin goes to the first
     * subgroup of every group.
     */
    private fun renderSubgroup(subgroupIndex: Int, subgroup: TutorialsGroup.Subgroup) {

        with(binding.llTutorialsGroups) {
            // A null title adds no text view, but the subgroup's tutorial buttons are still
            // rendered.
            subgroup.title?.let { title ->
                val subgroupTextView = getSubgroupTextView(title)
                addView(subgroupTextView)
                val params = subgroupTextView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = if (subgroupIndex == 0) {
                    this@TutorialActivity.resources.getDimensionPixelSize(R.dimen.spacing4)
                } else {
                    this@TutorialActivity.resources.getDimensionPixelSize(R.dimen.spacing16)
                }
                subgroupTextView.layoutParams = params
            }
            subgroup.tutorials?.forEachIndexed { tutorialIndex, tutorial ->
                renderTutorialButton(tutorialIndex, tutorial)
            }
        }

    }

    /**
     * Tutorial indexes restart at zero within each subgroup: the first button gets spacing8 above
     * it and later ones get spacing12.
     */
    private fun renderTutorialButton(
        tutorialIndex: Int,
        tutorial: TutorialsGroup.Subgroup.Tutorial
    ) {

        with(binding.llTutorialsGroups) {
            val button = getTutorialButton(tutorial.title)
            addView(button)
            // The cast to MarginLayoutParams succeeds only if the container attached
            // margin-capable params when addView ran.
            button.layoutParams = (button.layoutParams as ViewGroup.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                (this as ViewGroup.MarginLayoutParams).topMargin =
                    if (tutorialIndex == 0) {
                        this@TutorialActivity.resources.getDimensionPixelSize(R.dimen.spacing8)
                    } else {
                        this@TutorialActivity.resources.getDimensionPixelSize(R.dimen.spacing12)
                    }
            }
            button.setOnClickListener {
                // The event name is the title in lowercase with all whitespace removed; for
                // example, "Return Pickup" logs "click_tutorial_returnpickup". A null title logs
                // nothing.
                tutorial.title?.lowercase(Locale.ROOT)?.filterNot { char ->
                    char.isWhitespace()
                }?.let { tutorialTitle ->

                    mFirebaseAnalytics.logEvent("click_tutorial_$tutorialTitle", getBasicBundle())

                }
                // A null URL means the click is logged but nothing opens.
                tutorial.url?.let { tutorialUrl -> openUrlInNewActivity(tutorialUrl) }
            }
        }

    }

    /**
     * The order of steps matters: listeners are wired first, then titles are replaced, then
     * visibility and margins are set. All three steps need keyToElementMap to be filled.
     */
    private fun renderLegacyTutorials() {

        val tutorialKeys = listOf(
            NORMAL_DELIVERY_WITH_COD,
            NORMAL_DELIVERY_WITHOUT_COD,
            SUBSTITUTE_DELIVERY_WITH_COD,
            SUBSTITUTE_DELIVERY_WITHOUT_COD,
            CONTACTLESS_DELIVERY_WITH_COD,
            CONTACTLESS_DELIVERY_WITHOUT_COD,
            FAIL_DELIVERY,
            RETURN_PICKUP,
            PLACED_AT_LOCATION,
            FSR_FIRST_MILE_VIDEO_1,
            FSR_FIRST_MILE_VIDEO_2,
            FSR_FIRST_MILE_VIDEO_3,
            FSR_FIRST_MILE_VIDEO_4,
            FSR_LAST_MILE_VIDEO_1,
            FSR_LAST_MILE_VIDEO_2,
            FSR_LAST_MILE_VIDEO_3,
            FSR_LAST_MILE_VIDEO_4,
        )
        tutorialKeys.forEach {
            // The preference value is used as the URL as it stands; when it is empty,
            // setOnClickGoToUrl still logs the click but does not navigate.
            setOnClickGoToUrl(it, viewModel.getValueFromPreference(it))
        }

        initFsrButtonTitles()
        initFsrAvailableVideos()

    }

    /**
     * Passes each group's position so that renderGroup can skip the top margin on the first group
     * only.
     */
    private fun renderTutorials(tutorialsGroups: List<TutorialsGroup>) {
        tutorialsGroups.forEachIndexed { groupIndex, group ->
            renderGroup(groupIndex, group)
        }
    }

    /**
     * Builds a bold, Lato-styled text view; the size is read in pixels from the dimension
     * resource, so the scaling already in that resource is used as it is.
     */
    private fun getGroupTextView(title: String?): View {

        return TextView(this).apply {
            setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold), Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text16sp))
            text = title
        }

    }

    /**
     * Uses the same size as group titles but a regular weight and a separate text colour, so
     * subgroups read as a lower level.
     */
    private fun getSubgroupTextView(title: String?): View {

        return TextView(this).apply {
            setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(context, R.color.textview_recipient_name_color))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text16sp))
            text = title
        }

    }

    /**
     * Turns off all-caps so that the server-provided title is shown exactly as written.
     */
    private fun getTutorialButton(title: String?): View {

        return Button(this).apply {

            text = title
            isAllCaps = false
            background = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_white_border_blue)
            setTextColor(ContextCompat.getColor(context, R.color.button_text_blue))

        }

    }

    /**
     * Two lists matched by position: a title key at index i names the button stored under
     * keysMapping[i]. For example, index 5 maps FSR_LAST_MILE_VIDEO_TITLE_2 to
     * FSR_LAST_MILE_VIDEO_2.
     */
    private fun initFsrButtonTitles() {

        val videoIndexKeys = listOf(
            FSR_FIRST_MILE_VIDEO_TITLE_1,
            FSR_FIRST_MILE_VIDEO_TITLE_2,
            FSR_FIRST_MILE_VIDEO_TITLE_3,
            FSR_FIRST_MILE_VIDEO_TITLE_4,
            FSR_LAST_MILE_VIDEO_TITLE_1,
            FSR_LAST_MILE_VIDEO_TITLE_2,
            FSR_LAST_MILE_VIDEO_TITLE_3,
            FSR_LAST_MILE_VIDEO_TITLE_4,
        )

        val keysMapping = listOf(
            FSR_FIRST_MILE_VIDEO_1,
            FSR_FIRST_MILE_VIDEO_2,
            FSR_FIRST_MILE_VIDEO_3,
            FSR_FIRST_MILE_VIDEO_4,
            FSR_LAST_MILE_VIDEO_1,
            FSR_LAST_MILE_VIDEO_2,
            FSR_LAST_MILE_VIDEO_3,
            FSR_LAST_MILE_VIDEO_4,
        )

        videoIndexKeys.forEachIndexed { index, key ->
            viewModel.getValueFromPreference(key).takeIf { it.isNotEmpty() }?.let {
                setButtonText(keysMapping[index], it)
            }
        }

    }

    /**
     * The stored index is the last active video position, counting from zero, and applies to the
     * first-mile and last-mile lists alike; -1 leaves the layout's visibility as it is.
     */
    private fun initFsrAvailableVideos() {
        val indexActiveVideos: Int = viewModel.getIntValueFromPreference(
            "INDEX_ACTIVE_FSR_VIDEO"
        )
        if (indexActiveVideos != -1) {
            val firstMileVideoKeys = listOf(
                FSR_FIRST_MILE_VIDEO_1,
                FSR_FIRST_MILE_VIDEO_2,
                FSR_FIRST_MILE_VIDEO_3,
                FSR_FIRST_MILE_VIDEO_4
            )
            val lastMileVideoKeys = listOf(
                FSR_LAST_MILE_VIDEO_1,
                FSR_LAST_MILE_VIDEO_2,
                FSR_LAST_MILE_VIDEO_3,
                FSR_LAST_MILE_VIDEO_4
            )

            // Positions up to and including the index are shown. For example, with index 1, videos
            // 1 and 2 are visible and videos 3 and 4 are gone.
            firstMileVideoKeys.forEachIndexed { index, key ->
                if (indexActiveVideos >= index) {
                    keyToElementMap[key]?.visibility = View.VISIBLE
                } else {
                    keyToElementMap[key]?.visibility = View.GONE
                }
            }
            lastMileVideoKeys.forEachIndexed { index, key ->
                if (indexActiveVideos >= index) {
                    keyToElementMap[key]?.visibility = View.VISIBLE
                } else {
                    keyToElementMap[key]?.visibility = View.GONE
                }
            }
            // When not all four last-mile videos are visible, the last visible one gets new params
            // that fill the parent, with a top margin of 30 px and a bottom margin of 50 px. With
            // index 1, that view is FSR_LAST_MILE_VIDEO_2; with index 3, nothing changes.
            if (indexActiveVideos != lastMileVideoKeys.size - 1) {
                var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                params.setMargins(0, 30,0, 50)
                keyToElementMap[lastMileVideoKeys[indexActiveVideos]]!!.layoutParams = params
            }
        }

    }

    override fun initViewBinding() {
        // Inflates the binding and sets it as the content view, so binding must be assigned before
        // initView or getContentView reads it.
        binding = TutorialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Gives the base class the drawer layout as the screen's content view instead of the binding
     * root.
     */
    override fun getContentView(): View {
        return binding.drawerLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both maps must exist before initView, because the legacy path wires listeners and button
        // titles through them.
        initKeyToElementMap()
        initKeyToEventNameMap()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    private fun openUrlInNewActivity(url: String) {

        // The string is parsed into a Uri without checks; building the launch intent is left to
        // getWebLaunchIntent.
        startActivity(getWebLaunchIntent(Uri.parse(url)))

    }

    /**
     * Sets Button text with specified [key] with [title]
     */
    @Suppress("SameParameterValue")
    private fun setButtonText(key: String, title: String) {
        (keyToElementMap[key] as Button).text = title
    }

    /**
     * The URL is captured when the listener is set, so a later call with the same key is the only
     * way to change where a click goes.
     */
    private fun setOnClickGoToUrl(key: String, url: String) {

        keyToElementMap[key]?.setOnClickListener {
            // A key with no event name still opens its URL, but no analytics event is logged.
            keyToEventNameMap[key]?.let {
                mFirebaseAnalytics.logEvent(it, getBasicBundle())
            }

            if (url.isNotEmpty()) {
                openUrlInNewActivity(url)
            }

        }

    }

}
