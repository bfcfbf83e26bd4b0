package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.config.ProofType
import app.navigation.IntentNavigator
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.ui.button.ClickableLabel
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.utils.observe

/**
 * The PUDO proof-of-pickup failure requirements screen, which the waypoint details screen opens
 * after a failure reason is chosen for a PUDO waypoint. It lists the failure reasons of the failed
 * parcels with the photo each requirement asks for, takes the photos through the camera, and on
 * continue submits the attempt and returns to the waypoint list.
 */
class PudoPopFailureReasonRequirementsActivity : BaseActivity() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: IntentNavigator
    internal lateinit var viewModel: PudoPopFailureReasonRequirementsViewModel

    @Composable
    private fun Content() {
        val viewState = viewModel.composeViewState.value
        // Once the attempt is submitted, the screen returns to the route's waypoint list.
        LaunchedEffect(viewState.isPopSubmitted) {
            if (viewState.isPopSubmitted) {
                with(navigator) { openWaypointList(viewState.waypoint?.routeId ?: 0L) }
                finish()
            }
        }
        ProvideAppTheme {
            Column {
                PickupDeliveryCommonViews.ToolbarWithTitle({ finish() }, stringResource(R.string.failure_reason))
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(viewState.failureReasons) { failureReason ->
                        Text(
                            text = failureReason.description,
                            style = AppTheme.typography.subtitle,
                            modifier = Modifier.padding(AppTheme.spacing.medium)
                        )
                        failureReason.frrWithDetails?.filter {
                            it.failureReasonRequirement.driverAppAction != "NO_ACTION_REQUIRED"
                        }?.forEach { frr ->
                            val name = frr.failureReasonRequirement.name
                            val photoCount = viewState.photos.count {
                                it.failureReasonId == failureReason.id && it.failureReasonRequirementName == name
                            }
                            Text(
                                text = "${frr.details.title ?: name} ($photoCount/${viewState.maxNumberOfPhotos})",
                                style = AppTheme.typography.body,
                                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
                            )
                            ClickableLabel(
                                text = stringResource(R.string.button_add_photo),
                                onClick = {
                                    viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnAddPictureClicked(
                                        failureReasonId = failureReason.id,
                                        requirementName = name,
                                        driverAppAction = frr.failureReasonRequirement.driverAppAction
                                    ))
                                },
                                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
                            )
                        }
                    }
                }
                PickupDeliveryCommonViews.SubmitButtonComponent(
                    viewState.isLoading,
                    viewState.isButtonEnabled(),
                    viewState.isPopSubmitted
                ) {
                    viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnContinueClicked)
                }
            }
        }
    }

    override fun getContentView(): View = window.decorView

    override fun initViewBinding() {
        setContent { Content() }
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PudoPopFailureReasonRequirementsViewModel::class.java)
    }

    override fun observeViewModel() {
        observe(viewModel.uiEvent) { event ->
            when (event) {
                is PudoPopFailureReasonRequirementsEvent.Render.OpenCameraActivity ->
                    openCamera(event.failureReasonId, event.requirementName, event.driverAppAction)
                is PudoPopFailureReasonRequirementsEvent.Render.OpenMultiCameraActivity ->
                    openCamera(event.failureReasonId, event.requirementName, event.driverAppAction)
                is PudoPopFailureReasonRequirementsEvent.Render.OpenGalleryActivity -> with(navigator) {
                    openGalleryViewPagerForUris(
                        photos = event.photos,
                        position = event.currentPosition,
                        waypointId = viewModel.viewState.value.waypointId,
                        failureReasonId = event.failureReasonId,
                        failureReasonRequirementName = event.requirementName,
                        requestCode = REQUEST_CODE_GALLERY
                    )
                }
                is PudoPopFailureReasonRequirementsEvent.Render.GoToFailureReasonPickupActivity ->
                    with(navigator) { openFailureReasonPickup(REQUEST_CODE_ORDER_FAILURE, event.parcel) }
                is PudoPopFailureReasonRequirementsEvent.Render.ShowToast ->
                    ToastUtil.launchToast(this, event.message, Toast.LENGTH_SHORT)
                is PudoPopFailureReasonRequirementsEvent.Render.ShowToastByResId ->
                    ToastUtil.launchToast(this, getString(event.resId), Toast.LENGTH_SHORT)
                else -> Unit
            }
        }
    }

    private fun openCamera(failureReasonId: Long, requirementName: String, driverAppAction: String) {
        with(navigator) {
            openCamera(
                accurateLocationRequired = true,
                photoType = ProofType.NORMAL,
                routeId = intent.getLongExtra("routeId", 0L),
                waypointId = viewModel.viewState.value.waypointId ?: 0L,
                flowName = intent.getStringExtra("Flow Name"),
                launchSelectFromGalleryOnInit = driverAppAction == "UPLOAD_GALLERY_PHOTO",
                numberOfPhotosAllowed = viewModel.viewState.value.getNumOfPhotosAllowed(failureReasonId, requirementName),
                failureReasonId = failureReasonId,
                failureReasonRequirementName = requirementName,
                requestCode = REQUEST_CODE_CAMERA,
                driverAppAction = driverAppAction
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE_CAMERA) {
            return
        }
        val failureReasonId = data?.getLongExtra("failureReasonId", 0L)
        val photos = data?.getStringArrayListExtra("keyPhotoUrls").orEmpty().filter { it.isNotEmpty() }.map {
            WaypointPhoto().apply {
                takenAt = getCurrentTimeMillis()
                path = it
                photoType = data?.getStringExtra("photoType") ?: "FAILURE_REASON"
                if (failureReasonId != 0L) this.failureReasonId = failureReasonId
                data?.getStringExtra("failureReasonRequirementName")?.let { failureReasonRequirementName = it }
            }
        }
        viewModel.onUserAction(PudoPopFailureReasonRequirementsEvent.UserAction.OnInsertPhotos(photos))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onLifecycleEvent(PudoPopFailureReasonRequirementsEvent.Lifecycle.OnCreate)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(PudoPopFailureReasonRequirementsEvent.Lifecycle.OnResume)
    }

    override fun onDestroy() {
        viewModel.onLifecycleEvent(PudoPopFailureReasonRequirementsEvent.Lifecycle.OnDestroy)
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE_ORDER_FAILURE = 2
        private const val REQUEST_CODE_CAMERA = 3
        private const val REQUEST_CODE_GALLERY = 4
    }
}
