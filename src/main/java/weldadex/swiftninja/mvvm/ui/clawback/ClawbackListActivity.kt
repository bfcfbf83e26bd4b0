/*
 * Renders a pull-to-refresh list of clawback records taken from the view model's state. Depending
 * on that state it shows a loading spinner, an error page, an empty page or a list grouped by
 * month. The view model holds all state: lifecycle starts and user input go to it as actions. It
 * answers with new state, which is collected and drawn, and with side effects, of which a toast is
 * handled here. Tapping a row opens the detail screen with that row's id, and the viewModel
 * property must be assigned before Render runs.
 */
package weldadex.swiftninja.mvvm.ui.clawback

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.ui.button.TextButton
import androidx.compose.material3.Divider
import app.icon.UnreadDot
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.utils.format
import weldadex.swiftninja.core.utils.isoToAkiraFormat
import weldadex.swiftninja.core.utils.isoToMillis
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListEvent.Action.OnStart
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListEvent.Action.PullToRefresh
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListEvent.SideEffect
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.ui.scaffold.TopBarScaffold
import app.theme.AppTheme

class ClawbackListActivity : ComposeActivity() {
  /**
   * Lateinit with no assignment in this class, and Render reads it on first composition, so it
   * must be set before then or Kotlin throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: ClawbackListViewModel

  /**
   * Turns each one-shot side effect from the view model into UI; a toast message is shown for the
   * short duration.
   */
  private fun handleSideEffect(effect: SideEffect) {
    when (effect) {
      is SideEffect.ShowToast -> ToastUtil.launchToast(this, effect.message, Toast.LENGTH_SHORT)
    }
  }

  @Composable
  override fun Render() {
    // Delegated state, so each new state emitted by the view model recomposes this function and
    // the content below it.
    val state by viewModel.collectAsState()

    // Fires on every ON_START, not just the first one, so returning from the detail screen or from
    // the background sends OnStart again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
      viewModel.action(OnStart)
    }

    // A system back press closes the screen the same way as the top bar's back button.
    BackHandler {
      finish()
    }

    // Side effects are collected apart from state and routed to handleSideEffect.
    viewModel.collectSideEffect { handleSideEffect(it) }

    TopBarScaffold(
      title = stringResource(R.string.option_missing_parcels),
      onBack = { finish() }
    ) {
      Content(state)
    }
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  private fun Content(state: ClawbackListViewState) {
    // Refreshing is fixed at false, so the pull indicator only follows the drag. Progress after a
    // pull is shown by the centred spinner, which is driven by isLoading.
    val refreshState = rememberPullRefreshState(
      refreshing = false,
      onRefresh = { viewModel.action(PullToRefresh) }
    )
    // Clawbacks grouped by the month and year the ticket was created
    val groupedClawbacks = state.clawbacks.groupBy {
      // The key is null when the creation time cannot be parsed into millis. groupBy keeps keys in
      // the order they first appear, so month headers follow the order of state.clawbacks rather
      // than being sorted. Two records from the same month share one key and are listed together
      // even if they are not adjacent in the input.
      it.ticketCreatedAt.isoToMillis()?.let { timeInMillis ->
        timeInMillis.format("MMM yyyy")
      }
    }

    // The list, the spinner and the pull indicator are stacked in one Box, and pullRefresh turns
    // downward nested-scroll pulls from scrollable children into onRefresh calls.
    Box(
      Modifier.fillMaxSize()
        .pullRefresh(
          state = refreshState
        ),
      contentAlignment = Alignment.TopStart
    ) {
      // The page content fades out while loading and fades back in when loading ends.
      AnimatedVisibility(
        visible = !state.isLoading,
        enter = fadeIn(),
        exit = fadeOut()
      ) {
        // Error wins over empty, so an error state shows the error page even when the list is
        // empty.
        when {
          state.isError -> ErrorMissingParcelsView()
          state.clawbacks.isEmpty() -> EmptyMissingParcelsView()
          else -> MissingParcelsView(groupedClawbacks)
        }
      }
      // Centred spinner whose visibility is the opposite of the content above, so the two are
      // never shown at once.
      AnimatedVisibility(
        modifier = Modifier.align(Alignment.Center),
        visible = state.isLoading,
        enter = fadeIn(),
        exit = shrinkOut(shrinkTowards = Alignment.Center)
      ) {
        TwoDotsLoadingSpinner(
          Modifier.padding(AppTheme.spacing.gutter)
        )
      }
      // Drawn last so it sits above the content at the top centre.
      PullRefreshIndicator(
        false,
        refreshState,
        Modifier.align(Alignment.TopCenter),
      )
    }
  }

