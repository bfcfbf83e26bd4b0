package weldadex.swiftninja.mvvm.ui.survey

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.WebViewBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import java.net.URISyntaxException
import java.util.concurrent.atomic.AtomicBoolean

private const val INTENT_SCHEME = "intent://"
/**
 * Both patterns are matched case-insensitively anywhere in a URL, and either one counts as the
 * survey being submitted.
 */
private const val CUTOFF_URL_PATTERN = "formResponse"
private const val CUTOFF_THANK_YOU_PATTERN = "thankyou"

class SurveyWebViewActivity : BaseActivity() {

    private lateinit var viewModel: SurveyWebViewViewModel
    private lateinit var binding: WebViewBinding
    override fun getContentView(): View = binding.webView

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first completion match sets this; both client hooks and repeated resource requests can
     * match, and compareAndSet lets only the first one through.
     */
    private val surveyCompleted = AtomicBoolean(false)

    override fun initViewBinding() {
        binding = WebViewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[SurveyWebViewViewModel::class.java]
    }

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required: a missing URL or a surveyId left at -1 throws
        // IllegalArgumentException before anything loads.
        val surveyId = intent.getLongExtra("surveyId", -1)
        val surveyUrl = requireNotNull(intent.getStringExtra("surveyUrl"))
        require(surveyId != -1L) { "Survey Id shouldn't be -1" }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = getWebViewClient(surveyId)
            loadUrl(surveyUrl)
        }
    }

    private fun getWebViewClient(surveyId: Long) = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            binding.loadingView.postGone()
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.loadingView.postVisible()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            val requestUrl = request.url.toString()
            // Returning true cancels the WebView's own navigation, so the page stays where it is
            // while the fallback URL or the completion handling takes over.
            if (requestUrl.startsWith(INTENT_SCHEME)) {
                redirectIntentTFallbackUrl(requestUrl)
                return true
            } else if (requestUrl.contains(CUTOFF_URL_PATTERN, true) ||
                requestUrl.contains(CUTOFF_THANK_YOU_PATTERN, true)
            ) {
                surveyDone(surveyId)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            // A null request becomes the text "null", which matches neither check.
            val requestUrl = request?.url.toString()
            if (requestUrl.startsWith(INTENT_SCHEME)) {
                redirectIntentTFallbackUrl(requestUrl)
                // Returning null lets the WebView load the resource as usual, so this hook only
                // reacts to the URL. It may run off the main thread, which is why the handlers
                // post their view changes.
                return null
            } else if (requestUrl.contains(CUTOFF_URL_PATTERN, true) ||
                requestUrl.contains(CUTOFF_THANK_YOU_PATTERN, true)
            ) {
                surveyDone(surveyId)
                return null
            }
            return super.shouldInterceptRequest(view, request)
        }
    }

    private fun redirectIntentTFallbackUrl(url: String) {
        val fallbackUrl = try {
            // A malformed intent URI is ignored and the WebView stays as it is.
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return
        }
        fallbackUrl.getStringExtra("browser_fallback_url")?.let {
            // The load is posted so it runs on the WebView's thread even when this is called from
            // shouldInterceptRequest.
            binding.webView.post { binding.webView.loadUrl(it) }
        }
    }

    private fun surveyDone(surveyId: Long) {
        if (!surveyCompleted.compareAndSet(false, true)) return
        binding.webView.postGone()
        binding.loadingView.postVisible()
        // The callback gets null on success, which shows the survey_response_message toast, or the
        // thrown exception, whose message is shown instead; in both cases the activity then
        // finishes.
        viewModel.persistAttemptSurvey(surveyId) {
            it?.let { throwable ->
                ToastUtil.launchToast(this, throwable.message, Toast.LENGTH_SHORT)
            } ?: run {
                ToastUtil.launchToast(this, getString(R.string.survey_response_message), Toast.LENGTH_SHORT)
            }
            finish()
        }
    }
}
