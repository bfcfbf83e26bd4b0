/*
 * Shows one chat's messages as a paged list with the newest at the bottom, and sends new ones.
 * onCreate reads the chat id, tracking id, customer address, waypoint id and route id from the
 * intent. It then has the presenter reset messages and load participants for the chat. Results
 * come back through the ChatView callbacks. onChatOpened keeps the chat, onMessagesLoaded keeps
 * its list as participantChats and requests currentPage, and onParticipantsLoaded sets the message
 * items and a ChatMessageAdapter. chat and participantChats are the shared state that later loads
 * depend on.
 */
package weldadex.swiftninja.views.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapters.ChatMessageAdapter
import app.binding.ActivityChatMessagingBinding
import app.navigation.IntentNavigator
import logging.AppLogger
import presenters.ChatMessagePaginationPresenter
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.ChatMessagePaginationEvent
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.presenters.impl.ChatMessagePaginationPresenterImpl
import views.ChatView
import dagger.android.AndroidInjection

class ChatMessagePaginationActivity : PaginationActivity<ChatMessage>(),
  ChatView {

  companion object {
    private val TAG2 = ChatMessagePaginationActivity::class.java.simpleName
  }

  lateinit var navigator: IntentNavigator

  lateinit var binding: ActivityChatMessagingBinding
  lateinit var inputMessage: EditText
  lateinit var sendButton: TextView
  lateinit var customerAddressView: TextView
  lateinit var toolbarOptionsButton: ImageButton

  private var customerAddress: String? = null
  private var trackingId: String? = null
  private var waypointId: Long = 0
  private var routeId: Long = 0

  /**
   * Set by onChatOpened. Until then, loadItems does nothing.
   */
  private var chat: Chat? = null
  /**
   * Filled by onMessagesLoaded and passed to each message load and page request.
   */
  private var participantChats: List<ParticipantChat>? = null

  lateinit var presenter: ChatMessagePaginationPresenter

  private fun showToolbarOptionsDialog() {
    AppLogger.d("toolbar options button clicked ")
    val waypoint = presenter.getWaypointById(waypointId)
    if (waypoint == null) {
      // The lookup uses waypointId. When it finds nothing, the user gets a toast and no dialog
      // opens.
      ToastUtil.launchToast(this, "Waypoint doesn't exist anymore", Toast.LENGTH_SHORT)
      return
    }

    // The dialog has a single item, so any selection opens waypoint details for this waypoint and
    // routeId.
    val alertDialog = AlertDialog.Builder(this).setItems(
      arrayOf<CharSequence>(getString(R.string.text_go_to_waypoint_details))
    ) { dialog, which -> navigateToWaypointDetails(waypoint, dialog, which) }.create()
    alertDialog.setCanceledOnTouchOutside(true)
    alertDialog.show()
  }

  private fun navigateToWaypointDetails(
    waypoint: Waypoint,
    dialog: DialogInterface,
    which: Int
  ) {
    with(navigator) { openWaypointDetails(waypoint, routeId) }
    AppLogger.d("navigating to waypoint details activity: $intent")
  }

  private fun sendMessage() {
    // The enabled check together with preventDoubleClicking keeps one tap from sending twice. The
    // input is cleared only when presenter.onSend returns true.
    if (sendButton.isEnabled) {
      ViewUtil.preventDoubleClicking(sendButton)
      AppLogger.d("send button clicked ")
      if (presenter.onSend(inputMessage.text.toString(), chat)) {
        inputMessage.text.clear()
      }
    }
  }

  private fun loadChatParticipants(chatId: Long) {
    presenter.loadChatParticipantsForChatId(chatId)
  }

  private fun onChatMessageReceivedOnUi(chatMessage: ChatMessage) {

    AppLogger.d("chat message received $chatMessage")
    super.addItem(chatMessage)
    // After addItem the new message is last, so with 3 items the list scrolls to index 2.
    layoutManager!!.scrollToPosition(items.size - 1)
  }

  private fun scrollToLatest() {
    // For an empty list, size minus one is -1, which is clamped to 0 for the log. The scroll
    // itself goes through scrollToNewest.
    val position = items.size.minus(1).coerceAtLeast(0)

    AppLogger.d("Scrolling to position: $position")

    scrollToNewest()
  }

  private fun setOnClickListeners() {
    toolbarOptionsButton.setOnClickListener { view -> onToolbarOptionsClicked(view) }
    sendButton.setOnClickListener { view -> onSendClicked(view) }
  }

  private fun onToolbarOptionsClicked(view: View?) {
    showToolbarOptionsDialog()
  }

  private fun onSendClicked(view: View?) {
    sendMessage()
  }

  override fun getRecyclerView(): RecyclerView =
    binding.recyclerViewMessageList

  override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
    binding.messageListSwipeRefreshLayout

  override fun getToolbar(): Toolbar =
    binding.appBar.root

  override fun getTitleView(): TextView =
    binding.appBar.toolbarTitle

  override fun getLayoutView(): View =
    binding.root

  override fun getBackButton(): ImageButton =
    binding.appBar.toolbarBackButton

  override fun inflateContentView(): View {
    return binding.mainContent
  }

  // Always true here; assignments are ignored
  override var isNewestAtBottom: Boolean
    get() = true
    set(value) { }

  override fun onChatOpened(chat: Chat) {
    this.chat = chat
    bindRecyclerViewAsync()
  }

  override fun loadItems() {
    chat?.let {
      presenter.loadChatMessages(participantChats, it.chatId)
    }
  }

  override fun loadPage(page: Int) {
    AppLogger.d("requesting pagination items for $participantChats")
    presenter.requestPaginationItems(page, participantChats)
  }

  override fun onMessagePagination(event: ChatMessagePaginationEvent) {
    super.postPaginationEvent(event)
  }

  override fun onParticipantsLoaded(chatMessages: MutableList<Any?>) {
    // The incoming list is copied and cast unchecked to ChatMessage. The adapter receives the
    // items together with the current participantChats.
    setItems2(chatMessages.toMutableList() as MutableList<ChatMessage?>)
    adapter = ChatMessageAdapter(this, items, participantChats)
    runOnUiThread { scrollToLatest() }
    bindRecyclerViewAsync()
  }

  override fun onMessagesLoaded(participantChats: MutableList<Any?>) {
    // Stored before loadPage so that the page request carries the participant list.
    this.participantChats = participantChats as List<ParticipantChat>
    loadPage(currentPage)
  }

  override fun onMessageReceived(chatMessage: ChatMessage) {
    // Adding the item and scrolling touch views, so they run through runOnUiThread.
    runOnUiThread { onChatMessageReceivedOnUi(chatMessage) }
  }

  override fun onMessageSent(chatMessage: ChatMessage, chatParticipant: ParticipantChat) {
    // Only a ChatMessageAdapter records the sender. With any other adapter the call is ignored.
    if (adapter is ChatMessageAdapter) {
      (adapter as ChatMessageAdapter).putParticipantChat(chatMessage, chatParticipant)
    }
  }

  /**
   * The title is empty when the intent had no TRACKING_ID.
   */
  override fun getScreenTitle(): String =
    trackingId ?: ""

  override fun onChatsRefreshed(chatMessages: MutableList<Any?>) {
    AppLogger.d("loading chat messages for $participantChats for page: $currentPage")
    presenter.loadChatMessages(participantChats, chat!!.chatId)
  }

  override fun initViews() {
    // The views are taken from the binding here, so every lateinit view field stays unset until
    // initViews runs.
    binding = ActivityChatMessagingBinding.inflate(layoutInflater)
    binding.apply {
      customerAddressView = textViewCustomerAddress
      this@ChatMessagePaginationActivity.inputMessage = this.inputMessage
      this@ChatMessagePaginationActivity.sendButton = this.sendButton
      toolbarOptionsButton = appBar.toolbarOptionsButton
    }

    // Set click listeners to the elements on the screen
    setOnClickListeners()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // AndroidInjection.inject is called before super.onCreate, which is the order dagger.android
    // expects for activities.
    AndroidInjection.inject(this)

    super.onCreate(savedInstanceState)
    presenter = ChatMessagePaginationPresenterImpl(this)
    val chatId = getIntent().getLongExtra("CHAT_ID", 0L)
    customerAddress = getIntent().getStringExtra("CUSTOMER_ADDRESS")
    trackingId = getIntent().getStringExtra("TRACKING_ID")
    waypointId = getIntent().getLongExtra("waypointId", 0L)
    routeId = getIntent().getLongExtra("routeId", 0L)

    // Messages are reset first. Participants for chatId load only inside the callback.
    presenter.resetChatMessages { loadChatParticipants(chatId) }

    getTitleView().text = trackingId
    // customerAddressView is lateinit and assigned in initViews, so initViews must have run before
    // this line or it throws.
    customerAddressView.text = customerAddress

    // Missing extras default to 0, so the options button becomes visible only when both ids
    // arrived positive. Otherwise it keeps the layout's visibility.
    if (routeId > 0 && waypointId > 0) {
      toolbarOptionsButton.visibility = View.VISIBLE
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    // The presenter follows the activity's pause and resume.
    presenter.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }
}
