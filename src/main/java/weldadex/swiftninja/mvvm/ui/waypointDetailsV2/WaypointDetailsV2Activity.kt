/*
 * Shows the details of one waypoint and turns the driver's taps into calls, messages, navigation,
 * scans and failure reports. onCreate wires each button to viewModel.onUserAction and sends
 * Lifecycle.OnCreate with the routeId and waypointId extras and the current network availability.
 * The view model answers through uiEvent, and observeViewModel reads viewModel.viewState at the
 * moment each event arrives to draw the views or open another screen through navigator. The only
 * state this screen holds itself is messageProvider, which the message chooser sets and the later
 * template dialog reads, so the chooser has to come first for WhatsApp to be used.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetailsV2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WaypointDetailsBinding
import app.config.ScanResult
import app.dialog.CallReminderDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.ColdChainTags
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe

/**
 * Waypoint details of a reservation (pickup) waypoint. The view model holds the state; this screen
 * sends it the taps and lifecycle, and draws or opens what each Render event asks for.
 */
class WaypointDetailsV2Activity : BaseActivity(), CallReminderDialog.CallReminderListener {

    /**
     * Must be assigned before initializeViewModel runs, because ViewModelProvider reads it there
     * and an unassigned lateinit throws when read.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: WaypointDetailsV2ViewModel
    private lateinit var binding: WaypointDetailsBinding
    private lateinit var cardAdapter: WaypointDetailsCardAdapter
    /**
     * Starts as SMS, so a template list opened without going through the chooser sends an SMS.
     */
    private var messageProvider: MessageTemplateProvider = MessageTemplateProvider.SMS

    override fun getContentView(): View = binding.contentLayout

    override fun initViewBinding() {
        // The binding has to exist before any Render event or getContentView touches a view, since
        // every view access goes through it.
        binding = WaypointDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        // Getting the view model through ViewModelProvider scopes it to this activity, so the same
        // instance and its viewState survive a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WaypointDetailsV2ViewModel::class.java)
    }

