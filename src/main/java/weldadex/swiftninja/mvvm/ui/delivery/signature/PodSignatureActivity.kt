/*
 * Runs the proof-of-delivery signature screen as Compose content inside a view-binding layout. The
 * screen collects a signature, a customer choice (the waypoint's name, a substitute or an empty
 * name) and substitute details, then submits. Every composable reads the current state from
 * viewModel.composeViewState.value and passes each user input back as a
 * PodSignatureEvent.UserAction through viewModel.onUserAction, so the view model owns all of the
 * state. onCreate uses binding and viewModel right after super.onCreate, so both must be set by
 * then; lateinit throws otherwise. Back presses close open sheets before leaving, and after a
 * submit a delayed effect navigates to the waypoint list.
 */
package weldadex.swiftninja.mvvm.ui.delivery.signature

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.ModalHeaderSheet
import app.ui.button.ActionButton
import app.binding.ActivityBaseComponentBinding
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.ui.radio.RadioOption
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import app.ui.radio.RadioGroupContent
import app.ui.inputfield.LabeledField
import app.signature.SignatureScreenContent
import app.signature.scaleSignatureBitmap
import app.ui.inputfield.InputTextField

class PodSignatureActivity : BaseActivity() {
    /**
     * Set in initViewBinding and later read by getContentView and onCreate; reading it before
     * initViewBinding runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBaseComponentBinding

    /**
     * Gets its instance from ViewModelProvider with this activity as owner, so the same instance
     * survives configuration changes while the activity is recreated.
     */
    private lateinit var viewModel: PodSignatureViewModel

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun initViewBinding() {
        binding = ActivityBaseComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PodSignatureViewModel::class.java)
    }

    /**
     * Returns the binding's constraintLayout, so this needs initViewBinding to have run first.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    /**
     * Back first hides the customer sheet if it is open, otherwise the substitute sheet, and only
     * leaves the screen when both are hidden. Any sheet value other than Hidden counts as open,
     * including a half-expanded customer sheet.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val isDrawerCustomerNameCollapsed = viewModel.composeViewState.value.drawerCustomerNameState != ModalBottomSheetValue.Hidden
        val isDrawerSubstituteCollapsed = viewModel.composeViewState.value.drawerSubstituteState != ModalBottomSheetValue.Hidden

        if (isDrawerCustomerNameCollapsed) viewModel.onUserAction(PodSignatureEvent.UserAction.OnDrawerCustomerStateChanged(ModalBottomSheetValue.Hidden))
        else if (isDrawerSubstituteCollapsed) viewModel.onUserAction(PodSignatureEvent.UserAction.OnDrawerSubstituteStateChanged(ModalBottomSheetValue.Hidden))
        else super.onBackPressed()
    }

    /**
     * Left empty because the composables read composeViewState.value directly during composition
     * and need no separate observer.
     */
    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The relationship labels come from a string array resource and reach the view model on
        // every onCreate, including after recreation, so they follow the current locale.
        val relationshipStrings = resources.getStringArray(R.array.relationship_strings).toCollection(arrayListOf())
        viewModel.onLifecycleEvent(PodSignatureEvent.Lifecycle.OnCreate(relationshipStrings))

        // contentView takes the whole Compose tree, and everything below reads its state from
        // viewModel.
        binding.contentView.setContent {
            PodSignatureActivityContent()
        }
    }

    /**
     * Builds the main column: a header row, a message and signature block that can shrink, and the
     * submit button below it. The two sheets are siblings of that column inside the Surface, so
     * they draw over it.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Preview
    @Composable
    fun PodSignatureActivityContent(){
        // Reads the state once for this composition; every branch below, including the
        // LaunchedEffect key, uses this snapshot.
        val viewState = viewModel.composeViewState.value

        Scaffold { scaffoldPadding ->
            ProvideAppTheme {
                Surface(
                    modifier = Modifier
                        .padding(scaffoldPadding)
                        .background(AppTheme.colors.background)
                        .semantics { testTagsAsResourceId = true }
                    ) {
                    Column (
                        Modifier,
                        Arrangement.Top,
                        Alignment.Start) {
                        Row(modifier = Modifier.padding(AppTheme.dimens.contentPadding),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            // The right-angle icon is rotated 180 degrees to point back. Its click
                            // calls onBackPressed, so the sheet-closing order also applies to this
                            // icon.
                            Image(
                                painter = painterResource(id = R.drawable.angle_right),
                                contentDescription = null,
                                modifier = Modifier
                                    .rotate(180f)
                                    .size(AppTheme.dimens.iconSize)
                                    .semantics { testTag = "back_img" }
                                    .clickable { onBackPressed() }
                            )

                            Spacer(modifier = Modifier.size(AppTheme.dimens.itemSpacing))

                            Text(text = stringResource(R.string.acknowledgement),
                                modifier = Modifier.semantics { testTag = "toolbar_title_txt" },
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.title)
                        }

                        val messageTopPadding = AppTheme.dimens.itemSpacing
                        // weight(1f, false) lets this column take at most the space left over
                        // without being forced to fill it, which keeps the submit button below it
                        // on screen.
                        Column(
                            Modifier
                                .padding(AppTheme.dimens.contentPadding,
                                    messageTopPadding,
                                    AppTheme.dimens.contentPadding,
                                    AppTheme.dimens.contentPadding)
                                .weight(1f, false),
                            Arrangement.Top,
                            Alignment.Start) {

                            Text(text = stringResource(R.string.pod_signature_message),
                                modifier = Modifier.semantics { testTag = "declare_txt" },
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.body)

                            val signaturePadTopPadding = AppTheme.dimens.sectionSpacing
                            Spacer(modifier = Modifier.size(signaturePadTopPadding))

                            // Each signature change is scaled through scaleSignatureBitmap before
                            // it reaches the view model, and a null pad sends null. onRefresh also
                            // sends null, which clears the stored signature.
                            SignatureScreenContent(Modifier
                                .weight(1f, false)
                                .fillMaxWidth()
                                .semantics { testTag = "signature_pad" },
                                onSignatureChange = { pad -> viewModel.onUserAction(PodSignatureEvent.UserAction.OnSignatureChanged(pad?.scaleSignatureBitmap())) },
                                onRefresh = { viewModel.onUserAction(PodSignatureEvent.UserAction.OnSignatureChanged(null)) },
                                title = when (viewState.isOptionalSignature) {
                                    // For an optional signature the title joins the two strings
                                    // with spaces, so "Signature" and "(optional)" would show as
                                    // "Signature (optional) " with a trailing space.
                                    true -> stringResource(id = R.string.label_signature) + " " + stringResource(id = R.string.text_optional) + " "
                                    false -> stringResource(id = R.string.label_signature)
                                }
                                )

                            val buttonsTopPadding = AppTheme.dimens.iconSize
                            Spacer(modifier = Modifier.size(buttonsTopPadding))

                            // A null or blank substituteRelationship shows the bare customerName.
                            // Otherwise the substitute label is prefixed in brackets, so a
                            // substitute label of "Substitute" and the name "Ann" show as
                            // "(Substitute) Ann".
                            val customer = when {
                                viewState.substituteRelationship.isNullOrBlank() -> viewState.customerName
                                else -> "(" + stringResource(R.string.button_parcel_recipient_substitute) + ") " + viewState.customerName
                            }
                            // A click opens the customer sheet fully expanded. The field is
                            // disabled when hasFailedRtsDeliveryAndRequiresSignature() is true, so
                            // the customer can't be changed in that case.
                            LabeledField(
                                text = customer,
                                label = stringResource(R.string.label_customer),
                                onClick = {
                                    viewModel.onUserAction(
                                        PodSignatureEvent.UserAction.OnDrawerCustomerStateChanged(
                                            ModalBottomSheetValue.Expanded
                                        )
                                    )
                                },
                                modifier = Modifier.semantics { testTag = "customer_select" },
                                readOnly = false,
                                enabled = !viewState.hasFailedRtsDeliveryAndRequiresSignature()
                            )

                            Spacer(modifier = Modifier.size(AppTheme.dimens.blockSpacing))

                            // The effect restarts whenever isPodSubmitted changes. When it becomes
                            // true the effect waits POD_SUBMITTED_SLEEP_DURATION and then
                            // navigates with the waypoint's routeId, or 0L when there is no
                            // waypoint. If the flag turns false during the wait, the effect is
                            // cancelled and no navigation happens.
                            LaunchedEffect(key1 = viewState.isPodSubmitted, block = {
                                if (viewState.isPodSubmitted) {
                                    delay(POD_SUBMITTED_SLEEP_DURATION)
                                    navigateToWaypointList(viewState.waypoint?.routeId ?: 0L)
                                }
                            })
                        }

                        // The submit button sits below the content column and is always visible. It
                        // gets the loading, enabled and submitted flags straight from the view
                        // state.
                        PickupDeliveryCommonViews.SubmitButtonComponent(
                            viewState.isLoading,
                            viewState.nextButtonEnabled,
                            viewState.isPodSubmitted
                        ) { viewModel.onUserAction(PodSignatureEvent.UserAction.OnContinueClicked) }
                    }
                    // Both sheets are always composed, and their drawer state values decide
                    // whether they show.
                    DrawerCustomerName()
                    DrawerSubstitute()
                }
            }
        }
    }

    /**
     * Lists the customer choices as radio rows whose indices go to OnCustomerNameChosen: 0 is the
     * waypoint name, 1 is substitute and 2 is an empty name. Which row shows as selected comes
     * only from comparing customerName. For example, with waypoint name "Lee" and customerName
     * "Sam", only the substitute row is selected. The sheet has no close icon and may rest half
     * expanded.
     */
    @Composable
    fun DrawerCustomerName() {
        val viewState = viewModel.composeViewState.value
        ModalHeaderSheet(
            headerText = stringResource(id = R.string.label_customer) ,
            value = viewState.drawerCustomerNameState,
            onStateChanged = { viewModel.onUserAction(PodSignatureEvent.UserAction.OnDrawerCustomerStateChanged(it))},
            hideCloseIcon = true, skipHalfExpanded = false) {
            Column(
                modifier = Modifier
                    .padding(AppTheme.dimens.contentPadding),
                Arrangement.Top,
                Alignment.Start
            ) {
                // The empty-name row exists only when isDefaultEmptyCustomerName is set, and it is
                // selected exactly when customerName is the empty string.
                if(viewState.isDefaultEmptyCustomerName) {
                    RadioOption(
                        title = "",
                        index = 2,
                        onSelect = { viewModel.onUserAction(PodSignatureEvent.UserAction.OnCustomerNameChosen(2)) },
                        modifier = Modifier.semantics { testTag = "list_item_empty_name" },
                        selected = viewState.customerName == "",
                        isLastItem = false
                    )
                }

                // With no waypoint the title is empty. Selection compares customerName against the
                // nullable waypoint name, so a null name never matches a non-null customerName.
                RadioOption(
                    title = viewState.waypoint?.name ?: "",
                    index = 0,
                    onSelect = { viewModel.onUserAction(PodSignatureEvent.UserAction.OnCustomerNameChosen(0)) },
                    modifier = Modifier.semantics { testTag = "list_item_name" },
                    selected = viewState.customerName == viewState.waypoint?.name,
                    isLastItem = false
                )

                // Selected for any non-empty customerName that differs from the waypoint name, so
                // a typed substitute name marks this row and not row 0.
                RadioOption(
                    title = stringResource(id = R.string.button_parcel_recipient_substitute),
                    index = 1,
                    onSelect = {viewModel.onUserAction(PodSignatureEvent.UserAction.OnCustomerNameChosen(1)) },
                    modifier = Modifier.semantics { testTag = "list_item_substitute" },
                    selected = viewState.customerName.isNotEmpty() && viewState.customerName != viewState.waypoint?.name,
                    isLastItem = true
                )
            }
        }
    }

    /**
     * Edits the substitute details through the temp fields in the state: name, relationship index
     * and comments. Each edit sends its own event, and the Done button sends
     * OnSubstituteDoneButtonClicked, enabled by substituteButtonEnabled. skipHalfExpanded is true,
     * so the sheet is either fully open or hidden, and this sheet shows a close icon.
     */
    @Composable
    fun DrawerSubstitute() {
        val viewState = viewModel.composeViewState.value

        ModalHeaderSheet(
            headerText = stringResource(id = R.string.pod_substitute_details) ,
            value = viewState.drawerSubstituteState,
            onStateChanged = { viewModel.onUserAction(PodSignatureEvent.UserAction.OnDrawerSubstituteStateChanged(it))},
            hideCloseIcon = false, skipHalfExpanded = true)
        {

            Column ( Modifier, Arrangement.Top, Alignment.Start ) {
                // weight(1f, false) keeps the scrolling form above the Done button, so the button
                // stays visible however long the form grows.
                Box(modifier = Modifier
                    .weight(1f, false)
                    .background(AppTheme.colors.background), Alignment.TopStart){

                    val scrollState = rememberScrollState()

                    val paddingEnd = AppTheme.dimens.contentPadding
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .padding(paddingEnd),
                        Arrangement.Top,
                        Alignment.Start
                        ) {
                        InputTextField(
                            modifier = Modifier.semantics { testTag = "substitute_name_textfield" },
                            inputValue = viewState.tempSubstituteName,
                            label = stringResource(id = R.string.text_hint_substitute_name),
                            placeholder = "",
                            onChange = {viewModel.onUserAction(PodSignatureEvent.UserAction.OnEditSubstituteName(it)) }
                        )

                        Spacer(modifier = Modifier.size(AppTheme.dimens.itemSpacing))

                        val radioButtonSelectionTitle = stringResource(R.string.text_relationship_with_consignee)
                        // The options come from the view model's state, which gets its source
                        // labels from onCreate.
                        val relationshipOptions = viewState.relationshipOptions

                        Text(
                            text = radioButtonSelectionTitle,
                            modifier = Modifier
                                .padding(bottom = AppTheme.dimens.itemSpacing)
                                .fillMaxWidth()
                                .semantics { testTag = "relationship_txt" },
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.body,
                        )

                        // Selection is driven by tempSelectedRelationshipIndex. The value
                        // RadioGroupContent passes to onSelect goes straight to
                        // OnRelationshipChosen, so the highlight changes only after the view model
                        // updates the state.
                        RadioGroupContent(
                            modifier = Modifier.semantics { testTag = "radio_button_relationship" },
                            selectedIndex = viewState.tempSelectedRelationshipIndex,
                            items = relationshipOptions,
                            expanded = false,
                            onSelect = { viewModel.onUserAction(PodSignatureEvent.UserAction.OnRelationshipChosen(it)) }
                        )

                        Spacer(modifier = Modifier.size(AppTheme.dimens.blockSpacing))

                        // tempComments may be null and then shows as an empty field. The
                        // right-hand text marks the field as optional.
                        InputTextField(
                            modifier = Modifier.semantics { testTag = "comments_textfield" },
                            inputValue = viewState.tempComments ?: "" ,
                            label = stringResource(id = R.string.pod_comments),
                            rightText = stringResource(id = R.string.optional),
                            onChange = {viewModel.onUserAction(PodSignatureEvent.UserAction.OnEditComments(it))}
                        )

                        // This blank block at the end of the scroll content has the same height as
                        // the gradient overlay, so the last field can scroll clear of the fade.
                        val height = AppTheme.dimens.footerHeight
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .height(height)
                            .background(AppTheme.colors.background))
                    }
                    // Drawn after the scrolling column inside the Box, so it sits on top and
                    // aligns to the bottom edge. Over footerHeight it fades from transparent to
                    // white.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimens.footerHeight)
                        .background(
                            brush = Brush.verticalGradient(colors = listOf(Color.Transparent, Color.White))
                        )
                        .align(Alignment.BottomStart))
                }
                // Done Button
                Box(modifier = Modifier
                    .background(AppTheme.colors.background), Alignment.TopStart) {

                    val padding = AppTheme.dimens.contentPadding

                    ActionButton(
                        text = stringResource(id = R.string.button_done),
                        onClick = { viewModel.onUserAction(PodSignatureEvent.UserAction.OnSubstituteDoneButtonClicked) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = padding,
                                end = padding,
                                bottom = padding)
                            .semantics { testTag = "done_btn" },
                        enabled = viewState.substituteButtonEnabled,
                        )
                }
            }

        }
    }

    companion object {
        /**
         * Milliseconds the LaunchedEffect waits after isPodSubmitted turns true before it
         * navigates to the waypoint list.
         */
        const val POD_SUBMITTED_SLEEP_DURATION = 700L
    }
}
