/*
 * Shows the driver's routes dated today or later in a list, lets the driver pick one, and opens
 * HandoverScanV2Activity with the chosen route id. onCreate builds the binding, presenter,
 * progress dialog and drawer. onStart and onStop forward to the presenter. The view callbacks
 * showHandoverItems, setRouteVisible and clearRoute refill the list, toggle the loading dialog or
 * show a connectivity toast. The routes list is shared by reference with the adapter. A tap in the
 * adapter reaches onRouteSelected, which stores selectedRouteId and arms the proceed button.
 */
package weldadex.swiftninja.views.activities

import adapters.RouteSelectionAdapter
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityRouteSelectionBinding
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.beans.InvalidScanBean
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.isDateSameOrGreaterAsToday
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl
import views.HandoverRouteView

class RouteSelectionV2Activity : BaseActivity(), HandoverRouteView, RouteSelectionAdapter.RouteSelectionListener {
    private lateinit var mPresenter: RouteSelectionPresenterImpl
    /**
     * Sent as the "route_selected" extra. It is not cleared by onResume or showHandoverItems, so
     * it keeps the last pick until another route is tapped.
     */
    private var selectedRouteId: Long = 0L
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ActivityRouteSelectionBinding
    @Inject
    lateinit var roomDatabase: NVRoomDatabase
    /**
     * The same list instance is handed to every adapter built in setupRecyclerView, so it is
     * cleared and refilled in place rather than replaced.
     */
    private val routes: MutableList<Route> = ArrayList()

    /**
     * Runs during construction, before onCreate, so roomDatabase is injected before any lifecycle
     * method runs.
     */
    init {
        //inject roomdatabase
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)

    }
    private fun scheduleRecyclerSetup() = setupRecyclerView()

    /**
     *  UI INTERACTIONS
     */
    private fun bindClickListeners() {
        this.binding.linearLayoutButtonProceed.setOnClickListener { view -> onScanButtonClicked(view)  }
        this.binding.appBar.toolbarBackButton.setOnClickListener { view -> onBackClicked(view) }
    }


    /**
     * The view stays disabled after launching the scan screen until applyLoadingState(false) sets
     * isEnabled back to true.
     */
    private fun onScanButtonClicked(view: View) {
        ViewUtil.preventDoubleClicking(view)
        view.isClickable = false
        view.isEnabled = false
        val handOverScanIntent = Intent(this, HandoverScanV2Activity::class.java)
        handOverScanIntent.putExtra("route_selected", selectedRouteId)
        this.startActivity(handOverScanIntent)
    }

    private fun onBackClicked(view: View) {
        this.finish()
    }
    /**
     * Showing or dismissing a dialog on a finishing or destroyed activity can throw, so both
     * branches are skipped then.
     */
    private fun applyLoadingState(loading: Boolean) {
        if (!this.isFinishing && !this.isDestroyed) {
            if (loading) {
                progressDialog?.isIndeterminate = true
                progressDialog?.setMessage(resources.getString(R.string.loading_message))
                progressDialog?.setCancelable(false)
                progressDialog?.show()
            } else {
                // Clickability mirrors the selected state, so after loading ends the button is
                // clickable only if a route was already chosen.
                this.binding.linearLayoutButtonProceed.isClickable = this.binding.linearLayoutButtonProceed.isSelected
                this.binding.linearLayoutButtonProceed.isEnabled = true
                progressDialog?.dismiss()
            }
        }
    }
    private fun showNoInternetToast() =
            ToastUtil.launchToast(this, resources.getString(R.string.message_check_internet_connection), Toast.LENGTH_SHORT)
    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerViewRouteSelection.layoutManager = layoutManager
        binding.recyclerViewRouteSelection.setHasFixedSize(true)
        // A new adapter is built on every refresh, with this activity as the selection listener.
        val adapter = RouteSelectionAdapter(this, routes, mPresenter,this)
        binding.recyclerViewRouteSelection.adapter = adapter
    }

    override fun showHandoverItems(routes: List<*>) {
        this.routes.clear()
        // Non-Route entries are dropped, then only routes dated today or later are kept. For
        // example, routes dated yesterday, today and tomorrow leave two rows.
        for(i in routes.filterIsInstance<Route>()) {
            if(isDateSameOrGreaterAsToday(i.date)) {
                this.routes.add(i)
            }
        }
        this.findViewById<TextView>(R.id.button_proceed).text = resources.getString(R.string.text_scan_parcels)
        // A refresh resets the button to unselected and unclickable, so onRouteSelected must run
        // again before the driver can proceed.
        binding.linearLayoutButtonProceed.isSelected = false
        binding.linearLayoutButtonProceed.isClickable = false
        val headerText = if (this.routes.isNotEmpty())
            resources.getString(R.string.text_view_route_selection_header)
        else
            resources.getString(R.string.message_no_route)
        binding.textViewRouteSelectionHeader.text = headerText
        // Adapter setup is posted to the UI thread.
        this.runOnUiThread {
            this.scheduleRecyclerSetup()
        }
    }
    override fun showRouteBean(payload: HandoverRouteBean) {
    }

    override fun showRouteTitle(message: String) {
    }


    override fun setRouteTime(id: Long) {
    }

    /**
     * Invoked by the adapter when a row is tapped.
     */
    override fun onRouteSelected(routeId: Long) {
        this.selectedRouteId = routeId
        binding.linearLayoutButtonProceed.isSelected = true
        binding.linearLayoutButtonProceed.isClickable = true
        val headerText = resources.getString(R.string.text_view_route_selection_route_selected)
        binding.textViewRouteSelectionHeader.text = headerText
        binding.textViewRouteSelectionHeader.setTypeface(null, Typeface.BOLD)
        binding.textViewRouteSelectionSubheader.setVisibility(View.VISIBLE)
    }

    override fun getContentView(): View {
       return this.binding.layoutContent
    }

    /**
     *  ACTIVITY LIFE CYCLE METHODS
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any method that reads binding.
        binding = ActivityRouteSelectionBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        val resources = getResources()
        // Created in onCreate because onStart calls mPresenter.onStart() and setupRecyclerView
        // passes mPresenter to the adapter; both need this lateinit field set first.
        mPresenter = RouteSelectionPresenterImpl(this, resources)
        progressDialog = ProgressDialog(this)
        this.setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_route_selection_activity)

        // Links the drawer to the toolbar's navigation icon; syncState sets the icon to match the
        // drawer's current state.
        val toggle = ActionBarDrawerToggle(this, binding.drawer, binding.appBar.toolbar, R.string.open_drawer_string, R.string.close_drawer_string)
        binding.drawer.addDrawerListener(toggle)
        toggle.syncState()
        this.setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))

        this.bindClickListeners()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the scan screen resets the button to unselected and unclickable, while
        // selectedRouteId and the header text keep their last values.
        binding.linearLayoutButtonProceed.isClickable = false
        binding.linearLayoutButtonProceed.isSelected = false
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    override fun clearRoute() {
        // This callback only shows the no-internet toast; the route list is left as it is.
        this.runOnUiThread { showNoInternetToast() }
    }

    /**
     * True shows the blocking loading dialog; false dismisses it and restores the button state.
     */
    override fun setRouteVisible(show: Boolean) {
        this.runOnUiThread {
            applyLoadingState(show)
        }
    }

    override fun showRouteMap(invalidScanMap: Map<*, *>, validTrackingIdsMap: Map<*, *>, routePayload: HandoverRouteBean) {
    }

}
