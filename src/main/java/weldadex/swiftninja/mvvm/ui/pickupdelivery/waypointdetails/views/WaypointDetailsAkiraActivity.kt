/*
 * Shows one pickup or delivery waypoint: a header, a row for each job with call and message
 * buttons, and several bottom sheets, all drawn from a `WaypointDetailsAkiraViewState` that is
 * collected from the view model. Every tap, and every sheet opening or closing, goes back to the
 * view model as an `Action` through `viewModel.action`. The view model answers with `SideEffect`s
 * that `Render` collects and `handleSideEffect` turns into navigator calls: dialing, SMS,
 * WhatsApp, maps, scanning, chat and failure-reason screens. `viewModel` is `lateinit` and is read
 * by `onCreate`, `onResume`, `onDestroy`, `onBackPressed` and every composable, so it must be
 * assigned before `onCreate` runs.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import android.content.ActivityNotFoundException
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalSheet
import app.binding.ActivityBaseComponentBinding
import androidx.compose.material3.Divider
import app.icon.StatusIcon
import app.ui.button.ClickableLabel
import logging.AppLogger
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.BaseUtil
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent.FailType
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraEvent.Action
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraEvent.SideEffect
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewState
import app.ui.shape.roundedShape
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import ui.toast.ToastType
import app.config.AttemptScenarioType
import app.config.FeatureFlag
import app.config.OrderTag
import app.config.ScanResult

/**
 * The activity keeps no screen state of its own beyond its lateinit fields. Sheet visibility, the
 * selected job and the loading flag all live in the view model's state and change only through
 * actions.
 */
class WaypointDetailsAkiraActivity : ComposeActivity() {

  /**
   * `getContentView` returns this binding's `constraintLayout`, so the field must be assigned
   * before the base class asks for the content view. Otherwise Kotlin throws
   * `UninitializedPropertyAccessException`.
   */
  private lateinit var binding: ActivityBaseComponentBinding

  lateinit var viewModel: WaypointDetailsAkiraViewModel

  lateinit var viewModelFactory: ViewModelFactory

  companion object {
    /**
     * This code is passed to `openChatPagination` when the `StartChatActivity` side effect
     * arrives.
     */
    private const val ACTIVITY_CODE_CHAT = 7
  }

