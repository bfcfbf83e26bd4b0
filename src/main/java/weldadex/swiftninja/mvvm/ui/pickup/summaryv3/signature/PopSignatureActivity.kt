/*
 * Shows a proof-of-pickup signature screen in Compose, driven by a PopSignatureViewModel that
 * holds all screen state and receives every input as an event. onCreate reads the launch extras
 * and sends them to the view model as one OnCreate lifecycle event, and onResume and onDestroy
 * send their own events. The composables read the view model's state, and each drawer sheet
 * reports its shown or hidden value back as a user action, so the view model stays the source of
 * truth. Render events coming back from the view model become navigation or toasts. Back presses
 * close an open drawer before leaving the screen.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.ModalHeaderSheet
import app.navigation.IntentNavigator
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.binding.ActivityBaseComponentBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.convertDateTimeAkiraFormat
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe
import androidx.compose.material3.Divider

class PopSignatureActivity : BaseActivity() {

    private lateinit var binding: ActivityBaseComponentBinding

    /**
     * Returns the root view held by the binding, so binding must be assigned before this is
     * called.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    override fun initViewBinding() {
        // setContent makes the Compose tree the activity's content, so the whole screen is drawn
        // by PopSignatureActivityContent.
        setContent {
            PopSignatureActivityContent()
        }
    }

    override fun initializeViewModel() {
        // viewModelFactory must be set before this runs. ViewModelProvider hands back the same
        // PopSignatureViewModel for this activity across configuration changes, so state survives
        // rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PopSignatureViewModel::class.java)
    }

    override fun observeViewModel() {
        observe(viewModel.uiEvent) {
            // Every event on uiEvent is cast to PopSignatureEvent.Render. An event of any other
            // type would throw ClassCastException here rather than being ignored.
            when (val render = it as PopSignatureEvent.Render) {
                is PopSignatureEvent.Render.GoToSplashScreen -> navigateToSplashScreen(
                    render.splashViewType,
                    render.routeId
                )

                is PopSignatureEvent.Render.ShowToast -> ToastUtil.launchToast(this, render.message, Toast.LENGTH_SHORT)
                is PopSignatureEvent.Render.ShowToastByResId -> ToastUtil.launchToast(
                    this,
                    getString(render.resId),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    @Composable
    private fun PopSignatureActivityContent() {
        // The cast assumes composeViewState always holds a PopSignatureViewState.
        val viewState = (viewModel.composeViewState.value as PopSignatureViewState)
        val context = LocalContext.current
        Scaffold { padding ->
            ProvideAppTheme {
                // The Scaffold's padding is passed down so the surface can keep its content clear
                // of the Scaffold's insets.
                PopSignatureSurface(
                    padding = padding,
                    activity = this@PopSignatureActivity,
                    state = viewState,
                    context = context
                )
            }
        }
    }

    @Composable
    internal fun DrawerCustomerName() {
        // The sheet's shown or hidden value is read from view state. When the sheet changes it,
        // for example on a swipe, the new value goes back through OnDrawerCustomerStateChanged
        // instead of being kept locally. DrawerCustomerNameContent returns a composable that the
        // trailing () invokes at once.
        val viewState = (viewModel.composeViewState.value as PopSignatureViewState)
        ModalHeaderSheet(
            headerText = getString(R.string.label_customer),
            value = viewState.drawerCustomerNameState,
            onStateChanged = {
                viewModel.onUserAction(PopSignatureEvent.UserAction.OnDrawerCustomerStateChanged(it))
            },
            content = {
                DrawerCustomerNameContent(viewState = viewState, activity = this@PopSignatureActivity)()
            }
        )
    }

    @Composable
    internal fun DrawerSubstitute() {
        // Works the same way as the customer drawer, but it is backed by drawerSubstituteState and
        // reports through OnDrawerSubstituteStateChanged.
        val viewState = (viewModel.composeViewState.value as PopSignatureViewState)
        ModalHeaderSheet(
            headerText = getString(R.string.substitute_details),
            value = viewState.drawerSubstituteState,
            onStateChanged = {
                viewModel.onUserAction(PopSignatureEvent.UserAction.OnDrawerSubstituteStateChanged(it))
            },
            content = {
                DrawerSubstituteContent(state = viewState, activity = this@PopSignatureActivity)()
            }
        )
    }

    @Composable
    internal fun SignatureReceipt(state: PopSignatureViewState) {
        // Lays the receipt out top to bottom: the title, the date, the optional address, the
        // coordinates, the successful and failed counts, the acknowledgement heading, the
        // signature image and the signer line. Each text carries a semantics testTag so tests can
        // find it by that tag.
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.contentPadding)
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString(R.string.proof_of_pick_up),
                modifier = Modifier.semantics {
                    testTag = "screenshot_title_txt"
                },
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title
            )
            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.contentPadding)
            )
            // convertDateTimeAkiraFormat is called during composition, so its text is recomputed
            // each time this block recomposes.
            Text(
                text = convertDateTimeAkiraFormat(),
                modifier = Modifier.semantics {
                    testTag = "receipt_date_txt"
                },
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )
            // When waypoint is null the address Text is left out entirely, unlike the coordinates
            // line below, which stays in place with empty text.
            state.waypoint?.let {
                Text(
                    text = WaypointListUtilRoom.joinWaypointAddress(it),
                    modifier = Modifier.semantics {
                        testTag = "receipt_address_txt"
                    },
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
            }
            // Both coordinates go through string templates; with no last known location the
            // line is left empty.
            Text(
                text = ApplicationDataHolder.lastKnownLocation?.let { "${it.latitude}, ${it.longitude}" } ?: "",
                modifier = Modifier.semantics {
                    testTag = "receipt_latlong_txt"
                },
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )

            Divider()

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the title take all the spare row width, which pushes the count
                // text to the row's end.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            testTag = "receipt_successful_title_txt"
                        },
                    text = getString(R.string.successful),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.label,
                )
                // The number is written by the template and the word after it comes from the
                // plural resource chosen by the same count. For example, a count of 1 gives "1 "
                // followed by the resource's singular form, and a count of 3 gives the form that
                // the locale uses for 3.
                Text(
                    modifier = Modifier
                        .semantics {
                            testTag = "receipt_successful_count_txt"
                        },
                    text = "${state.successParcelsCount} ${
                        pluralStringResource(
                            id = R.plurals.total_parcels,
                            count = state.successParcelsCount
                        )
                    }",
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )
            }

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )

            Divider()

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            testTag = "receipt_failed_title_txt"
                        },
                    text = getString(R.string.text_failed_first_upper_case),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.label,
                )
                // Built the same way as the successful count, using failedParcelsCount.
                Text(
                    modifier = Modifier
                        .semantics {
                            testTag = "receipt_failed_count_txt"
                        },
                    text = "${state.failedParcelsCount} ${
                        pluralStringResource(
                            id = R.plurals.total_parcels,
                            count = state.failedParcelsCount
                        )
                    }",
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )
            }

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )

            Divider()

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.sectionSpacing)
            )

            Text(
                modifier = Modifier
                    .semantics {
                        testTag = "customer_acknowledgement_title_txt"
                    },
                text = getString(R.string.customer_acknowledgement),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.heading,
            )

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )

            Text(
                modifier = Modifier
                    .semantics {
                        testTag = "receipt_signature_title_txt"
                    },
                text = getString(R.string.label_signature),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body
            )

            // This spacer and the one after the image both have weight 1, so they split any spare
            // column height equally. That leaves the signature centred between the label and the
            // divider.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // When signatureBitmap is null, nothing is drawn between the two spacers. With
            // contentDescription set to null, accessibility services treat the image as
            // decorative.
            state.signatureBitmap?.asImageBitmap()?.let {
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }

            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            Divider()

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )

            // When substituteRelationship is null, empty or only whitespace, the plain
            // shownShipperName is shown. Otherwise the name is prefixed with the substitute label
            // in parentheses, giving "(label) name".
            Text(
                text = (
                        if (state.substituteRelationship.isNullOrBlank()) {
                            state.shownShipperName
                        } else {
                            "(${getString(R.string.button_parcel_recipient_substitute)}) ${state.shownShipperName}"
                        }
                        ),
                modifier = Modifier
                    .semantics {
                        testTag = "receipt_shipper_name_txt"
                    },
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body
            )

            Spacer(
                modifier = Modifier
                    .size(AppTheme.dimens.itemSpacing)
            )
        }
    }

    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Composable
    fun Preview() {
        PopSignatureActivityContent()
    }

    /**
     * Must be set before initializeViewModel runs.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in initializeViewModel. The events, lifecycle callbacks and composables all read
     * it, so none of them may run before that assignment.
     */
    internal lateinit var viewModel: PopSignatureViewModel

    lateinit var navigator: IntentNavigator

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only one drawer is closed per press, and the customer drawer is checked first. With both
        // drawers open, the first press hides the customer drawer, the second hides the substitute
        // drawer, and the third leaves the screen. The check reads viewState, not the
        // composeViewState that the composables use.
        if ((viewModel.viewState.value as PopSignatureViewState).drawerCustomerNameState != ModalBottomSheetValue.Hidden) {
            viewModel.onUserAction(
                PopSignatureEvent.UserAction.OnDrawerCustomerStateChanged(
                    ModalBottomSheetValue.Hidden
                )
            )
        } else if ((viewModel.viewState.value as PopSignatureViewState).drawerSubstituteState != ModalBottomSheetValue.Hidden) {
            viewModel.onUserAction(
                PopSignatureEvent.UserAction.OnDrawerSubstituteStateChanged(
                    ModalBottomSheetValue.Hidden
                )
            )
        } else {
            // This runs only when no drawer was open.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so the view model must already be set up by the time the
        // extras are forwarded below.
        super.onCreate(savedInstanceState)
        // A missing extra defaults to -1, and any negative id is sent as null. For example, 7
        // passes through as 7, while an absent extra or -1 becomes null.
        val failureReasonId = intent.getLongExtra(
            "failureReasonId",
            -1L
        )
        // A missing or zero manifest id is sent as null, whereas a zero waypointId below is passed
        // on unchanged.
        val implantManifestId = intent.getLongExtra(
            "implantManifestId",
            0L
        )
        val waypointId = intent.getLongExtra(
            "waypointId",
            0L
        )
        // This list is null when the extra is absent and is passed on as null.
        val removedTrackingIds =
            intent.getStringArrayListExtra("removedTrackingIds")
        // The resource array is copied into an ArrayList because the event takes a list, not an
        // array.
        val relationshipStrings = resources.getStringArray(R.array.relationship_strings)
        viewModel.onLifecycleEvent(
            PopSignatureEvent.Lifecycle.OnCreate(
                waypointId = waypointId,
                cancelledTrackingIds = removedTrackingIds,
                relationshipOptions = relationshipStrings.toCollection(ArrayList()),
                waypointFailureReasonId = if (failureReasonId < 0L) null else failureReasonId,
                implantManifestId = if (implantManifestId == 0L) null else implantManifestId,
                implantManifestSuccessParcelsCount = intent.getIntExtra(
                    "implantManifestSuccessParcelsCount",
                    0
                ),
                implantManifestFailedParcelsCount = intent.getIntExtra(
                    "implantManifestFailedParcelsCount",
                    0
                )
            )
        )
    }

    override fun onDestroy() {
        // The destroy event is sent before super.onDestroy, while the activity is still in place.
        viewModel.onLifecycleEvent(PopSignatureEvent.Lifecycle.OnDestroy)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The resume event is sent after super.onResume, so the activity is already resumed when
        // the view model reacts.
        viewModel.onLifecycleEvent(PopSignatureEvent.Lifecycle.OnResume)
    }
}
