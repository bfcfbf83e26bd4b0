/*
 * Shows a driver verification screen. Driver info, loading, error and QR code state come from a
 * view model, and observers switch overlapping content, loader and error views to match. When
 * driver info arrives, the ID and mobile rows are filled, a QR code is requested for the ID, and
 * an optional PIN row is drawn, which becomes a tappable link when it carries a URL. Buttons close
 * the screen, retry the fetch, or copy the shown ID to the clipboard.
 */
package weldadex.swiftninja.mvvm.ui.pick

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import app.binding.PickVerificationBinding

class PickVerificationActivity : BaseActivity() {

    private lateinit var binding: PickVerificationBinding
    private lateinit var viewModel: PickVerificationViewModel
    /**
     * Holds the PIN text's original colors. They are captured once, before the first recoloring to
     * link blue, so a later render without a URL can restore them. Null means the row was never
     * recolored.
     */
    private var lspPinDefaultTextColors: ColorStateList? = null

    /**
     * Must be assigned before initializeViewModel runs, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun getContentView(): View = binding.contentLayout

    override fun initViewBinding() {
        binding = PickVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PickVerificationViewModel::class.java)
    }

    override fun observeViewModel() {
        observe(viewModel.driverInfo) {
            // A null value leaves every view unchanged.
            if (it == null) return@observe

            // The QR bitmap is not set here; it arrives later through the qrCode observer.
            renderLspPinRow(viewModel.getLspPinResult())
            viewModel.generateQrCode(it.lspUserKey)
            binding.lspIdValue.text = it.lspUserKey
            binding.mobileNumberValue.text = it.lspUserMobile
            binding.successLayout.visibility = View.VISIBLE
        }

        // True swaps the success layout for the error image and text; any other value, null
        // included, restores the success layout.
        observe(viewModel.showErrorAndTryAgain) {
            if (it == true) {
                binding.ryoFallingImage.visibility = View.VISIBLE
                binding.failedToRetrieveText.visibility = View.VISIBLE
                binding.successLayout.visibility = View.GONE
            } else {
                binding.successLayout.visibility = View.VISIBLE
                binding.ryoFallingImage.visibility = View.GONE
                binding.failedToRetrieveText.visibility = View.GONE
            }
        }

        // While loading, content and error views are hidden and done is disabled. Ending loading
        // only hides the loader and re-enables done, so other observers must decide what content
        // reappears.
        observe(viewModel.showLoading) {
            if (it == true) {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.doneButton.isEnabled = false
                binding.successLayout.visibility = View.GONE
                binding.ryoFallingImage.visibility = View.GONE
                binding.failedToRetrieveText.visibility = View.GONE
            } else {
                binding.loadingLayout.visibility = View.GONE
                binding.doneButton.isEnabled = true
            }
        }

        observe(viewModel.qrCode) {
            if (it == null) return@observe
            binding.qrCodeImage.setImageBitmap(it)
        }
    }

    private fun initViews() {
        binding.toolbarTitle.text = resources.getString(R.string.title_verification_id)
    }

    private fun attachListeners() {

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.doneButton.setOnClickListener {
            finish()
        }

        binding.refreshButton.setOnClickListener {
            viewModel.retrievePickDriverInfoFromApi()
        }

        // Copies whatever the ID view currently shows, which is empty if no driver info has loaded
        // yet.
        binding.copyImage.setOnClickListener {
            val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                    CLIPBOARD_LABEL,
                    binding.lspIdValue.text
            )
            clipboard.setPrimaryClip(clip)

            ToastUtil.launchToast(this, getString(R.string.lsp_id_clipboard_success_msg), Toast.LENGTH_SHORT)
        }
    }

    private fun renderLspPinRow(lspPinResult: PickVerificationViewModel.LspPinResult?) {
        // No PIN result hides the whole group, label included.
        if (lspPinResult == null) {
            binding.lspPinGroup.visibility = View.GONE
            return
        }

        binding.lspPinGroup.visibility = View.VISIBLE
        binding.lspPinValue.text = lspPinResult.text

        val url = lspPinResult.url
        // A non-empty URL turns the value into an underlined link; otherwise any earlier link
        // styling and click handling are undone.
        if (url.isNullOrEmpty().not()) {
            // Set to blue and underline
            if (lspPinDefaultTextColors == null) lspPinDefaultTextColors = binding.lspPinValue.textColors
            binding.lspPinValue.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
            binding.lspPinValue.paintFlags = binding.lspPinValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.lspPinValue.setOnClickListener {
                // The URL string is parsed only when the row is tapped.
                this.startActivityWithToastOnException(getWebLaunchIntent(Uri.parse(url)))
            }
        } else {
            lspPinDefaultTextColors?.let { binding.lspPinValue.setTextColor(it) }
            // Clears only the underline bit, keeping the other paint flags.
            binding.lspPinValue.paintFlags = binding.lspPinValue.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.lspPinValue.setOnClickListener(null)
            // Needed because setOnClickListener, even with null, marks the view clickable.
            binding.lspPinValue.isClickable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // By this point super.onCreate must have set viewModel; otherwise the lateinit access
        // throws.
        viewModel.retrievePickDriverInfo()
        initViews()
        attachListeners()
    }

    companion object {
        /**
         * Label attached to the copied ID clip.
         */
        const val CLIPBOARD_LABEL = "LSP_ID"
    }
}
