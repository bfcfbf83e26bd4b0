/*
 * Builds a screen where the user must type a route password, sees any open issues first, and can
 * open a bottom sheet listing the parcels behind an issue. RoutePasswordScreen keeps four
 * remembered state values: the typed text, the error text, the sheet state and the key of the
 * chosen list. ReviewIssues reports a tapped parcel cell through onShowDrawer with a key. The
 * screen stores that key and expands the sheet, and ModalSheet reads the key to choose its title
 * and rows. Submit compares the uppercased input with password; a match calls onPasswordVerified,
 * otherwise an error is set until the next edit.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickupdelivery.route.password.views

import androidx.compose.ui.ExperimentalComposeUiApi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

import app.bottomsheet.ModalSheet
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.ui.button.ActionButton
import app.ui.cell.ListCell
import androidx.compose.material3.Divider
import app.ui.inputfield.InputTextField
import app.ui.radio.RadioOption

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews.ColumnWithFade

/**
 * Keys passed through onShowDrawer and held in chosenDrawer; every check compares against
 * TO_SCAN_PARCELS only, so any other value selects the unknown-parcel list and title.
 */
private const val TO_SCAN_PARCELS: String = "TO_SCAN_PARCELS"
private const val UNKNOWN_PARCELS: String = "UNKNOWN_PARCELS"

/**
 * Each issue section is decided on its own, so any mix can show; with a valid vehicle and both
 * lists empty it renders nothing at all.
 */
@Composable
private fun ReviewIssues(isValidVehicle: Boolean, toScanParcels: List<Parcel>, unknownParcels: List<Parcel>, onShowDrawer: (String) -> Unit) {
    // This condition is the union of the three checks below, so the header and divider appear only
    // when at least one issue row follows them.
    if (isValidVehicle.not() || unknownParcels.isNotEmpty() || toScanParcels.isNotEmpty()) {

        Text(
            text = stringResource(R.string.review_issues),
            style = AppTheme.ThemeDefaults.typography.title,
            modifier = Modifier
                .semantics {
                    this.testTag = "review_issues_txt"
                }
                .padding(vertical = AppTheme.ThemeDefaults.spacing.large)
        )

        Divider()
    }

    // The missing-vehicle message is plain text with no tap action, unlike the two parcel cells.
    if (isValidVehicle.not()) {
        Text(
            text = stringResource(R.string.no_vehicle_added),
            style = AppTheme.ThemeDefaults.typography.body,
            modifier = Modifier
                .semantics {
                    this.testTag = "no_vehicle_txt"
                }
                .padding(vertical = AppTheme.ThemeDefaults.spacing.large)
        )
        Divider()
    }

    if (unknownParcels.isNotEmpty()) {
        // The right-hand text is the list size, for example three unknown parcels show "3"; a tap
        // opens the sheet with the unknown-parcel list.
        ListCell(
            text = stringResource(R.string.parcels_not_in_route),
            onClick = {
                onShowDrawer(UNKNOWN_PARCELS)
            },
            rightText = unknownParcels.size.toString(),
            modifier = Modifier.semantics {
                this.testTag = "cell_not_in_route"
            }
        )
    }

    if (toScanParcels.isNotEmpty()) {
        ListCell(
            text = stringResource(R.string.parcels_not_scanned),
            onClick = {
                onShowDrawer(TO_SCAN_PARCELS)
            },
            rightText = toScanParcels.size.toString(),
            modifier = Modifier.semantics {
                this.testTag = "cell_not_scanned"
            }
        )
    }
}
/**
 * Renders the password form and the parcel sheet; both callbacks default to doing nothing.
 */
