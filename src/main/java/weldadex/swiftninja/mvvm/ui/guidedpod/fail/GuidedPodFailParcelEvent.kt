/*
 * Defines the events of one screen as a sealed hierarchy, so a `when` over them can be exhaustive.
 * UserAction classes carry user input, Render classes carry effects to perform, and Lifecycle
 * objects mark create, resume and destroy. Several Render classes repeat a UserAction's fields,
 * such as OnCameraClicked and OpenCameraActivity, so values can pass across unchanged. Cases
 * without data are singleton objects.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail

import androidx.compose.material.ModalBottomSheetValue
import app.config.ProofType
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

sealed class GuidedPodFailParcelEvent {

  sealed class UserAction : GuidedPodFailParcelEvent() {
    object OnSubmitPod : UserAction()

    /**
     * Unlike OnCameraClicked, failureReasonId and the requirement fields are required here; the
     * watermark field is named trackingIdsWatermarkString, whereas
     * OpenCameraActivityWithRequirements names it trackingIdsForWatermark.
     */
    data class OnAddPictureClicked(
      val failureReasonId: Long,
      val requirementName: String,
      val driverAppAction: String,
      val trackingIds: String?,
      val trackingIdsWatermarkString: String?,
      val isPhotoFullRes: Boolean
    ) : UserAction()

    data class OnCameraClicked(
      val photoType: ProofType,
      val failureReasonId: Long? = null,
      val trackingIds: String? = null,
      val trackingIdsForWatermark: String?,
    ) : UserAction()

    data class OnPhotosClicked(
      val currentPosition: Int,
      val failureReasonId: Long,
      val requirementName: String
    ) : UserAction()

    data class OnDrawerStateChanged(val state: ModalBottomSheetValue) : UserAction()
    data class OnInsertPhotos(val newPhotos: List<WaypointPhoto>) : UserAction()
    data class OnFailureReasonClicked(
      val failureReasonId: Long,
      val failureReasonName: String,
      val trackingIds: List<String>
    ) : UserAction()

    data class OnSamplePhotosClicked(val sampleImageUrls: String?) : UserAction()
    data class OnFailureReasonEdited(
      val failureReason: String?,
      val failureReasonId: Long,
    ) : UserAction()

    /**
     * Only photoPathToDelete is nullable here; photos and reason are always supplied.
     */
    data class OnFailedToLoadPhotos(
      val photos: List<WaypointPhoto>,
      val reason: String,
      val photoPathToDelete: String?,
    ) : UserAction()
    data class OnEditFailureReason(val trackingId: String) : UserAction()
  }

  sealed class Render : GuidedPodFailParcelEvent() {
    data class OpenCameraActivity(
      val photoType: ProofType,
      val failureReasonId: Long? = null,
      val trackingIds: String?,
      val trackingIdsForWatermark: String?,
    ) : Render()
    data class OpenCameraActivityWithRequirements(
      val failureReasonId: Long,
      val requirementName: String,
      val driverAppAction: String,
      val trackingIds: String?,
      val trackingIdsForWatermark: String?,
      val isPhotoFullRes: Boolean
    ) : Render()
    /**
     * Every field except currentPosition has a default, so it can be built from a position alone,
     * with an empty photo list and null reason fields.
     */
    data class OpenGalleryActivity(
      val currentPosition: Int,
      val photos: List<String> = emptyList(),
      val failureReasonId: Long? = null,
      val requirementName: String? = null
    ) : Render()
    object ShowToastFailedToLoadPhotos : Render()
    data class EditFailureReason(val trackingId: String) : Render()
  }

  sealed class Lifecycle : GuidedPodFailParcelEvent() {
    object OnCreate : Lifecycle()
    object OnDestroy : Lifecycle()
    object OnResume : Lifecycle()
  }

  sealed class BackgroundResultEvent : GuidedPodFailParcelEvent()
}
