/*
 * Lists failure reasons for an implant manifest pickup and forwards the user's choice. The base
 * activity's hooks set up the binding and view model and observe state and events. On create it
 * sends OnCreate and shows the failed parcel count. A chosen reason goes to the view model, whose
 * Render event opens the next screen with manifest extras read back from the launching intent.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.FailureReasonBinding
import app.navigation.IntentNavigator
import adapters.FailureReasonAdapter2
import listeners.FailureReasonPickupView
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.ViewUtil
import weldadex.swiftninja.mvvm.utils.observe

class ImplantManifestFailureReasonActivity : BaseActivity(), FailureReasonPickupView {
  /**
   * Both fields are assigned from outside and must be set before initializeViewModel and the first
   * Render event, or lateinit access throws.
   */
  lateinit var navigator: IntentNavigator
  lateinit var viewModelFactory: ViewModelFactory

  private lateinit var binding: FailureReasonBinding
  private lateinit var viewModel: ImplantManifestFailureReasonViewModel

  override fun getContentView(): View = binding.layoutContent

  override fun initViewBinding() {
    binding = FailureReasonBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.appBar.toolbarBackButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
  }

  override fun initializeViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory).get(ImplantManifestFailureReasonViewModel::class.java)
  }

  override fun observeViewModel() {
    observe(viewModel.viewState) { viewState ->
      val failureReasonAdapter = FailureReasonAdapter2(this, viewState.failureReasons, this, true)
      binding.listViewFailureReasons.adapter = failureReasonAdapter
      // Every state builds a new adapter, then the list height is set from its rows.
      ViewUtil.setListViewHeightBasedOnChildren(binding.listViewFailureReasons)
    }

    // The cast assumes uiEvent emits only Render events; any other subtype would throw
    // ClassCastException.
    observe(viewModel.uiEvent) { event ->
      when (val render = event as ImplantManifestFailureReasonEvent.Render) {
        is ImplantManifestFailureReasonEvent.Render.GoToSummaryV2Activity -> {
          // Any missing intent extra falls back to 0.
          with(navigator) { openPopSuccessOrSummary(
            intent.getLongExtra("waypointId", 0L),
            render.isFmCtaFlow,
            intent.getLongExtra("implantManifestId", 0L),
            intent.getIntExtra(
              "implantManifestSuccessParcelsCount",
              0
            ),
            intent.getIntExtra(
              "implantManifestFailedParcelsCount",
              0
            ),
            render.failureReason,
            render.failureReason.photoTakingInstruction
          ) }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val numOfFailParcel = intent.getIntExtra("implantManifestFailedParcelsCount", 0)
    // Binding and viewModel must already be set once super.onCreate returns.
    viewModel.onLifecycleEvent(ImplantManifestFailureReasonEvent.Lifecycle.OnCreate)
    binding.textViewFailureReasonHeader.text = getString(R.string.text_header_failure_reason_pickup)
    // For 3 failed parcels this shows "3 " followed by the plural form chosen for 3.
    binding.textViewTrackingId.text = "$numOfFailParcel ${resources.getQuantityString(R.plurals.total_parcels, numOfFailParcel, numOfFailParcel)}"
  }

  override fun selectReason(description: String?, failureReasonId: Long) {
    // Only the id is forwarded; description is unused.
    viewModel.onUserAction(ImplantManifestFailureReasonEvent.UserAction.OnFailureReasonChosen(failureReasonId))
  }
}
