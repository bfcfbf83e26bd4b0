/*
 * Lets the user pick the route that a list of scanned tracking IDs, read from the launching
 * intent, should be handed over to, then asks the presenter to transfer those parcels. The
 * presenter drives the screen through the RouteSelectionView callbacks: setRoutes fills the list,
 * setLoading shows or hides a blocking progress dialog, and the error, invalid-scan and
 * failed-transfer callbacks open dialogs. Each callback posts its work with runOnUiThread, so the
 * presenter may call from any thread, and every dialog helper first checks that the activity is
 * not finishing or destroyed. The presenter's lifecycle follows the activity's onStart, onStop and
 * onDestroy.
 */
package weldadex.swiftninja.views.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialogs.FailedParcelTransferDialog
import dialogs.InvalidScanDialog
import java.io.Serializable
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl
import weldadex.swiftninja.views.adapters.RouteSelectionAdapter
import scanview.RouteSelectionView
import viewbinding.ActivityRouteSelectionBinding

class RouteSelectionActivity : BaseActivity(), RouteSelectionView, RouteSelectionAdapter.RouteSelectionListener, InvalidScanDialog.InvalidScanDialogListener {

    private lateinit var binding: ActivityRouteSelectionBinding
    /**
     * Assigned only in setRoutes; setupRecyclerView reads it, so building the list before routes
     * arrive throws UninitializedPropertyAccessException.
     */
    private lateinit var mRoutes: List<Route>
    private lateinit var mPresenter: RouteSelectionPresenterImpl
    /**
     * Stays 0 until onRouteSelected stores a real id; completeParcelHandover sends whatever value
     * is here.
     */
    private var selectedRouteId: Long = 0
    private var progressDialog: ProgressDialog? = null
    /**
     * Replaced in onCreate by the "scannedTrackingIds" intent extra, or by an empty list when that
     * extra is absent.
     */
    private var scannedTrackingIds: MutableList<String> = mutableListOf()