@Composable
fun RoutePasswordScreen(
    password: String,
    isValidVehicle : Boolean,
    toScanParcels: List<Parcel>,
    unknownParcels: List<Parcel>,
    onBackPressed: () -> Unit = {},
    onPasswordVerified: () -> Unit = {}
) {
    // Holds the input already uppercased by onChange, so both the submit check and the enabled
    // state read the uppercased text.
    var inputValue by remember { mutableStateOf("") }
    // Set only by a failed submit and reset on every edit, so an error stays visible until the
    // user types again.
    var errorMessage by remember { mutableStateOf("") }
    // Starts Hidden; taps in ReviewIssues set it to Expanded, and ModalSheet writes its own
    // changes back through onValueChange so a dismissed sheet stays hidden on recomposition.
    var drawerState by remember { mutableStateOf(ModalBottomSheetValue.Hidden) }
    // Read only by the sheet; the default matters only for the title and list computed while the
    // sheet is still hidden.
    var chosenDrawer by remember { mutableStateOf(TO_SCAN_PARCELS) }

    Scaffold(
        modifier = Modifier.background(AppTheme.ThemeDefaults.colors.background),
        topBar = {
            PickupDeliveryCommonViews.ToolbarWithTitle(onBackPressed = { onBackPressed() }, title = stringResource(R.string.route_password_required))
        },
        content = {
            ProvideAppTheme {
                // Setting testTagsAsResourceId here exposes the testTag values set below as
                // resource ids for UI tests.
                Surface(
                    modifier = Modifier
                        .padding(it)
                        .background(AppTheme.ThemeDefaults.colors.background)
                        .semantics { this.testTagsAsResourceId = true }
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppTheme.ThemeDefaults.colors.background),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Message, issues and input sit in this column, while the submit Row sits
                        // below it in the outer Column.
                        ColumnWithFade(modifier = Modifier.padding(AppTheme.ThemeDefaults.spacing.medium)) {
                            Text(
                                text = stringResource(R.string.route_password_required_message),
                                style = AppTheme.ThemeDefaults.typography.body,
                                modifier = Modifier
                                    .semantics {
                                        this.testTag = "route_password_message_txt"
                                    }
                                    .padding(
                                        top = AppTheme.ThemeDefaults.spacing.large,
                                        bottom = AppTheme.ThemeDefaults.spacing.medium
                                    )
                            )

                            // The key is stored before the sheet expands; both writes happen in
                            // one click, so the sheet recomposes with the matching title and list.
                            ReviewIssues(isValidVehicle,toScanParcels,unknownParcels, onShowDrawer = {
                                chosenDrawer = it

                                drawerState = ModalBottomSheetValue.Expanded
                            })

                            Spacer(modifier = Modifier.size(AppTheme.ThemeDefaults.spacing.small))

                            // Because onChange uppercases every edit, typing "ab12" stores "AB12";
                            // a password containing lowercase letters can therefore never match.
                            InputTextField(
                                label = stringResource(R.string.route_password),
                                errorText = errorMessage,
                                onChange = {
                                    inputValue = it.uppercase()
                                    errorMessage = ""
                                },
                                inputValue = inputValue,
                                modifier = Modifier
                                    .semantics {
                                        this.testTag = "route_password_input"
                                    }
                                    .fillMaxWidth(),
                            )
                        }
                        Row(
                            modifier = Modifier
                                .background(AppTheme.ThemeDefaults.colors.background)
                                .padding(AppTheme.ThemeDefaults.spacing.medium),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The context is read during composition because the click lambda runs
                            // outside composition, where stringResource cannot be called.
                            val context = LocalContext.current
                            // The button is enabled only for non-blank input, so an empty or
                            // spaces-only field cannot be submitted.
                            ActionButton(
                                onClick = {
                                    if (inputValue == password) {
                                        onPasswordVerified()
                                    } else {
                                        errorMessage = context.getString(R.string.wrong_password_error)
                                    }
                                },
                                enabled = inputValue.isNotBlank(),
                                text = stringResource(R.string.button_submit),
                                modifier = Modifier
                                    .semantics {
                                        this.testTag = "submit_btn"
                                    }
                                    .fillMaxWidth(),
                            )

                        }

                    }

                }
            }
        }
    )

    // Placed after the Scaffold so the sheet draws over the screen; the title follows the same key
    // test as the list below.
    ModalSheet(sheetValue = drawerState, title = if(chosenDrawer == TO_SCAN_PARCELS) stringResource(R.string.parcels_not_scanned) else stringResource(R.string.parcels_not_in_route),
        onValueChange = {
            drawerState = it
        }
    ) {
        // Recomputed on each recomposition, so the sheet always shows the current contents of the
        // chosen list.
        val list = if (chosenDrawer == TO_SCAN_PARCELS) toScanParcels else unknownParcels
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.ThemeDefaults.spacing.medium,
                    top = AppTheme.ThemeDefaults.spacing.small,
                    end = AppTheme.ThemeDefaults.spacing.medium,
                    bottom = AppTheme.ThemeDefaults.spacing.medium
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn {
                // A single header row comes first, before the parcel rows.
                item {
                    PickupDeliveryCommonViews.LightWeightText(
                        modifier = Modifier.padding(
                            start = AppTheme.ThemeDefaults.spacing.medium,
                            bottom = AppTheme.ThemeDefaults.spacing.small,
                            end = AppTheme.ThemeDefaults.spacing.medium,
                        )
                    )
                }

                // One radio row per parcel, titled with its trackingId and given its position in
                // the list.
                itemsIndexed(list) { index, parcel ->
                    RadioOption(title = parcel.trackingId, index, {

                    })
                }
            }
        }
    }
}