    override fun observeViewModel() {
        // Most events carry no data: the handler reads the current viewState when the event
        // arrives. Only a few events, such as StartCall with phoneNumber or ShowChatButton with
        // unreadCount, carry their own values.
        observe(viewModel.uiEvent) { event ->
            val state = viewModel.viewState
            when (event) {
                is WaypointDetailsV2Event.Render.Loading ->
                    if (event.showLoading) binding.loadingView.postVisible() else binding.loadingView.postGone()
                is WaypointDetailsV2Event.Render.StartCall -> {
                    val deeplink = state.deeplink
                    // The VoIP app's deeplink is used only when it is allowed and present; a
                    // missing Play Store link is passed as an empty string. In every other case
                    // the event's phone number is dialled directly.
                    if (state.isAllowVoipAppCalling && deeplink != null) {
                        with(navigator) { openDeepLink(deeplink, state.playStoreLink ?: "") }
                    } else {
                        with(navigator) { dialPhoneNumber(event.phoneNumber) }
                    }
                    // The call attempt is reported after either path, so the deeplink route and
                    // the dialler are recorded alike.
                    viewModel.onUserAction(WaypointDetailsV2Event.UserAction.UpdateWaypointCallAttempt)
                }
                is WaypointDetailsV2Event.Render.ShowMessageTemplates -> showMessageTemplates()
                is WaypointDetailsV2Event.Render.ShowChatButton -> showChatButton(event.unreadCount)
                WaypointDetailsV2Event.Render.ShowCallReminderDialog -> {
                    val callReminder = CallReminderDialog()
                    // The contact number goes to the dialog under "contactNo", as an empty string
                    // when unknown. The dialog's call button comes back through initiateCall.
                    callReminder.arguments = Bundle().apply { putString("contactNo", state.contactNumber ?: "") }
                    callReminder.show(supportFragmentManager, "callReminder")
                    callReminder.isCancelable = false
                }
                WaypointDetailsV2Event.Render.ShowMessageChooser -> showMessageChooser()
                WaypointDetailsV2Event.Render.ShowToastWaypointNotAvailable ->
                    ToastUtil.launchToast(this, getString(R.string.waypoint_not_available), Toast.LENGTH_LONG)
                // With no waypoint loaded nothing opens. The job ids become a LongArray, and the
                // flag after firstTID is true only for more than one job; for example, two jobs
                // pass true.
                WaypointDetailsV2Event.Render.StartFailureReasonActivity -> state.waypoint?.let { waypoint ->
                    with(navigator) {
                        openFailureReason(
                            true, state.routeId, state.waypointId, waypoint.name, false, state.contactNumber,
                            state.deliverySettingsMap, state.mJobs.map { it.id }.toLongArray(), state.firstTID,
                            state.mJobs.size > 1, state.analyticsFlowName
                        )
                    }
                }
                WaypointDetailsV2Event.Render.StartNavisApp -> state.waypoint?.let { waypoint ->
                    with(navigator) {
                        // Depending on the state's setting, the maps app gets either the address
                        // as a search query or the waypoint's latitude and longitude.
                        if (state.isGpsNavigationUsingAddressString) openMapQuery(state.waypointAddress)
                        else navigateToCoordinates(waypoint.name, waypoint.latitude, waypoint.longitude)
                    }
                }
                WaypointDetailsV2Event.Render.OnClickBack -> finish()
                WaypointDetailsV2Event.Render.OnDataChanged -> renderWaypoint()
                // In this class, only this branch touches isEnabled on these two buttons.
                WaypointDetailsV2Event.Render.DisableProceedAndFailButtons -> {
                    binding.proceedButton.isEnabled = false
                    binding.problemButton.isEnabled = false
                }
                WaypointDetailsV2Event.Render.StartPickupScanActivity -> state.waypoint?.let { waypoint ->
                    // Stale failure reasons are cleared before a new pickup attempt, as WaypointDetailsActivity clears them.
                    for (job in state.mJobs) {
                        // The jobs in the view state are changed in place, and each job is
                        // reported to the view model before the scan screen opens, so the reset is
                        // applied before any new pickup result arrives.
                        job.failureReason = null
                        job.failureReasonId = null
                        viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnResetFailureReasonForJobs(job))
                    }
                    with(navigator) {
                        openScanForWaypoint(
                            ScanResult.PICKUP_SCAN.toString(), waypoint.name, waypoint, state.routeId,
                            state.firstTID, state.analyticsFlowName
                        )
                    }
                }
                WaypointDetailsV2Event.Render.StartMy711PickupScanActivity -> state.waypoint?.let { waypoint ->
                    with(navigator) {
                        // A missing analytics flow name is passed as an empty string.
                        startMy711PickupWithTracking(
                            waypoint.name, state.waypointId, state.routeId, state.firstTID,
                            state.analyticsFlowName ?: "", true
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding and viewModel are read right after super.onCreate, so BaseActivity's setup must
        // have run initViewBinding and initializeViewModel by then; otherwise the lateinit reads
        // throw.
        setSupportActionBar(binding.appBar.root)
        // The adapter gets the view model itself, and renderWaypoint rebinds every card with
        // notifyDataSetChanged whenever OnDataChanged arrives.
        cardAdapter = WaypointDetailsCardAdapter(this, viewModel)
        binding.waypointsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.waypointsRecyclerView.adapter = cardAdapter
        binding.gpsButton.setOnClickListener { viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnClickButtonGPS) }
        binding.proceedButton.setOnClickListener { viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnClickProceed) }
        binding.problemButton.setOnClickListener { viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnCLickProblem) }
        // The chat screen is opened for a result, and onActivityResult recognises its return by
        // REQUEST_CHAT_PAGINATION.
        binding.appBar.toolbarChatButton.setOnClickListener { with(navigator) { openChatPagination(REQUEST_CHAT_PAGINATION) } }
        // Missing extras become 0L. Network availability is checked once here and is not rechecked
        // later by this screen.
        viewModel.onLifeCycleEvent(
            WaypointDetailsV2Event.Lifecycle.OnCreate(
                intent.getLongExtra("routeId", 0L),
                intent.getLongExtra("waypointId", 0L),
                NetworkUtil.isNetworkAvailable(this)
            )
        )
        // Showing the button with 0 hides the count badge until a ShowChatButton event brings a
        // real number.
        if (viewModel.viewState.isChatFeatureEnabled) showChatButton(0)
    }

    /** On each return (from the chats too) the chat button shows the stored unread count, or loads it once it is old. */
    override fun onResume() {
        super.onResume()
        if (viewModel.viewState.isChatFeatureEnabled) {
            viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnLoadReadCount())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHAT_PAGINATION) {
            // This return from the chats sends OnLoadReadCount(true), while onResume sends the
            // default argument.
            viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnLoadReadCount(true))
        }
    }

    override fun onDestroy() {
        // The view model hears OnDestroy before super.onDestroy, while the activity is still
        // whole.
        viewModel.onLifeCycleEvent(WaypointDetailsV2Event.Lifecycle.OnDestroy)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen by itself; it closes only when the
        // view model answers with Render.OnClickBack, which calls finish().
        viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnClickBack)
    }

    /**
     * Called by the call reminder's call button.
     */
    override fun initiateCall() {
        val contactNumber = viewModel.viewState.contactNumber
        // Without a number the driver sees an error toast and the view model gets no call action.
        if (contactNumber == null) {
            ToastUtil.launchToast(this, getString(R.string.msg_call_error), Toast.LENGTH_LONG)
            return
        }
        viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnClickCallButton(contactNumber))
    }

    private fun renderWaypoint() {
        val state = viewModel.viewState
        // The cold chain tags are drawn with Compose inside the layout; null tags compose nothing.
        binding.coldChainTag.setContent { state.coldChainTags?.let { ColdChainTags(it) } }
        binding.waypointAddressText.text = state.waypointAddress
        // For 3 parcels the text is "3 " followed by the plural string for 3. A null total sets
        // the text to null, which leaves it empty.
        binding.totalParcelsText.text = state.totalParcels?.let {
            "$it ${resources.getQuantityString(R.plurals.total_parcels, it, it)}"
        }
        binding.jobTagText.text = state.jobTag
        binding.jobTagText.visibility = if (state.jobTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The preferred timeslot wins over the plain one. The row is hidden only when both are
        // null, so an empty string still shows it.
        binding.timeslotText.text = state.preferredTimeslot ?: state.timeSlot
        binding.timeslotLayout.visibility =
            if (state.preferredTimeslot == null && state.timeSlot == null) View.GONE else View.VISIBLE
        cardAdapter.notifyDataSetChanged()
    }

    /** The toolbar's chat button, with the unread count on it when there is one. */
    private fun showChatButton(unreadCount: Int) {
        binding.appBar.toolbarChatButtonLayout.visibility = View.VISIBLE
        binding.appBar.toolbarChatButton.visibility = View.VISIBLE
        // The count is formatted as plain text, for example 5 becomes "5", and the badge is hidden
        // for 0 or less.
        binding.appBar.toolbarChatCount.text = String.format("%s", unreadCount)
        binding.appBar.toolbarChatCount.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
    }

    private fun showMessageChooser() {
        // Item 0 is SMS and any other index, here only 1, is WhatsApp. The choice is stored first,
        // then the analytics event and OnClickMessageTemplate are sent with the chosen provider.
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.text_sms), getString(R.string.whatsapp))) { _, which ->
                messageProvider = if (which == 0) {
                    viewModel.onUserAction(WaypointDetailsV2Event.UserAction.RecordClickSmsEvent)
                    MessageTemplateProvider.SMS
                } else {
                    viewModel.onUserAction(WaypointDetailsV2Event.UserAction.RecordClickWhatsAppEvent)
                    MessageTemplateProvider.WHATSAPP
                }
                viewModel.onUserAction(WaypointDetailsV2Event.UserAction.OnClickMessageTemplate(messageProvider))
            }
            .show()
    }

    private fun showMessageTemplates() {
        val state = viewModel.viewState
        // With no phone number the template dialog is not shown at all.
        val phone = state.phone ?: return
        val templates = state.messageTemplates.map { it.template }
        AlertDialog.Builder(this)
            .setItems(templates.toTypedArray()) { _, which ->
                val message = templates[which]
                if (messageProvider == MessageTemplateProvider.WHATSAPP) {
                    viewModel.onUserAction(WaypointDetailsV2Event.UserAction.RecordWhatsappMessageTemplateSelected(message))
                    with(navigator) { openWhatsAppChat(phone, message) }
                } else {
                    viewModel.onUserAction(WaypointDetailsV2Event.UserAction.RecordSMSMessageTemplateSelected(message))
                    with(navigator) { sendSmsMessage(phone, message) }
                }
            }
            .show()
    }

    companion object {
        /**
         * This request code is passed to openChatPagination and matched again in onActivityResult.
         */
        private const val REQUEST_CHAT_PAGINATION = 7
    }
}
