/*
 * Shows a driver-performance web page inside a screen with a drawer and a toolbar. The binding
 * supplies the drawer, the toolbar and an embedded WebView with a loading overlay. The view model
 * supplies the page URL and the check for a changed driver. onCreate sets up the drawer and
 * records the visit. If the driver has changed, it also wipes cookies, web storage, cache, form
 * data and history before loading the URL. The client shows the overlay while a page loads, and
 * the back button steps through web history before leaving the screen.
 */
package weldadex.swiftninja.mvvm.ui.performance

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyPerformanceBinding2
import weldadex.swiftninja.R
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory

class MyPerformanceActivityNew : BaseActivity() {

    /**
     * Set only in initViewBinding, and every other member reads it, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyPerformanceBinding2
    lateinit var viewModel: MyPerformanceNewViewModel

    lateinit var viewModelFactory: ViewModelFactory

    private fun getWebViewClientt(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webView.loadingView.postGone()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // Shown at each page start and hidden again by onPageFinished, so the overlay
                // follows every navigation inside the WebView, not just the first load.
                binding.webView.loadingView.postVisible()
            }
        }
    }

    private fun initToolbar() {
        with(binding) {
            setDrawerLayout(drawerLayout, toolbar)
            setNavigationDrawer(drawerLayout.findViewById<RecyclerView>(R.id.recycler_view_drawer))
        }
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    fun getDrawerLayout(): DrawerLayout {
        return binding.drawerLayout
    }

    override fun initViewBinding() {
        binding = MyPerformanceBinding2.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun observeViewModel() {
    }

    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[viewModel::class.java]
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back moves through the WebView history first, and the activity handles it only when
        // there is no earlier page.
        if (binding.webView.webView.canGoBack()) {
            binding.webView.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()

        viewModel.markPageVisited()

        // Drop web session data left behind by a previously logged-in driver
        val isDriverChanged = viewModel.isDriverChanged()
        if (isDriverChanged) {
            CookieManager.getInstance().removeAllCookies(null)
            WebStorage.getInstance().deleteAllData()
        }

        with(binding.webView.webView) {
            webViewClient = getWebViewClientt()
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // Pinch zoom is allowed, but the on-screen zoom buttons stay hidden.
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false

            // This runs before clearSavedDriverIdPostLogout because that call sets the saved ID to
            // 0, which makes every later isDriverChanged return false, so this clearing happens
            // once per driver change.
            if (viewModel.isDriverChanged()) {
                clearCache(true)
                clearFormData()
                clearHistory()
                viewModel.clearSavedDriverIdPostLogout()
            }
            loadUrl(viewModel.getNewPerformancePageUrl())
        }
    }
}
