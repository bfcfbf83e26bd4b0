/*
 * Displays a QR code and the tracking id for the parcel passed under "parcel", then closes with
 * one of two outcomes. Proceed returns RESULT_OK to the caller with the incoming extras plus
 * is_success true. Problem opens FailureReasonSelectionActivity and forwards the pending result to
 * it. onCreate uses binding and viewModel right after super.onCreate, so the base class hooks must
 * have set both by then.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.PickQrcodeBinding
import app.config.JobKind
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity
import weldadex.swiftninja.mvvm.utils.observe

class PickQrCodeActivity : BaseActivity() {

    private lateinit var binding: PickQrcodeBinding
    private lateinit var viewModel: PickQrCodeViewModel
    /**
     * Nothing here assigns this. It must be set before initializeViewModel runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun getContentView(): View {
        return binding.relativeRoot
    }

    override fun initViewBinding() {
        binding = PickQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[PickQrCodeViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.state, ::onStateChanged)
    }

    /**
     * qrCodeBitmap may be null, and the image view is still made visible in that case.
     */
    fun onStateChanged(state: PickQrCodeViewModel.State) {
        binding.imageViewQr.setImageBitmap(state.qrCodeBitmap)
        binding.imageViewQr.visibility = View.VISIBLE
        binding.textViewTrackingId.text = state.trackingId
        binding.textViewTrackingId.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "parcel" extra no QR is generated, and the QR and tracking id views stay
        // hidden.
        val parcel = intent.getParcelableExtra<Parcel>("parcel")
        if (parcel != null) {
            viewModel.generateQrCodeBitmap(parcel.trackingId)
        }

        //init UI
        binding.appBar.titleText.text = resources.getString(R.string.title_pickup_status)
        binding.appBar.backButton.setOnClickListener {
            finish()
        }
        // These stay hidden until the state posted by the view model reaches onStateChanged.
        binding.imageViewQr.visibility = View.GONE
        binding.textViewTrackingId.visibility = View.GONE

        binding.buttonProceed.setOnClickListener {
            val returnIntent = Intent()
            // Copying the incoming extras, including "parcel", lets the list screen tell which
            // parcel the result is for.
            returnIntent.putExtras(intent)
            returnIntent.putExtra("is_success", true)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        binding.buttonProblem.setOnClickListener {
            val intent = Intent(this, FailureReasonSelectionActivity::class.java)
            intent.putExtras(getIntent())
            intent.putExtra("is_success", false)
            intent.putExtra("jobMode", JobKind.JOB_MODE_PICKUP.toString())
            intent.putExtra("jobType", JobKind.JOB_TYPE_PICK_ORDER.toString())
            // FLAG_ACTIVITY_FORWARD_RESULT passes the result of the failure screen to the activity
            // that started this one. That caller is waiting on REQUEST_CODE_QR_CODE_ACTIVITY, so
            // this activity can finish right away.
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            startActivity(intent)
            finish()
        }
    }
}
