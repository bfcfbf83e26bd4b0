/*
 * Lets a user pick a new delivery date and time slot, then reports the choice, or a
 * fail-without-reschedule outcome, through a result callback. RescheduleScreen holds every piece
 * of state: which sheet is open, the chosen date, the chosen time slot and whether the reschedule
 * was confirmed. The two drawer composables hold no state of their own. They show a ModalSheet
 * driven by the show value they are given, and they report sheet changes and picks back through
 * callbacks that write into that state. Confirming waits 700 ms before emitting the result, and in
 * that time the screen shows a success message in place of the buttons.
 */
package weldadex.swiftninja.mvvm.ui.delivery.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerArrayResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import app.theme.ProvideAppTheme
import app.theme.AppTheme

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ui.button.PrimaryTextButton
import app.ui.button.SecondaryTextButton
import app.ui.button.SuccessMessage

import app.bottomsheet.ModalSheet

import app.ui.radio.RadioOption

import app.ui.inputfield.LabeledField

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.core.utils.format

/**
 * Shows a sheet of consecutive calendar days starting today; picking one reports the Date and then
 * asks for the sheet to be hidden.
 */
@Composable
fun DateSelectionDrawer(
    maxDaysForReschedule: Int,
    showState: ModalBottomSheetValue,
    onStateChanged: (ModalBottomSheetValue) -> Unit,
    onDateClick: (Date) -> Unit
) {
    // remember has no key, so the list is built once on first composition and does not change if
    // maxDaysForReschedule later changes. A value of 0 or less gives an empty list, so only the
    // spacers show.
    val dates = remember {
        buildList<Date> {
            for (index in 0 until maxDaysForReschedule) {
                // Each entry is the current moment shifted by index days, so the time of day is
                // kept. For example, with 7 the list runs from today (index 0) to six days ahead
                // (index 6).
                val today =
                    Calendar
                        .getInstance()
                        .apply {
                            timeInMillis = System.currentTimeMillis()
                            add(Calendar.DATE, index)
                        }.time
                add(today)
            }
        }
    }
    ModalSheet(
        title = stringResource(R.string.select_delivery_date),
        sheetValue = showState,
        onValueChange = { onStateChanged(it) }
    ) {
        Spacer(Modifier.height(AppTheme.spacing.medium))

        // The lambda passed to onSelect receives an Int that is used as a position in dates, so it
        // must lie in 0..lastIndex.
        dates.forEachIndexed { index, date ->
            val isLastItem = index == dates.lastIndex
            RadioOption(
                title = date.format("EEEE dd/MM/yyyy"),
                onSelect = {
                    onDateClick(dates[it])
                    onStateChanged(ModalBottomSheetValue.Hidden)
                },
                showDivider = true,
                isLastItem = isLastItem,
                index = index,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
            )
        }

        Spacer(Modifier.height(AppTheme.spacing.medium))
    }
}

/**
 * Lists the given (id, label) slots, showing only the label; picking one hides the sheet first and
 * then reports the whole pair, so the caller gets the id as well.
 */
@Composable
fun TimeSelectionDrawer(
    timeslotsWithId: List<Pair<Int, String>>,
    showState: ModalBottomSheetValue,
    onStateChanged: (ModalBottomSheetValue) -> Unit,
    onTimeClick: (Pair<Int, String>) -> Unit
) {
    ModalSheet(
        title = stringResource(R.string.select_delivery_time),
        sheetValue = showState,
        onValueChange = { onStateChanged(it) }
    ) {
        Spacer(Modifier.height(AppTheme.spacing.medium))

        timeslotsWithId.forEachIndexed { index, timeslot ->
            val time = timeslot.second
            val isLastItem = index == timeslotsWithId.lastIndex
            RadioOption(
                title = time,
                index = index,
                showDivider = true,
                isLastItem = isLastItem,
                onSelect = {
                    onStateChanged(ModalBottomSheetValue.Hidden)
                    onTimeClick(timeslotsWithId[it])
                },
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
            )
        }

        Spacer(Modifier.height(AppTheme.spacing.medium))
    }
}

/**
 * Default values let the preview render with seven days and no callbacks; the callbacks are
 * null-safe, so taps there do nothing.
 */