    /**
     * Injection runs in the constructor, before onCreate, so nvRoomDatabase is already set when
     * the adapter is built.
     */
    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    @Inject
    lateinit var nvRoomDatabase: NVRoomDatabase
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRouteSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val resources = resources
        mPresenter = RouteSelectionPresenterImpl(this, resources)
        progressDialog = ProgressDialog(this)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.textViewTitle.text = resources.getString(R.string.title_route_selection_activity)
        // The toggle ties the toolbar's navigation button to the drawer, and syncState makes its
        // icon match the drawer's current open or closed state.
        val drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbarLayout.toolbar, R.string.open_drawer_string, R.string.close_drawer_string)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        binding.textViewHeader.text = resources.getString(R.string.text_view_route_selection_header)
        binding.buttonCompleteHandover.isClickable = false
        
        // Extract the scanned tracking IDs from the intent
        scannedTrackingIds = intent.getStringArrayListExtra("scannedTrackingIds") ?: mutableListOf()
        
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
        bindClickListeners()
    }

    /**
     * The presenter is torn down before the activity's own destruction runs.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Runs after onCreate on every return to the foreground, disarming the complete button, while
     * selectedRouteId keeps its last value.
     */
    override fun onResume() {
        super.onResume()
        binding.buttonCompleteHandover.isClickable = false
        binding.buttonCompleteHandover.isSelected = false
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    override fun getContentView(): View = binding.layoutContent

    /**
     * Each call builds a new adapter over the current mRoutes and replaces the old one. The
     * activity itself is passed in so that route taps come back through onRouteSelected and
     * onRouteClick.
     */
    fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerViewRoutes.layoutManager = linearLayoutManager
        binding.recyclerViewRoutes.setHasFixedSize(true)
        val adapter = RouteSelectionAdapter(this, mRoutes, nvRoomDatabase, this)
        binding.recyclerViewRoutes.adapter = adapter
    }

    private fun onRoutesLoaded() {
        setupRecyclerView()
    }

    private fun bindClickListeners() {
        binding.buttonCompleteHandover.setOnClickListener { view -> completeParcelHandover(view) }
        binding.toolbarLayout.buttonBack.setOnClickListener { view -> navigateUp(view) }
    }

    /**
     * Disables the button so repeated taps cannot start a second transfer. Only
     * toggleProgress(false) turns it back on. The route id is logged as text, so route 42 is sent
     * as "42", and the whole scanned list is passed with it.
     */
    private fun completeParcelHandover(view: View) {
        ViewUtil.preventDoubleClicking(view)
        view.isClickable = false
        view.isEnabled = false
        val bundle = basicBundle
        bundle.putString("route_selected", selectedRouteId.toString())
        mFirebaseAnalytics.logEvent("complete_parcel_handover", bundle)
        mPresenter.transferParcels(scannedTrackingIds, selectedRouteId)
        mPresenter.recordClickCompleteTransfer()
    }

    private fun navigateUp(view: View) {
        NavUtils.navigateUpFromSameTask(this)
    }

    private fun navigateToSuccessSplash(routeId: Long) {
        navigateToSplashScreen(SplashViewType.PARCEL_TRANSFER_SUCCESS, routeId)
    }

    /**
     * Both maps are cast to Serializable to fit into the bundle. The cast succeeds only when the
     * concrete map type is Serializable; otherwise it throws ClassCastException.
     */
    private fun showInvalidScanDialog(
        invalidScanMap: Map<String, Int>,
        validTrackingIdsMap: Map<String, String>,
        routePayload: HandoverRouteBean
    ) {
        if (!isFinishing && !isDestroyed) {
            val newFragment = InvalidScanDialog()
            val bundle = Bundle()
            bundle.putSerializable("invalidScanMap", invalidScanMap as Serializable)
            bundle.putSerializable("validTrackingIdsMap", validTrackingIdsMap as Serializable)
            bundle.putSerializable("routePayload", routePayload)
            newFragment.arguments = bundle
            newFragment.show(supportFragmentManager, "invalidScan")
        }
    }

    private fun showAlertDialog(message: String) {
        if (!isFinishing && !isDestroyed) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(message).setPositiveButton(resources.getString(R.string.positive_text), null)
            builder.create().show()
        }
    }

    /**
     * The share text is built from the payload before the dialog is shown and is handed to it as
     * the "MESSAGE_TO_SHARE" argument.
     */
    private fun showFailedTransferDialog(payload: HandoverRouteBean) {
        if (!isFinishing && !isDestroyed) {
            val newFragment = FailedParcelTransferDialog()
            val bundle = Bundle()
            bundle.putString("MESSAGE_TO_SHARE", newFragment.buildShareMessage(payload))
            newFragment.arguments = bundle
            newFragment.show(supportFragmentManager, "FAILED_PARCEL_TRANSFER_DIALOG")
        }
    }

    /**
     * When loading starts, an indeterminate dialog is shown that the user cannot cancel. When
     * loading ends, the complete button is made clickable and enabled again, whether or not a
     * route is selected, and the dialog is dismissed.
     */
    private fun toggleProgress(isLoading: Boolean) {
        if (!isFinishing && !isDestroyed) {
            if (isLoading) {
                progressDialog?.isIndeterminate = true
                progressDialog?.setMessage(resources.getString(R.string.loading_message))
                progressDialog?.setCancelable(false)
                progressDialog?.show()
            } else {
                binding.buttonCompleteHandover.isClickable = true
                binding.buttonCompleteHandover.isEnabled = true
                progressDialog?.dismiss()
            }
        }
    }

    private fun showConnectionToast() {
        ToastUtil.launchToast(this, resources.getString(R.string.message_check_internet_connection), 0)
    }

    /**
     * Stores the chosen id and arms the complete button. The header is switched to its bold
     * "selected" text and the indicator is made visible; nothing in this class hides the indicator
     * again.
     */
    override fun onRouteSelected(routeId: Long) {
        selectedRouteId = routeId
        binding.buttonCompleteHandover.isSelected = true
        binding.buttonCompleteHandover.isClickable = true
        binding.textViewHeader.text = resources.getString(R.string.text_view_route_selection_route_selected)
        binding.textViewHeader.setTypeface(null, Typeface.BOLD)
        binding.routeSelectedIndicator.visibility = View.VISIBLE
    }

    /**
     * This and the other view callbacks below hop to the main thread, because the presenter may
     * call them from a background thread.
     */
    override fun setLoading(isLoading: Boolean) {
        runOnUiThread { toggleProgress(isLoading) }
    }

    override fun showError(error: String) {
        runOnUiThread { showAlertDialog(error) }
    }

    /**
     * The routes are stored on the calling thread before the list is rebuilt on the UI thread.
     */
    override fun setRoutes(routes: List<Route>) {
        mRoutes = routes
        runOnUiThread { onRoutesLoaded() }
    }

    override fun onConnectionError() {
        runOnUiThread { showConnectionToast() }
    }

    override fun showFailedTransfer(payload: HandoverRouteBean) {
        runOnUiThread { showFailedTransferDialog(payload) }
    }

    override fun showInvalidScans(
        invalidScanMap: Map<String, Int>,
        validTrackingIdsMap: Map<String, String>,
        routePayload: HandoverRouteBean
    ) {
        runOnUiThread { showInvalidScanDialog(invalidScanMap, validTrackingIdsMap, routePayload) }
    }

    /**
     * A route click skips the transfer entirely and goes straight to the success splash for that
     * route.
     */
    override fun onRouteClick(routeId: Long) {
        onTransferSuccess(routeId)
    }

    /**
     * Opens the splash screen as PARCEL_TRANSFER_SUCCESS, carrying the route id.
     */
    override fun onTransferSuccess(routeId: Long) {
        runOnUiThread { navigateToSuccessSplash(routeId) }
    }
}
