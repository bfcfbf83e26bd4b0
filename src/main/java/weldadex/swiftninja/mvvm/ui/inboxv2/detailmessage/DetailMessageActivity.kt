/*
 * Shows one inbox message: the message id and inbox type from the launching intent go to the view
 * model, and each view state it emits redraws the subject, sender, time, priority markers, HTML
 * body and next/previous arrows. onCreate uses both binding and viewModel after super.onCreate, so
 * the base class hooks must have set them by then. Each render installs a new WebViewClient that
 * holds that state's auth token. Requests to the app's own domain carry bearer headers, and every
 * tapped link opens outside the WebView.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage

import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.binding.ActivityDetailMessageBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.design.view.intDpToPx
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import okhttp3.OkHttpClient
import okhttp3.Request

class DetailMessageActivity : BaseActivity() {
    /**
     * Must be assigned before initializeViewModel runs, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: DetailMessageViewModel
    private lateinit var binding: ActivityDetailMessageBinding

    override fun getContentView(): View {
        return binding.content
    }

    override fun initViewBinding() {
        binding = ActivityDetailMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[DetailMessageViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.viewStateLiveData) {
            render(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolBar()
        // With no extras at all nothing loads; extras without messageId throw, while a missing
        // inboxType falls back to the generic type.
        intent?.extras?.let { extras ->
            val messageId = extras.getString("messageId")
            val inboxType = extras.getString("inboxType") ?: InboxMessage.Type.GENERIC.value
            messageId?.let {
                viewModel.loadMessages(it, inboxType)
            } ?: throw IllegalArgumentException("messageId shouldn't be null")
        }
    }

    override fun onDestroy() {
        // Asks for a fresh unread count on every destroy, before the base class tears down.
        getUnreadMessageCountViaApi()
        super.onDestroy()
    }

    private fun getWebviewClient(state: DetailMessageViewState) = object : WebViewClient() {
        // Resources on Ninja Van hosts are fetched with the user's auth headers
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Null or foreign hosts fall through to the WebView's own loading, with no headers
            // added.
            if (!isNvHost(request?.url?.host)) {
                return super.shouldInterceptRequest(view, request)
            }

            requireNotNull(request)

            return try {
                // This runs synchronously on the WebView's resource-loading thread, so blocking
                // here is allowed; each resource gets a new client and a new random request id.
                val response = FirebasePerfOkHttpClient.execute(
                    OkHttpClient().newCall(
                        Request.Builder()
                            .url(request.url.toString())
                            .addHeader("Authorization", "Bearer ${state.authToken}")
                            .addHeader("x-nv-request-id", UUID.randomUUID().toString())
                            .addHeader("x-nv-app-version", "804300200")
                            .build()
                    )
                )

                WebResourceResponse(
                    "image/*",
                    response.body?.contentType()?.charset()?.name(),
                    response.body?.byteStream()
                )
            } catch (e: Exception) {
                // Returning null makes the WebView fetch the resource itself.
                null
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true in both branches means the WebView never navigates in place; every
            // link goes to an external intent.
            if (!isNvHost(request?.url?.host)) {
                val intent = getWebLaunchIntent(request?.url)
                startActivityWithToastOnException(intent)
                return true
            }

            requireNotNull(request)

            val intent = getWebLaunchIntent(request.url)
            val headers = Bundle()
            headers.putString("Authorization", "Bearer ${state.authToken}")
            headers.putString("x-nv-request-id", UUID.randomUUID().toString())
            headers.putString("x-nv-app-version", "804300200")
            // Browser.EXTRA_HEADERS asks the receiving browser to send these headers with its
            // first load of the URL.
            intent.putExtra(Browser.EXTRA_HEADERS, headers)
            startActivityWithToastOnException(intent)
            return true
        }
    }

    private fun initToolBar() {
        binding.appBar.apply {
            backButton.setOnClickListener { finish() }
            nextButton.setOnClickListener { viewModel.loadNext() }
            prevButton.setOnClickListener { viewModel.loadPrev() }
        }
    }

    /**
     * Matches the bare domain or any subdomain, case-insensitively: "cdn.weldadex.co" matches,
     * while "xweldadex.co" does not, because of the leading dot.
     */
    private fun isNvHost(host: String?) =
        host != null && (host.equals("weldadex.co", ignoreCase = true) ||
            host.endsWith(".weldadex.co", ignoreCase = true))

    private fun render(state: DetailMessageViewState) {
        val message = state.message
        binding.title.text = message?.subject
        binding.author.text = message?.fromName

        message?.let {
            // sentTime is passed to Date as milliseconds since the epoch; with no message, the
            // time view keeps its previous text.
            val dateFormat = SimpleDateFormat("dd MMM yyyy hh:mm")
            binding.time.text = dateFormat.format(Date(it.sentTime))
        }
        // Both priority markers show only for a loaded message with priority above zero.
        binding.groupImportant.visibility = if (message != null && message.priority > 0) View.VISIBLE else View.GONE
        binding.important.visibility = if (message != null && message.priority > 0) View.VISIBLE else View.GONE

        renderWebview(state)
        renderToolbarArrow(state)
    }

    /**
     * Each arrow's enabled flag and its tint are set from the same state flag, so they stay in
     * step.
     */
    private fun renderToolbarArrow(state: DetailMessageViewState) = binding.appBar.apply {
        nextButton.isEnabled = state.isNextEnabled
        prevButton.isEnabled = state.isPrevEnabled
        nextButton.imageTintList = if (state.isNextEnabled) {
            ContextCompat.getColorStateList(this@DetailMessageActivity, R.color.text_color_primary)
        } else {
            ContextCompat.getColorStateList(this@DetailMessageActivity, R.color.text_color_disabled)
        }
        prevButton.imageTintList = if (state.isPrevEnabled) {
            ContextCompat.getColorStateList(this@DetailMessageActivity, R.color.text_color_primary)
        } else {
            ContextCompat.getColorStateList(this@DetailMessageActivity, R.color.text_color_disabled)
        }
    }

    private fun renderWebview(state: DetailMessageViewState) = binding.webContent.apply {
        // The client is replaced on every render so that intercepted requests use the latest
        // state's token.
        webViewClient = getWebviewClient(state)
        settings.javaScriptEnabled = true
        state.message?.message?.let { description ->
            val padding = this.intDpToPx(4)
            // The padding is the pixel value of 4dp, inlined into the wrapper's style.
            val html = "<div style='padding-right:$padding;padding-left:$padding;'>${description}</div>"
            // Uri.encode percent-encodes the HTML so characters such as # and % survive loadData;
            // a null body leaves the previous content showing.
            loadData(Uri.encode(html), "text/html", "UTF-8")
        }
    }
}