  /**
   * Shown once loading has finished without error and with no records.
   */
  @Composable
  fun EmptyMissingParcelsView() {
    val dim = AppTheme.spacing
    val text = AppTheme.typography
    // verticalScroll makes this page scrollable, so a pull on it still reaches the parent's
    // pullRefresh.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = dim.gutter),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(modifier = Modifier.weight(0.4f))

      // Width is twice the theme's half-width value, and the image has an empty content
      // description.
      Image(
        painter = painterResource(R.drawable.ic_ryo_good_job),
        contentDescription = "",
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .width(dim.emptyImageHalfWidth * 2)
          .testTag("img_empty_missing_parcels")
      )
      Spacer(modifier = Modifier.height(dim.margin))
      Text(
        text = stringResource(id = R.string.missing_parcels_empty_title),
        modifier = Modifier
          .fillMaxWidth(),
        style = text.title,
        textAlign = TextAlign.Center
      )
      Text(
        text = stringResource(id = R.string.missing_parcels_empty_desc),
        modifier = Modifier
          .fillMaxWidth(),
        style = text.body,
        textAlign = TextAlign.Center
      )
      Spacer(modifier = Modifier.weight(1f))
    }
  }

  @Composable
  fun ErrorMissingParcelsView() {
    val dim = AppTheme.spacing
    val text = AppTheme.typography
    // Scrollable for the same reason as the empty page, so pulling down here also refreshes.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = dim.gutter),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(modifier = Modifier.weight(0.4f))

      Image(
        painter = painterResource(R.drawable.icon_ryo_sorry),
        contentDescription = "",
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .width(dim.errorImageHalfWidth * 2)
          .testTag("img_error_missing_parcels")
      )
      Spacer(modifier = Modifier.height(dim.margin))
      Text(
        text = stringResource(id = R.string.unable_to_load_this_page),
        modifier = Modifier
          .fillMaxWidth(),
        style = text.subtitle,
        textAlign = TextAlign.Center
      )
      Spacer(modifier = Modifier.weight(1f))
      // Sends the same PullToRefresh action as the pull gesture, so both retry paths behave the
      // same way.
      TextButton(
        text = stringResource(id = R.string.refresh),
        onClick = { viewModel.action(PullToRefresh) },
        modifier = Modifier.fillMaxWidth()
      )
      Spacer(modifier = Modifier.height(dim.margin))
    }
  }

  @Composable
  fun MissingParcelsView(groupedClawbacks: Map<String?, List<Clawback>>) {
    // A single LazyColumn holds every month: each month adds one header item followed by its
    // records.
    LazyColumn(
      modifier = Modifier
        .fillMaxSize()
        .testTag("missing_parcels_wrapper")
    ) {
      // Null keys are skipped, so records whose creation time could not be parsed get neither a
      // header nor a row.
      groupedClawbacks.keys.filterNotNull().forEach { monthYear ->
        item {
          MonthYearHeader(monthYear)
        }
        // Item keys are record ids and must be unique across the whole list, because all months
        // share one LazyColumn. A repeated id makes LazyColumn throw.
        groupedClawbacks[monthYear]?.toList()?.let { clawbacks ->
          items(items = clawbacks, key = { it.id }) { clawback ->
            Column(
              modifier = Modifier
                .testTag("missing_parcel_item")
                .clickable {
                  // Only the id travels to the detail screen, under the extra name clawbackId.
                  startActivity(
                    Intent(
                      this@ClawbackListActivity,
                      ClawbackDetailActivity::class.java
                    ).putExtra("clawbackId", clawback.id)
                  )
                },
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start,
            ) {
              ClawbackItem(clawback)
            }
          }
        }
      }
    }
  }

  @Composable
  fun ClawbackItem(clawback: Clawback) {
    val dim = AppTheme.spacing
    val text = AppTheme.typography
    val c = AppTheme.colors
    // Matches the raw status string to an enum entry by name, ignoring case, so "found" and
    // "FOUND" both map to FOUND; any other string gives null.
    val status = Clawback.Status.entries.find {
      it.name.equals(clawback.status, ignoreCase = true)
    }
    Spacer(modifier = Modifier.height(dim.itemSpacing))
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // Unread records get a dot in the leading slot; read ones get a plain gap of margin width
      // instead.
      if (clawback.requiresRead) {
        Box(
          modifier = Modifier
            .padding(
              horizontal = dim.itemSpacing,
            )
            .padding(top = dim.dotTopOffset),
          contentAlignment = Alignment.TopStart
        ) {
          UnreadDot()
        }
      } else {
        Spacer(modifier = Modifier.width(dim.margin))
      }
      Column(
        modifier = Modifier
          .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = clawback.trackingId,
          modifier = Modifier.testTag("tracking_id"),
          style = text.subtitle
        )
        // Pending records show when the ticket was created. Every other status, including an
        // unmatched null status, shows when the ticket was resolved.
        when (status) {
          Clawback.Status.PENDING_RESOLVE -> {
            // isoToAkiraFormat may return null, and then no date line is drawn.
            val ticketCreatedAt = clawback.ticketCreatedAt.isoToAkiraFormat()
            ticketCreatedAt?.let { message ->
              Text(
                text = message,
                modifier = Modifier.testTag("ticket_created_at"),
                style = text.body.copy(color = c.textSecondary)
              )
            }
          }

          else -> {
            // The resolved time is optional, so a missing value or one that fails to format leaves
            // the row showing only the tracking id.
            val ticketResolvedAt = clawback.ticketResolvedAt?.let { it.isoToAkiraFormat() }
            ticketResolvedAt?.let { message ->
              Text(
                text = message,
                modifier = Modifier.testTag("ticket_resolved_at"),
                style = text.body.copy(color = c.textSecondary)
              )
            }
          }
        }
      }
      // A null status draws no label at all.
      status?.let {
        // REVOKED is shown exactly like FOUND, with the success colour and the found label.
        val color = when (it) {
          Clawback.Status.FOUND -> c.success
          Clawback.Status.LOST -> c.error
          Clawback.Status.PENDING_RESOLVE -> Color.Unspecified
          Clawback.Status.REVOKED -> c.success
        }
        val message = when (it) {
          Clawback.Status.FOUND -> stringResource(id = R.string.found)
          Clawback.Status.LOST -> stringResource(id = R.string.lost)
          // Pending records get no label, so their Color.Unspecified is never applied.
          Clawback.Status.PENDING_RESOLVE -> null
          Clawback.Status.REVOKED -> stringResource(id = R.string.found)
        }

        // The label is centred vertically in the row, against the column holding the tracking id
        // and date.
        message?.let { stringMessage ->
          Text(
            text = stringMessage,
            modifier = Modifier
              .align(Alignment.CenterVertically)
              .testTag("status"),
            style = text.subtitle.copy(color = color)
          )
        }
      }

      Spacer(modifier = Modifier.width(dim.margin))
    }
    Spacer(modifier = Modifier.height(dim.itemSpacing))
    Divider(modifier = Modifier.padding(horizontal = dim.margin))
  }

  /**
   * Section title for one month group, followed by a divider with the same inset as the row
   * dividers.
   */
  @Composable
  fun MonthYearHeader(monthYear: String) {
    val dim = AppTheme.spacing
    val text = AppTheme.typography
    Text(
      text = monthYear,
      modifier = Modifier
        .padding(horizontal = dim.margin, vertical = dim.gutter)
        .testTag("month_year_header"),
      style = text.header
    )
    Divider(modifier = Modifier.padding(horizontal = dim.margin))
  }
}
