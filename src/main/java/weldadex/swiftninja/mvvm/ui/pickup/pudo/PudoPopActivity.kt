/*
 * Hosts a Compose screen built from PudoPopViewModel state and turns the view model's Render
 * events into navigation: camera, multi-camera, failure-reason screens, a phone-time prompt, or
 * finishing. Results from the screens it launches come back through onActivityResult. They are
 * turned into WaypointPhoto lists, handover confirmations or chosen failure reasons and passed
 * back as UserAction values. Lifecycle callbacks are forwarded as Lifecycle events, and the drawer
 * state lives in the view model so that Compose and the back handler read the same value.
 * viewModel is lateinit, so initializeViewModel must run before initViewBinding, observeViewModel
 * or any lifecycle override touches it.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.ModalHeaderSheet
import androidx.compose.material3.Divider
import app.config.ProofType
import app.binding.ActivityBaseComponentBinding
import kotlin.math.ceil
import kotlin.math.floor
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.getJobIds
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.PODSource
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopEvent.Lifecycle.OnCreate
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopEvent.Lifecycle.OnDestroy
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopEvent.Lifecycle.OnResume
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopEvent.Render
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopEvent.UserAction
import weldadex.swiftninja.mvvm.utils.observe
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class PudoPopActivity : BaseActivity() {
  /**
   * Must be assigned before initializeViewModel runs, otherwise reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModelFactory: ViewModelFactory

  lateinit var navigator: IntentNavigator

  private lateinit var binding: ActivityBaseComponentBinding
  internal lateinit var viewModel: PudoPopViewModel
  override fun getContentView(): View {
    return binding.constraintLayout
  }

  override fun initViewBinding() {
    // The content lambda reads viewModel.composeViewState.value, so the view model must already
    // exist when this is called.
    setContent {
      PudoPopActivityContent(viewModel.composeViewState.value)
    }
  }

  override fun initializeViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory)[PudoPopViewModel::class.java]
  }

  override fun observeViewModel() {
    // Every event is cast to Render, so this stream is expected to carry only Render values. Each
    // branch maps to exactly one navigation, dialog or finish action.
    observe(viewModel.uiEvent) { event ->
      when (val render = event as Render) {
        is Render.OpenCameraActivity -> openCameraActivity()
        is Render.OpenMultiCameraActivity -> openMultiCameraActivity()
        is Render.GoToFailureReasonRequirementActivity -> goToFailureReasonRequirementActivity()
        is Render.GoToFailureReasonActivity ->
          startFailureReasonActivity(render.contactNumber, render.analyticsFlowName)
        Render.PromptUpdateDateTime -> {
          // The analytics event is logged before the dialog is shown, so it is recorded even if
          // the dialog is dismissed.
          mFirebaseAnalytics.logEvent("prompt_update_phone_time", getBasicBundle())
          dialogExtension.promptToUpdatePhoneTime(
            this@PudoPopActivity
          )
        }
        Render.FinishActivity -> finish()
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results are dropped here, so the view model never hears about screens
    // the user backed out of.
    if (resultCode != Activity.RESULT_OK) {
      return
    }
    when (requestCode) {
      REQUEST_CODE_CAMERA -> {
        // The photo type falls back to "NORMAL", and null or empty paths are skipped. For example,
        // ["a.jpg", "", null] yields one photo. If the list extra is missing, no action is sent at
        // all, but a list that filters down to empty still sends OnInsertPhotos with no photos.
        val photoType = data?.getStringExtra("photoType")
        val photoArrayList = data?.getStringArrayListExtra(
          "keyPhotoUrls"
        )
        val list = ArrayList<WaypointPhoto>()
        if (photoArrayList != null) {
          for (path in photoArrayList) {
            if (!path.isNullOrEmpty()) {
              val waypointPhoto = WaypointPhoto()
              waypointPhoto.takenAt = getCurrentTimeMillis()
              waypointPhoto.path = path
              waypointPhoto.photoType = photoType ?: "NORMAL"
              list.add(waypointPhoto)
            }
          }
          viewModel.onUserAction(UserAction.OnInsertPhotos(list))
        }
      }
      REQUEST_CODE_MULTI_CAMERA -> onMultiCameraResult(data)
      REQUEST_CODE_PUDO_QR_CODE -> {
        // A QR result without a failureReason extra counts as a confirmed handover; with one, that
        // reason is reported instead.
        val failureReason = data?.getParcelableExtra<FailureReason>("failureReason")
        if (failureReason == null) {
          viewModel.onUserAction(UserAction.OnHandoverCodeConfirmed)
        } else {
          viewModel.onUserAction(
            UserAction.OnFailureReasonChosen(
              failureReason
            )
          )
        }
      }
    }
  }

  private fun onMultiCameraResult(data: Intent?) {
    val photoType = data?.getStringExtra("photoType")
    val list = ArrayList<WaypointPhoto>()
    // The result must carry keyPhotoUrlsWithPODSource as an ArrayList of pairs. A null data or a
    // missing extra makes this cast to a non-null type throw.
    @Suppress("UNCHECKED_CAST") val intentExtra:
      ArrayList<Pair<String?, PODSource>> =
      data?.getSerializableExtra(
        "keyPhotoUrlsWithPODSource"
      ) as java.util.ArrayList<Pair<String?, PODSource>>

    for ((photoUrl, podSource) in intentExtra) {
      if (!photoUrl.isNullOrEmpty()) {
        val waypointPhoto = WaypointPhoto()
        waypointPhoto.takenAt = getCurrentTimeMillis()
        waypointPhoto.path = photoUrl
        waypointPhoto.photoType = photoType ?: "NORMAL"
        // Unlike the single-camera path, each photo also records podSource.name as its source.
        waypointPhoto.source = podSource.name
        list.add(waypointPhoto)
      }
    }
    viewModel.onUserAction(UserAction.OnInsertPhotos(list))
  }

  private fun goToFailureReasonRequirementActivity() {
    with(navigator) { openPudoPopFailureReasonRequirements() }
  }

  private fun openCameraActivity() {
    val trackingId = intent.getStringExtra("trackingId")
    // routeId falls back to 0 when the extra is absent, and waypointId falls back to 0L when the
    // view state has none.
    val routeId = intent.getLongExtra("routeId", 0)
    val waypointId = viewModel.viewState.value.waypointId ?: 0L
    val flowName = intent.getStringExtra("Flow Name")
    // The navigator's camera entry points are extensions on the calling activity
    with(navigator) {
      this@PudoPopActivity.openCamera(
        cameraInstructions = "",
        accurateLocationRequired = true,
        photoType = ProofType.NORMAL,
        trackingId = trackingId,
        routeId = routeId,
        waypointId = waypointId,
        flowName = flowName,
        launchSelectFromGalleryOnInit = false,
        numberOfPhotosAllowed = viewModel.viewState.value.numOfPhotosAllowed,
        failureReasonId = null,
        failureReasonRequirementName = null,
        requestCode = REQUEST_CODE_CAMERA
      )
    }
  }

  private fun openMultiCameraActivity() {
    val routeId = intent.getLongExtra("routeId", 0)
    val flowName = intent.getStringExtra("Flow Name")
    val waypointId = viewModel.viewState.value.waypointId ?: 0L
    val numOfPhotosAllowed = viewModel.viewState.value.numOfPhotosAllowed
    val trackingId = intent.getStringExtra("trackingId")
    with(navigator) {
      this@PudoPopActivity.openMultiImageCamera(
        accurateLocationRequired = true,
        photoType = ProofType.NORMAL,
        routeId = routeId,
        waypointId = waypointId,
        flowName = flowName,
        launchSelectFromGalleryOnInit = false,
        numberOfPhotosAllowed = numOfPhotosAllowed,
        failureReasonId = null,
        requestCode = REQUEST_CODE_MULTI_CAMERA,
        driverAppAction = "UPLOAD_IN_APP_PHOTO",
        trackingId = trackingId
      )
    }
  }

  private fun startFailureReasonActivity(contactNumber: String?, analyticsFlowName: String?) {
    viewModel.viewState.value.run {
      // requireNotNull throws IllegalArgumentException with this message when the view state has
      // no waypoint.
      val waypoint =
        requireNotNull(waypoint) {
          "Waypoint shouldn't be null in this case it will cause silent bug"
        }
      val parcelId =
        if (waypoint.jobs.isEmpty() || !WaypointListUtilRoom.jobHasParcels(waypoint.jobs)) {
          ""
        } else {
          waypoint.jobs[0].parcels[0].trackingId
        }

      // The call always passes isReservation = true, isPickWaypoint = false and an empty delivery
      // settings map. Only the contact number and flow name come from the Render event.
      with(navigator) { this@PudoPopActivity.openFailureReason(
        isReservation = true,
        routeId = waypoint.routeId,
        waypointId = waypointId,
        recipientName = waypoint.name,
        isPickWaypoint = false,
        contactNumber = contactNumber,
        deliverySettingsMap = emptyMap<Long, Boolean>(),
        jobIds = waypoint.jobs.getJobIds(),
        trackingId = parcelId,
        isMergedReservation = WaypointListUtilRoom.isMergedReservation(waypoint),
        flowName = analyticsFlowName
      ) }
    }
  }

  @Composable
  fun PudoPopActivityContent(
    viewState: PudoPopViewState = PudoPopViewState()
  ) {
    val context = LocalContext.current
    // Suppose the screen is 360dp wide and paddingLarge is 16dp. Then gridWidth is 328dp, giving
    // floor(328/65) = 5 cells per row. With 7 photos plus the one extra cell, ceil(8/5) = 2 rows.
    val gridWidth =
      LocalConfiguration.current.screenWidthDp.dp - AppTheme.dimens.paddingLarge * 2
    val numOfRows =
      ceil((viewState.photos.size + 1) / floor((gridWidth / 65).value.toDouble()))
    val successfulParcelsSize = viewState.successfulParcels.size
    // Remembered across recompositions, so the typed text survives state updates. It starts empty
    // whenever this composable first enters the composition.
    val inputValue = remember { mutableStateOf("") }

    Scaffold { innerPadding ->
      ProvideAppTheme {
        PudoPopSurface(
          innerPadding,
          this@PudoPopActivity,
          viewState,
          context,
          successfulParcelsSize,
          gridWidth,
          numOfRows,
          inputValue
        )
      }
    }
  }

  @Preview
  @Composable
  fun PudoPopPreview() {
    PudoPopActivityContent()
  }

  @Composable
  internal fun DrawerSuccessParcels() {
    val viewState = viewModel.composeViewState.value
    // Draws nothing when there is no waypoint or the waypoint has no jobs.
    val firstJob = viewState.waypoint?.jobs?.firstOrNull() ?: return
    val header = getString(R.string.successful_parcels)

    ModalHeaderSheet(
      headerText = header,
      value = viewState.drawerState,
      onStateChanged = { drawerState ->
        viewModel.onUserAction(UserAction.OnDrawerStateChanged(drawerState))
      },
      content = {
        DrawerSuccessContent(viewState, activity = this@PudoPopActivity, job = firstJob)
      }
    )
  }

  @Suppress("MagicNumber")
  @Composable
  internal fun ParcelList(
    successfulParcelSets: Set<Parcel>,
    viewState: PudoPopViewState
  ) {
    // Each parcel gets a divider above its tracking id. The index also builds test tags tid_txt_0,
    // tid_txt_1, and so on.
    successfulParcelSets.forEachIndexed { index, parcel ->
      Divider(
        modifier = Modifier.padding(
          top = AppTheme.dimens.paddingMedium
        )
      )
      Text(
        modifier = Modifier
          .padding(
            top = AppTheme.dimens.paddingMedium,
            bottom = AppTheme.dimens.paddingSmall
          )
          .semantics { testTag = "tid_txt_$index" },
        text = parcel.trackingId,
        style = AppTheme.typography.body
      )
      // Only the last parcel gets a closing divider. Its bottom padding is paddingMedium while
      // expandValue is false and paddingLarge once it is true. An empty set draws nothing.
      if (index == successfulParcelSets.size - 1) {
        Divider(
          modifier = Modifier.padding(
            top = AppTheme.dimens.paddingMedium,
            bottom = if (!viewState.expandValue) {
              AppTheme.dimens.paddingMedium
            } else {
              AppTheme.dimens.paddingLarge
            }
          )
        )
      }
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // Back closes an open drawer first. The activity is left only when the drawer is already
    // Hidden.
    if (viewModel.viewState.value.drawerState == ModalBottomSheetValue.Hidden) {
      super.onBackPressed()
      return
    }
    viewModel.onUserAction(UserAction.OnDrawerStateChanged(ModalBottomSheetValue.Hidden))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // PUDOPick defaults to false when the launching intent does not set it.
    viewModel.onLifecycleEvent(
      OnCreate(
        intent.getBooleanExtra("PUDOPick", false)
      )
    )
  }

  override fun onResume() {
    super.onResume()
    viewModel.onLifecycleEvent(OnResume)
  }

  override fun onDestroy() {
    // OnDestroy is sent before super.onDestroy, while the activity is still in a usable state.
    viewModel.onLifecycleEvent(OnDestroy)
    super.onDestroy()
  }

  companion object {
    /**
     * These codes tell the results apart in onActivityResult; the QR code result is handled there
     * under code 4.
     */
    const val REQUEST_CODE_CAMERA = 3
    const val REQUEST_CODE_PUDO_QR_CODE = 4
    const val REQUEST_CODE_MULTI_CAMERA = 5
  }
}