@Composable
@Preview
fun RescheduleScreen(
    maxDaysForReschedule: Int = 7,
    onBackPressed: (() -> Unit)? = null,
    onResult: ((OnRescheduleResult) -> Unit)? = null
) {
    // Hidden and Expanded are the only values this screen writes into the sheet states, and the
    // drawers also report changes back through their callbacks.
    val dateDrawerShowState = remember { mutableStateOf(ModalBottomSheetValue.Hidden) }
    val timeDrawerShowState = remember { mutableStateOf(ModalBottomSheetValue.Hidden) }
    val selectedDate = remember { mutableStateOf<Date?>(null) }
    // Once true, nothing shown here sets it back to false, so the confirm button and the secondary
    // button stay replaced or disabled for the life of this composition.
    val rescheduleAnimation = remember { mutableStateOf(false) }
    val timeslots = stringArrayResource(R.array.time_slot)
    val timeSlotIds = integerArrayResource(R.array.time_slot_id)

    // Pairs the two resource arrays by position (id at i with label at i). time_slot must have at
    // least as many entries as time_slot_id, or the lookup throws. Because remember has no key,
    // the pairs are built once.
    val timeslotsWithId = remember {
        timeSlotIds.mapIndexed { index, id -> id to timeslots[index] }
    }

    val selectedTime = remember { mutableStateOf<Pair<Int, String>?>(null) }
    // Coroutines launched here are cancelled when the screen leaves composition, so a pending
    // delayed result is then never emitted.
    val coroutineScope = rememberCoroutineScope()

    Scaffold { padding ->
        ProvideAppTheme {
            Surface(
                modifier = Modifier
                    .padding(padding)
                    .background(color = AppTheme.colors.background)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PickupDeliveryCommonViews.ToolbarWithTitle(
                        onBackPressed = { onBackPressed?.invoke() },
                        title = stringResource(id = R.string.reschedule_delivery)
                    )

                    Column(
                        modifier = Modifier
                            .padding(vertical = AppTheme.spacing.medium)
                            .padding(horizontal = AppTheme.spacing.medium)
                            .fillMaxSize()
                            .weight(1F)
                            .verticalScroll(state = rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.reschedule_delivery_description),
                            style = AppTheme.typography.body
                        )
                        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                        // The displayed date uses the long weekday format, while the value sent in
                        // the result uses yyyy-MM-dd.
                        LabeledField(
                            text = selectedDate.value?.format("EEEE dd/MM/yyyy") ?: "",
                            label = stringResource(id = R.string.date),
                            onClick = {
                                dateDrawerShowState.value = ModalBottomSheetValue.Expanded
                            }
                        )

                        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                        LabeledField(
                            text = selectedTime.value?.second ?: "",
                            label = stringResource(id = R.string.time),
                            onClick = {
                                timeDrawerShowState.value = ModalBottomSheetValue.Expanded
                            }
                        )

                        // This weighted spacer takes the free height so the buttons below sit
                        // after it.
                        Spacer(modifier = Modifier.weight(1f))

                        // Swapping the button for SuccessMessage right after the tap stops a
                        // second tap from starting another delayed emit.
                        if (!rescheduleAnimation.value) {
                            PrimaryTextButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    rescheduleAnimation.value = true
                                    coroutineScope.launch {
                                        // The delay lets the success message show before the
                                        // result goes to the caller.
                                        delay(700)
                                        // These reads happen after the delay, so they see any
                                        // selection made during it. If either is null, the
                                        // coroutine ends without calling onResult while the
                                        // success message stays visible. The enabled check below
                                        // keeps both non-null when the tap happens.
                                        val timeSlot = selectedTime.value ?: return@launch
                                        val date = selectedDate.value ?: return@launch
                                        // The result carries the date as yyyy-MM-dd and only the
                                        // slot id; the label is not sent.
                                        onResult?.invoke(
                                            OnRescheduleResult.Rescheduled(
                                                rescheduleDate = date.format("yyyy-MM-dd"),
                                                timeslotId = timeSlot.first
                                            )
                                        )
                                    }
                                },
                                text = stringResource(id = R.string.title_activity_reschedule),
                                enabled = selectedTime.value != null &&
                                    selectedTime.value?.second?.isNotEmpty() == true &&
                                    selectedDate.value != null &&
                                    selectedDate.value?.toString()?.isNotEmpty() == true
                            )
                        } else {
                            SuccessMessage(
                                text = stringResource(R.string.rescheduled),
                                onClick = { },
                                modifier = Modifier.fillMaxWidth(),
                                iconResID = R.drawable.ic_check
                            )
                        }

                        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                        // Reports the fail outcome at once with no delay, and is disabled once the
                        // reschedule has been confirmed.
                        SecondaryTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                onResult?.invoke(OnRescheduleResult.FailWithoutReschedule)
                            },
                            text = stringResource(id = R.string.fail_without_reschedule),
                            enabled = !rescheduleAnimation.value
                        )
                    }
                }
            }
        }
    }
    // The drawers are composed after the Scaffold rather than inside it, and their picks write
    // straight into this screen's state, which refreshes the fields above.
    DateSelectionDrawer(
        maxDaysForReschedule,
        dateDrawerShowState.value,
        { dateDrawerShowState.value = it },
        { selectedDate.value = it })

    // The time drawer gets the remembered pairs, so a pick stores both the id and the label.
    TimeSelectionDrawer(
        timeslotsWithId,
        timeDrawerShowState.value,
        { timeDrawerShowState.value = it },
        { selectedTime.value = it })
}
