/*
 * Scans a QR code for a handover and checks it through the view model. On a valid scan it opens
 * the confirmation screen, and otherwise it shows a toast. The camera fragment calls
 * handleScanResult, the view model validates the input, and the observers react to its handover
 * count and scan flags. A manual entry button offers the same handover without the camera and
 * carries the editing flag along.
 */
package weldadex.swiftninja.mvvm.ui.poh.scanqrcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.ScanQrCodeBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity
import weldadex.swiftninja.mvvm.ui.scan.CameraScannerFragment
import weldadex.swiftninja.mvvm.utils.observe

class ScanQrCodeActivity : BaseActivity(), CameraScannerFragment.ParentListener {
  private lateinit var binding: ScanQrCodeBinding
  /**
   * Must be assigned before initializeViewModel runs, since the provider reads it.
   */
  lateinit var viewModelFactory: ViewModelFactory
  private lateinit var viewModel: ScanQrCodeViewModel
  private var isEditing: Boolean = false

  override fun getContentView(): View {
    return binding.layoutContent
  }

  override fun handleScanResult(input: String) {
    viewModel.validateQrScan(input)
  }

  override fun initViewBinding() {
    binding = ScanQrCodeBinding.inflate(layoutInflater).also {
      setContentView(it.root)
    }
  }

  override fun initializeViewModel() {
    viewModel = ViewModelProvider(
        this,
        viewModelFactory
    )[ScanQrCodeViewModel::class.java]
  }

  override fun observeViewModel() {
    observe(viewModel.handover) {
      it?.let { handover ->
        binding.textCountParcelsHandover.text = if (handover.actualCount == -1) {
          val estimatedCount =
              if (handover.estimatedCount == -1) "-" else handover.estimatedCount.toString()
          resources.getString(R.string.count_parcels_handover).format(estimatedCount)
        } else {
          resources.getString(R.string.count_parcels_actual_handover).format(handover.actualCount)
        }
      }
    }

    observe(viewModel.isInvalidScan) { isInvalidScan ->
      if (isInvalidScan) {
        ToastUtil.launchToast(
            this,
            resources.getString(R.string.invalid_qr_code),
            Toast.LENGTH_SHORT
        )
      } else {
        // A false value means a valid scan, and the confirmation screen receives the same
        // handoverId.
        Intent(this, ConfirmationForHandoverActivity::class.java)
            .apply {
              putExtra("handoverId", viewModel.handoverId)
              startActivity(this)
            }
      }
    }

    observe(viewModel.isExpiredQrCode) { isExpiredQrCode ->
      if (isExpiredQrCode) {
        ToastUtil.launchToast(
            this,
            resources.getString(R.string.expired_qr_code),
            Toast.LENGTH_SHORT
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Reads viewModel after super.onCreate, so it must be set by then or the lateinit access
    // throws; a missing extra yields id 0.
    viewModel.handoverId = intent.getLongExtra("handoverId", 0)
    isEditing = intent.getBooleanExtra("isEditing", false)
    viewModel.retrieveHandoverInfo()

    renderUi()
    attachListeners()
  }

  private fun attachListeners() {
    binding.apply {
      appBar.toolbarBackButton.setOnClickListener {
        // When editing, the caller gets RESULT_CANCELED instead of a plain back navigation.
        if (isEditing) {
          setResult(Activity.RESULT_CANCELED)
          finish()
        } else {
          onBackPressed()
        }
      }

      buttonManualInput.setOnClickListener {
        Intent(this@ScanQrCodeActivity, ManualEntryForHandoverActivity::class.java).apply {
          putExtra("isEditing", isEditing)
          putExtra("handoverId", viewModel.handoverId)
          startActivity(this)
        }
      }
    }
  }

  private fun renderUi() {
    binding.appBar.toolbarTitle.text = resources.getString(R.string.text_scan_qr_code)

    supportFragmentManager.beginTransaction().apply {
      // Puts a new scanner fragment into the camera container on each onCreate, and its scan
      // callback comes back through handleScanResult.
      replace(R.id.layout_camera_scanning, CameraScannerFragment())
    }.commit()
  }
}