  /**
   * The sheet's visibility comes only from `drawerMessageMediaState`. Any change, including a
   * swipe to dismiss, goes back as `OnDrawerMessageMediaStateChanged`, so the sheet can stop half
   * expanded or partly expanded.
   */
  @Composable
  private fun DrawerChooseMessageMedia(state: WaypointDetailsAkiraViewState) {
    ModalSheet(
      title = stringResource(id = R.string.message_customer_via),
      sheetValue = state.drawerMessageMediaState,
      onValueChange = {
        viewModel.action(
          Action.OnDrawerMessageMediaStateChanged(it)
        )
      },
      skipHalfExpanded = false,
      skipPartiallyExpanded = false
    ) {
      Column(
          modifier = Modifier.padding(AppTheme.dimens.spacingLarge),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
        Divider()

        Text(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.spacingSmall)
                .fillMaxWidth()
                .clickable {
                  // Each choice logs an analytics event, then sends the record action, then sends
                  // `OnClickMessageMedia` with its provider. The SMS and WhatsApp entries keep
                  // this same order.
                  mFirebaseAnalytics.logEvent(
                      "click_sms_customer",
                      basicBundle
                  )
                  viewModel.action(
                      Action.RecordClickSmsEvent
                  )
                  viewModel.action(
                      Action.OnClickMessageMedia(MessageTemplateProvider.SMS)
                  )
                }
                .semantics { testTag = "sms_txt" },
            text = stringResource(id = R.string.text_sms),
            style = AppTheme.typography.body
        )

        Divider()

        Text(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.spacingSmall)
                .fillMaxWidth()
                .clickable {
                  mFirebaseAnalytics.logEvent(
                      "click_whatsapp_customer",
                      basicBundle
                  )
                  viewModel.action(
                      Action.RecordClickWhatsAppEvent
                  )
                  viewModel.action(
                      Action.OnClickMessageMedia(MessageTemplateProvider.WHATSAPP)
                  )
                }
                .semantics { testTag = "whatsapp_txt" },
            text = stringResource(id = R.string.whatsapp),
            style = AppTheme.typography.body
        )

        Divider()
      }
    }
  }

  /**
   * Both skip flags are true, so this sheet moves straight between hidden and fully open. It lists
   * a built-in "your own message" entry ahead of the templates from the state.
   */
  @Composable
  private fun DrawerChooseMessageTemplate(viewState: WaypointDetailsAkiraViewState) {

    ModalSheet(
      title = stringResource(id = R.string.select_message_template),
      sheetValue = viewState.drawerMessageTemplateState,
      onValueChange = {
        viewModel.action(
          Action.OnDrawerMessageTemplateStateChanged(it)
        )
      },
      skipHalfExpanded = true,
      skipPartiallyExpanded = true
    ) {
      Column(
          modifier = Modifier
              .padding(AppTheme.dimens.spacingLarge)
              .verticalScroll(rememberScrollState())
              .semantics { testTag = "templates_layout" },
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        // This entry is rebuilt on every recomposition. Its template is blank, so
        // `MessageTemplateItem` shows only its title. Picking it sends `OnMessageTemplateSelected`
        // just as a stored template does.
        val yourOwnMessageTemplate = MessageTemplate(
            999,
            stringResource(id = R.string.your_own_message), "", "", ""
        )
        MessageTemplateItem(message = yourOwnMessageTemplate)

        // When `messageTemplates` is empty, the sheet holds only the custom entry above.
        for (messageTemplate in viewState.messageTemplates) {
          MessageTemplateItem(message = messageTemplate)
        }

        Divider()
      }
    }
  }

  /**
   * The top button sends `OnConfirmFailScannedParcels`. Cancel does not close the sheet itself: it
   * sends `Hidden` as a state change, and the sheet closes only once the view model updates
   * `drawerConfirmFailParcelsState`.
   */
  @Composable
  private fun DrawerConfirmFailParcels(state: WaypointDetailsAkiraViewState) {
    PickupDeliveryCommonViews.DrawerWithButtons(
        title = stringResource(id = R.string.fail_all_parcels) + "?",
        content = {
          Spacer(modifier = Modifier.height(AppTheme.dimens.spacingXSmall))
        },
        onStateChanged = {
          viewModel.action(
              Action.OnDrawerConfirmFailParcelsStateChanged(it)
          )
        },
        drawerState = state.drawerConfirmFailParcelsState,
        topButtonTitle = stringResource(id = R.string.fail_all_parcels),
        onTopButtonClicked = {
          viewModel.action(
              Action.OnConfirmFailScannedParcels
          )
        },
        bottomButtonTitle = stringResource(id = R.string.cancel),
        onBottomButtonClicked = {
          viewModel
              .action(
                  Action.OnDrawerConfirmFailParcelsStateChanged(
                      ModalBottomSheetValue.Hidden
                  )
              )
        },
        skipHalfExpanded = true
    )
  }

  /**
   * This sheet offers two ways on: calling the shipper (`OnCallShipperClicked`) or going on with
   * the failure (`OnFailWaypointAnywayClicked`). Its visibility follows
   * `drawerContactShipperState`.
   */
  @Composable
  private fun DrawerContactShipper(state: WaypointDetailsAkiraViewState) {
    PickupDeliveryCommonViews.DrawerWithButtons(
        title = stringResource(id = R.string.contact_shipper_before_failing),
        content = {
          Spacer(modifier = Modifier.height(AppTheme.dimens.spacingXSmall))
        },
        onStateChanged = {
          viewModel.action(
              Action.OnDrawerContactShipperStateChanged(it)
          )
        },
        drawerState = state.drawerContactShipperState,
        topButtonTitle = stringResource(id = R.string.call_shipper),
        onTopButtonClicked = {
          viewModel.action(
              Action.OnCallShipperClicked
          )
        },
        topButtonIcon = R.drawable.icon_l_phone,
        bottomButtonTitle = stringResource(id = R.string.fail_waypoint_anyway),
        onBottomButtonClicked = {
          viewModel.action(
              Action.OnFailWaypointAnywayClicked
          )
        },
        skipHalfExpanded = true
    )
  }

  /**
   * Nothing is drawn while `selectedJob` is null. The title uses the shipper name first, then the
   * waypoint name, then an empty string. Dismissing sends `OnDrawerStateChanged` with a null job,
   * while "more details" in `PickupListItem` opens the sheet with `Expanded` and a job.
   */
  @Composable
  private fun DrawerDetails(state: WaypointDetailsAkiraViewState) {
    state.selectedJob?.let { selectedJob ->
      val title = if (selectedJob.shipperName != null) {
        selectedJob.shipperName!!
      } else {
        state.waypoint?.name
      }
      ModalSheet(
        title = title ?: "",
        sheetValue = state.drawerState,
        onValueChange = {
          viewModel.action(
            Action.OnDrawerStateChanged(it, null)
          )
        },
        skipHalfExpanded = false,
        skipPartiallyExpanded = false
      ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.spacingLarge)
        ) {
          // Null contact fields show as empty lines instead of being left out, so the three-line
          // layout stays the same for every job.
          Text(
              text = selectedJob.contactName ?: "",
              style = AppTheme.typography.body
          )
          Text(
              text = selectedJob.contactNumber ?: "",
              color = AppTheme.colors.textSecondary,
              style = AppTheme.typography.caption
          )
          Text(
              text = selectedJob.comments ?: "",
              color = AppTheme.colors.textSecondary,
              style = AppTheme.typography.caption
          )
        }
      }
    }
  }

  /**
   * Shows one `ShipperContactItem` for each job in `state.jobs`. Half expansion is skipped but
   * partial expansion is allowed.
   */
  @Composable
  private fun DrawerShipperList(state: WaypointDetailsAkiraViewState) {
    ModalSheet(
      title = stringResource(id = R.string.who_to_call),
      sheetValue = state.drawerShipperListState,
      onValueChange = {
        viewModel.action(
          Action.OnDrawerShipperListStateChanged(it)
        )
      },
      skipHalfExpanded = true,
      skipPartiallyExpanded = false
    ) {
      Column(
          modifier = Modifier.padding(AppTheme.dimens.spacingLarge)
      ) {
        for (job in state.jobs) {
          ShipperContactItem(job = job)
        }
      }
    }
  }

  /**
   * The whole column is clickable. A tap puts the template text under "selected_template" into
   * `basicBundle`, logs it, and then sends `OnMessageTemplateSelected` with this exact
   * `MessageTemplate`.
   */
  @Composable
  private fun MessageTemplateItem(message: MessageTemplate) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
              mFirebaseAnalytics.logEvent(
                  "selected_message_template",
                  basicBundle.apply {
                    putString(
                        "selected_template",
                        message.template
                    )
                  }
              )
              viewModel.action(
                  Action.OnMessageTemplateSelected(message)
              )
            }
    ) {
      Divider()
      val style = Modifier
          .padding(top = AppTheme.dimens.spacingSmall)
      Text(
          text = message.name,
          modifier = style.semantics { testTag = "message_template_title_txt" },
          style = AppTheme.typography.body
      )
      // A blank template, such as the custom entry, gets a spacer in place of the caption, so the
      // bottom gap matches the other rows.
      if (!message.template.isBlank()) {
        Text(
            text = message.template,
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacingSmall)
                .semantics { testTag = "message_template_content_txt" },
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption
        )
      } else {
        Spacer(modifier = Modifier.size(AppTheme.dimens.spacingSmall))
      }
    }
  }

  /**
   * `index` appears only in the test tags, which keeps the tags unique for each row. The count
   * uses `totalParcelsCount` and falls back to the parcel list size. For example, a null total
   * with 3 parcels gives "3 " followed by the plural string chosen for 3.
   */
  @Composable
  fun PickupListItem(index: Int, job: Job, state: WaypointDetailsAkiraViewState) {
    val count = job.totalParcelsCount ?: job.parcels.size
    val textTotalParcels = count.toString() + " " + resources.getQuantityString(
        R.plurals.total_parcels, count, count
    )
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      Text(
          modifier = Modifier
              .padding(top = AppTheme.dimens.spacingMedium)
              .semantics { testTag = "job_parcels_${index}_txt" },
          text = textTotalParcels,
          style = AppTheme.typography.subtitle
      )
      Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
          modifier = Modifier
              .padding(top = AppTheme.dimens.spacingLarge)
      ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimens.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          Text(
              modifier = Modifier.semantics { testTag = "shipper_name_${index}_txt" },
              text = state.getJobDisplayName(job),
              style = AppTheme.typography.body
          )
          // Only the `PICKUP` value survives the check below. Every other scenario, a null
          // scenario included, ends up with an empty caption.
          var displayText: String? = if (state.attemptScenarioType == AttemptScenarioType.PICKUP) {
            job.contactName
          } else {
            job.contactNumber
          }
          // Contact details are only shown for pickups
          if (state.attemptScenarioType != AttemptScenarioType.PICKUP) {
            displayText = ""
          }
          Text(
              modifier = Modifier
                  .padding(top = AppTheme.dimens.spacingXSmall)
                  .semantics { testTag = "shipper_contact_${index}_txt" },
              text = displayText ?: "",
              style = AppTheme.typography.caption
          )
        }
        // A null `contactNumber` shows an error toast and sends no action. Otherwise the number
        // and the job id, as a string, go to `OnShipperContactChosen`.
        IconButton(
            modifier = Modifier
                .padding(end = AppTheme.dimens.spacingLarge)
                .size(50.dp)
                .border(1.dp, AppColors().textPrimary, CircleShape)
                .semantics { testTag = "call_${index}_img" },
            onClick = {
              val contactNumber = job.contactNumber
              if (contactNumber != null) {
                viewModel.action(
                    Action.OnShipperContactChosen(
                        contactNumber,
                        job.id.toString()
                    )
                )
              } else {
                showAkiraToast(
                    ToastType.ERROR,
                    getString(
                        R.string.msg_call_error_invalid_number
                    )
                )
              }
            }
        ) {
          Icon(
              painter = painterResource(id = R.drawable.icon_l_phone),
              contentDescription = null
          )
        }
        // Sends the whole job, so the view model holds the job that the message flow is about.
        IconButton(
            modifier = Modifier
                .size(50.dp)
                .border(1.dp, AppColors().textPrimary, CircleShape)
                .semantics { testTag = "message_${index}_img" },
            onClick = {
              viewModel.action(
                  Action.OnClickMessage(job)
              )
            }
        ) {
          Icon(
              painter = painterResource(id = R.drawable.icon_l_comment),
              contentDescription = null
          )
        }
      }
      // The comment row appears only when the job's comments are neither null nor blank.
      // `Color.Unspecified` keeps the icon's own colours.
      if (!job.comments.isNullOrBlank()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = AppTheme.dimens.spacingSmall)
        ) {
          Icon(
              painter = painterResource(id = R.drawable.icon_l_exclamation_circle_filled),
              modifier = Modifier
                  .padding(end = AppTheme.dimens.spacingXSmall)
                  .size(AppTheme.dimens.spacingLarge),
              contentDescription = null,
              tint = Color.Unspecified
          )
          Text(
              modifier = Modifier.semantics { testTag = "job_comments_${index}_txt" },
              text = job.comments ?: "",
              style = AppTheme.typography.caption
          )
        }
      }
      // Opens `DrawerDetails` by sending `Expanded` together with this job.
      ClickableLabel(
          text = getString(R.string.more_details),
          onClick = {
            viewModel.action(
                Action.OnDrawerStateChanged(
                    ModalBottomSheetValue.Expanded, job
                )
            )
          },
          modifier = Modifier
              .padding(top = AppTheme.dimens.spacingMedium)
      )
      Divider(modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge))
    }
  }

  /**
   * The title comes from `AttemptScenarioType.isPickup`. The parcel count is shown only when
   * `totalParcels` is not null. For example, 5 becomes "5 " plus the quantity string for 5, with
   * the value turned into an Int to choose the plural form.
   */
  @Composable
  internal fun PickupOrDeliveryHeader(state: WaypointDetailsAkiraViewState) {
    val headerTitle = if (AttemptScenarioType.isPickup(state.attemptScenarioType)) {
      getString(R.string.text_pickup)
    } else {
      getString(R.string.text_delivery)
    }
    Column(
        modifier = Modifier.padding(
            start = AppTheme.dimens.spacingLarge,
            top = AppTheme.dimens.spacingXLarge,
            end = AppTheme.dimens.spacingLarge
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
      ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics { testTag = "header_txt" },
            text = headerTitle,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.headline
        )
        val totalParcels = state.totalParcels
        totalParcels?.let { parcels ->
          val textTotalParcels = parcels.toString()
              .plus(
                  " ".plus(
                      resources
                          .getQuantityString(
                              R.plurals.total_parcels,
                              parcels.toInt(),
                              parcels
                          )
                  )
              )
          Text(
              modifier = Modifier.semantics { testTag = "total_parcels_txt" },
              text = textTotalParcels,
              color = AppTheme.colors.textPrimary,
              style = AppTheme.typography.body
          )
        }
      }

      Spacer(modifier = Modifier.size(AppTheme.dimens.spacingLarge))
      Divider()
    }
  }

  /**
   * Unlike the call button in `PickupListItem`, a tap on an entry with a null `contactNumber` does
   * nothing and shows no toast.
   */
  @Composable
  internal fun ShipperContactItem(job: Job) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
              job.contactNumber?.let { contactNumber ->
                viewModel.action(
                    Action.OnShipperContactChosen(
                        contactNumber,
                        job.id.toString()
                    )
                )
              }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      Divider()
      val style = Modifier
          .padding(top = AppTheme.dimens.spacingSmall)
      Text(
          text = job.contactName ?: "",
          modifier = style.semantics { testTag = "contact_name_txt" },
          style = AppTheme.typography.body
      )
      Text(
          text = job.shipperName ?: "",
          modifier = Modifier
              .padding(bottom = AppTheme.dimens.spacingSmall)
              .semantics { testTag = "shipper_name_txt" },
          color = AppTheme.colors.textSecondary,
          style = AppTheme.typography.caption
      )
    }
  }

  /**
   * Shows the waypoint id, the timeslot, the address and an optional tag. The checkmark appears
   * only when `showTimeslotCheckmark` is true. A null address shows as an empty line.
   */
  @Composable
  internal fun TopView(state: WaypointDetailsAkiraViewState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.dimens.spacingLarge,
                top = AppTheme.dimens.spacingSmall,
                end = AppTheme.dimens.spacingLarge,
                bottom = AppTheme.dimens.spacingLarge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      Text(
          modifier = Modifier.semantics { testTag = "waypoint_id_txt" },
          text = getString(R.string.waypoint_id_formatted, state.waypointId.toString()),
          color = AppTheme.colors.textTertiary,
          style = AppTheme.typography.label
      )
      Spacer(modifier = Modifier.size(AppTheme.dimens.spacingLarge))

      Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        Text(
            modifier = Modifier.semantics { testTag = "job_timeslot_txt" },
            text = state.timeSlot,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )

        if (state.showTimeslotCheckmark) {
          StatusIcon(
              Modifier
                  .padding(horizontal = AppTheme.dimens.spacingXSmall)
                  .size(AppTheme.dimens.spacingLarge)
                  .semantics { testTag = "checkmark_icon" },
              AppTheme.colors.success,
              painterResource(id = R.drawable.icon_l_check_circle_filled),
              false,
              null
          )
        }
      }

      Spacer(modifier = Modifier.size(AppTheme.dimens.spacingXSmall))
      Text(
          modifier = Modifier.semantics { testTag = "address_txt" },
          text = state.waypointAddress ?: "",
          color = AppTheme.colors.textPrimary,
          style = AppTheme.typography.body
      )

      // The spacer and the tag chip are drawn only when `jobTag` is not null.
      state.jobTag?.let {
        Spacer(modifier = Modifier.size(AppTheme.dimens.spacingLarge))
        // The tag must equal `OrderTag.PRIOR.toString()` exactly to get the priority colour. Any
        // other tag sits on a `textPrimary` background with inverse text.
        val background = if (it == OrderTag.PRIOR.toString()) {
          AppTheme.colors.priority
        } else {
          AppTheme.colors.textPrimary
        }
        Text(
            modifier = Modifier
                .background(background, roundedShape(AppTheme.dimens.spacingXSmall))
                .padding(AppTheme.dimens.spacingSmall)
                .semantics { testTag = "tag_txt" },
            text = it,
            color = AppTheme.colors.textInverse,
            style = AppTheme.typography.caption
        )
      }
    }
  }

  /**
   * Reads its state from the same view model as `Render` and wraps the content in
   * `ProvideAppTheme`.
   */
  @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
  @Composable
  fun Preview() {
    val state by viewModel.collectAsState()
    ProvideAppTheme {
      WaypointDetailsAkiraContent(viewState = state)
    }
  }

  /**
   * Collects the view state and side effects from the view model. Each side effect goes to
   * `handleSideEffect` along with the state, so navigation can read route ids, waypoint ids and
   * flags. The loading overlay is added only while `isLoading` is true.
   */
  @Composable
  override fun Render() {
    val state by viewModel.collectAsState()

    viewModel.collectSideEffect {
      handleSideEffect(
          it,
          state
      )
    }

    if (state.isLoading) {
      LoadingWithDimBackground()
    }

    WaypointDetailsAkiraContent(viewState = state)
  }

  /**
   * The Scaffold's content comes from the two-argument `WaypointDetailsAkiraContent(viewState,
   * activity)`, whose result is invoked with the Scaffold padding. The toolbar's back button goes
   * through `onBackPressed`, so an open details sheet is closed first.
   */
  @Composable
  fun WaypointDetailsAkiraContent(viewState: WaypointDetailsAkiraViewState) {
    val backgroundColor = AppTheme.colors.background
    Scaffold(
        content = {
          WaypointDetailsAkiraContent(viewState, this@WaypointDetailsAkiraActivity)(it)
        },
        topBar = {
          PickupDeliveryCommonViews.AkiraToolbar(onBackClick = {
            this@WaypointDetailsAkiraActivity.onBackPressed()
          }, containerColor = backgroundColor, actions = { WaypointTopBarContent(viewState, this@WaypointDetailsAkiraActivity)() }) {
            Text(
                text = viewState.waypoint?.name ?: "",
                style = AppTheme.typography.headline
            )
          }
        },
        containerColor = backgroundColor
    )

    // Every sheet is composed on each pass. Each one shows or hides only according to its own
    // state field.
    DrawerDetails(viewState)
    DrawerChooseMessageMedia(viewState)
    DrawerChooseMessageTemplate(viewState)
    DrawerContactShipper(viewState)
    DrawerShipperList(viewState)
    DrawerConfirmFailParcels(viewState)
    // The GPS warning reports sheet changes and the settings tap back to the view model as
    // actions.
    PickupDeliveryCommonViews.DrawerGPSWarning(activity = this, onStateChanged = {
      viewModel.action(
          Action.OnDrawerGPSStateChanged(it)
      )
    }, drawerState = viewState.drawerGPSState, onSettingsClick = {
      viewModel.action(
          Action.OnSettingsClicked
      )
    })
    // The failure-reason sheet is composed only while `attemptScenarioType` is not null. It is
    // scoped to this waypoint with `FailType.WAYPOINT`, and the chosen reason comes back as
    // `OnFailureReasonChosen`.
    viewState.attemptScenarioType?.let { attemptScenarioType ->
      SelectFailureReasonDrawer(
          { it ->
            viewModel.action(
                Action.OnDrawerFailureReasonStateChanged(
                    it
                )
            )
          },
          viewState.drawerFailureReasonState,
          attemptScenarioType,
          viewState.waypointId,
          null,
          FailType.WAYPOINT,
          onResult = { reason ->
            viewModel.action(
                Action.OnFailureReasonChosen(
                    reason
                )
            )
          }
      )
    }
  }

  override fun getContentView(): View =
    binding.constraintLayout

  /**
   * Only the details sheet's `drawerState` is checked here. When it is open, back hides it; when
   * it is hidden, back leaves the screen. Other open sheets do not block back.
   */
  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // This runs outside composition, so it reads the container's current state value directly.
    if (viewModel.container.stateFlow.value.drawerState == ModalBottomSheetValue.Hidden) {
      super.onBackPressed()
    } else {
      viewModel.action(
          Action.OnDrawerStateChanged(
              ModalBottomSheetValue.Hidden, null
          )
      )
    }
  }

  /**
   * Missing "routeId" or "waypointId" extras arrive as 0. Network availability is read once here
   * and passed in with `OnCreate`.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.action(
        Action.OnCreate(
            routeId = intent.getLongExtra("routeId", 0),
            waypointId = intent.getLongExtra("waypointId", 0),
            isNetworkAvailable = NetworkUtil.isNetworkAvailable(this)
        )
    )
  }

  override fun onResume() {
    super.onResume()
    // With chat on, each return (from the chats too) shows the inbox dot for the stored unread
    // count, which the view model loads once it is old.
    if (ConfigExt.isFeatureEnabled(sharedPreferences, FeatureFlag.ALLOW_CHAT)) {
      viewModel.action(
          Action.OnLoadReadCount()
      )
    }
  }

  /**
   * `OnDestroy` is sent before `super.onDestroy()`, while the activity is still alive.
   */
  override fun onDestroy() {
    viewModel.action(
        Action.OnDestroy
    )
    super.onDestroy()
  }

  /**
   * When telephony is disabled, an error toast is shown and the method returns before trying to
   * dial. Any exception from `dialPhoneNumber` becomes the general error toast.
   */
  private fun callWithPhoneApp(phoneNumber: String) {
    if (BaseUtil.isTelephonyDisabled(this)) {
      showAkiraToast(
          ToastType.ERROR,
          getString(R.string.telephony_string_cannot_call)
      )
      return
    }
    try {
      with(navigator) { dialPhoneNumber(phoneNumber) }
    } catch (e: Exception) {
      showAkiraToast(
          ToastType.ERROR,
          getString(R.string.general_api_error_message)
      )
    }
  }

  /**
   * Turns each `SideEffect` into one navigator call or toast. Values it does not find on the event
   * come from the view state passed in.
   */
  private fun handleSideEffect(
    event: SideEffect,
    state: WaypointDetailsAkiraViewState
  ) {
    when (event) {
      // Calls `super.onBackPressed()` directly, so it leaves even when the details sheet is open.
      SideEffect.OnClickBack ->
        super.onBackPressed()
      is SideEffect.StartCall ->
        initiateCallWithPhoneNumber(state, event.phoneNumber)
      is SideEffect.GoToFailureReasonRequirementsActivity -> {
        // When `waypointId` is null, nothing happens. The requirements screen gets an empty list
        // and the event's failure reason id.
        state.waypointId?.let { waypointId ->
          with(navigator) { openInputFailureReasonRequirements(
              waypointId,
              listOf(),
              event.failureReasonId
          ) }
        }
      }
      SideEffect.StartMy711PickupScanActivity ->
        startMy711Pickup(state)
      SideEffect.StartNavisApp ->
        startNavisApp()
      is SideEffect.StartPickupScanActivity ->
        with(navigator) { openParcelScan(
            state.routeId ?: 0L,
            state.waypointId ?: 0L,
            ScanResult.PICKUP_SCAN.toString(),
            state.attemptScenarioType,
            state.firstTID,
            state.analyticsFlowName
        ) }
      SideEffect.StartChatActivity ->
        with(navigator) { openChatPagination(ACTIVITY_CODE_CHAT) }
      is SideEffect.StartPudoPickupQrCodeInActivity -> {
        with(navigator) { openPudoPickupQrCodeIn(
            event.waypointId,
            state.routeId?.toLong() ?: 0L,
            state.analyticsFlowName
        ) }
      }
      is SideEffect.StartPickQrCodeActivity -> {
        with(navigator) { openPickQrCode(
            event.routeId,
            event.waypointId
        ) }
      }
      is SideEffect.ToSMS ->
        try {
          with(navigator) { sendSmsMessage(
              event.phone,
              event.template
          ) }
        } catch (e: Exception) {
          showAkiraToast(
              ToastType.ERROR,
              getString(R.string.error_sending_sms)
          )
        }
      is SideEffect.ToWhatsApp ->
        try {
          with(navigator) { openWhatsAppChat(
              event.phone,
              event.template
          ) }
        } catch (e: Exception) {
          showAkiraToast(
              ToastType.ERROR,
              getString(R.string.error_whatsapp_message)
          )
        }
      is SideEffect.ShowErrorToast -> showAkiraToast(
          ToastType.ERROR,
          getString(event.messageRes)
      )
      SideEffect.GoToPudoPopFailureReasonRequirementsActivity -> {
        with(navigator) { openPudoPopFailureReasonRequirements() }
      }
    }
  }

  /**
   * When `isAllowVoipAppCalling` is true, the call goes through the deep link in the state and
   * `phoneNumber` is not used. Otherwise the phone dialer is used.
   */
  private fun initiateCallWithPhoneNumber(
    state: WaypointDetailsAkiraViewState,
    phoneNumber: String
  ) {
    if (state.isAllowVoipAppCalling) {
      startVoipCallApp(state)
    } else {
      callWithPhoneApp(phoneNumber)
    }
  }

  /**
   * Does nothing when `waypoint` is null. A null `analyticsFlowName` is sent as an empty string.
   */
  private fun startMy711Pickup(state: WaypointDetailsAkiraViewState) {
    state.waypoint?.let { waypoint ->
      with(navigator) { startMy711PickupFlow(
          waypoint.name,
          waypoint.id,
          waypoint.routeId,
          state.analyticsFlowName.orEmpty(),
          state.firstTID
      ) }
    }
  }

  /**
   * Reads the view model's current state instead of a state passed in. When
   * `isGpsNavigationUsingAddressString` is true, the joined address is used as a map query;
   * otherwise the waypoint's coordinates and name are used. Only `ActivityNotFoundException` is
   * caught, and it becomes the maps-not-found toast.
   */
  private fun startNavisApp() {
    try {
      viewModel.container.stateFlow.value.let { state ->
        if (state.isGpsNavigationUsingAddressString) {
          state.waypoint?.let { with(navigator) { openMapQuery(WaypointListUtilRoom.joinWaypointAddress(it)) } }
        } else {
          state.waypoint?.let { with(navigator) { navigateToCoordinates(it.name, it.latitude, it.longitude) } }
        }
      }
    } catch (eae: ActivityNotFoundException) {
      showAkiraToast(
          ToastType.ERROR,
          getString(R.string.Maps_App_not_found)
      )
    }
  }

  /**
   * Logs the deep link, then opens it along with the store link, or an empty string when that is
   * null. A null deep link leaves without a call and without a toast.
   */
  private fun startVoipCallApp(state: WaypointDetailsAkiraViewState) {
    val deeplink = state.deeplink
    AppLogger.debug(String.format("Deeplink was: %s", deeplink))

    if (deeplink != null) {
      with(navigator) { openDeepLink(deeplink, state.playStoreLink ?: "") }
    }
  }
}
