/*
 * Shows a developer menu built with Compose, in which every tap, switch and text edit is sent to
 * DevMenuViewModel as an Action, and the screen is redrawn from the DevMenuViewState it emits.
 * Render collects that state and the one-off side effects, draws Content inside a top-bar
 * scaffold, and keeps the feature-flag bottom sheet composed alongside it. A lazily built
 * NetworkQualityListener, registered as a lifecycle observer in onCreate, feeds ping and
 * network-quality readings into the same view model. Side effects that need the activity, such as
 * toasts, clipboard writes, finishing and restarting, run in handleSideEffect. viewModel must be
 * assigned before Render, onResume or any listener callback first touches it.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bottomsheet.ModalSheet
import app.ui.button.ActionButton
import app.ui.button.PrimaryTextButton
import app.ui.button.SecondaryTextButton
import app.ui.button.TertiaryButton
import app.ui.button.TextButton
import app.config.FeatureFlag
import app.ui.inputfield.InputTextField
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.dev.DevMenuEvent.Action
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.utils.NetworkQualityListener
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.ui.scaffold.TopBarScaffold
import app.theme.AppTheme

class DevMenuAkiraActivity : ComposeActivity() {

	companion object {
		/**
		 * Used as the clip label when the auth token is copied to the clipboard.
		 */
		const val AUTH_TOKEN = "Auth Token"
	}

	lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository

	/**
	 * Built on first access, which is the addObserver call in onCreate, so the listener is tied to
	 * this activity's lifecycle from creation onward.
	 */
	private val networkQualityListener: NetworkQualityListener by lazy {
		val listener = NetworkQualityListener(lifecycle, this)
		listener.onNetworkQualityChange = {
			viewModel.action(Action.NetworkQualityChange(it))
		}
		// The ping value is in milliseconds; it is both logged and stored in state so that Content
		// can show it.
		listener.onPingReceived = {
			viewModel.action(Action.PingReceived(it))
			AppLogger.log("Ping = ${it}ms")
		}
		listener
	}

	// Make sure to update this hardcoded list whenever we add a new systemId
	private val systemIds = arrayListOf(
		"my", "id", "ph", "th", "vn"
	)

	private val LOG_TAG = "DEV_MENU"
	/**
	 * Lateinit, so reading it before it is assigned throws; Render, onResume and the network
	 * callbacks all depend on it.
	 */
	lateinit var viewModel: DevMenuViewModel

	@Composable
	fun Content(state: DevMenuViewState) {
		// The whole column scrolls because the buttons, host editor and switches together can be
		// taller than the screen.
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(AppTheme.spacing.medium)
				.verticalScroll(rememberScrollState())
			,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {

			HorizontalDivider()

			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top,
				) {
				// The ping is shown only while the network is reported stable; otherwise only the
				// warning text appears.
				if (!state.isNetworkStable) {
					Text("Unstable Network")
				} else {
					Text("Ping : ${state.ping}ms")
				}

			}

			HorizontalDivider()

			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
			// Opens the sheet by asking the view model for Expanded; FeaturesDrawer reads the
			// drawer state back from state rather than holding its own.
			SecondaryTextButton(
				"Feature Hub Toggles",
				{ viewModel.action(Action.FeatureTogglesDrawerStateChange(ModalBottomSheetValue.Expanded)) },
				modifier = Modifier.fillMaxWidth(),
			)

			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

			ActionButton(
				"Invalidate Token",
				{ viewModel.action(Action.InvalidateToken) },
				modifier = Modifier.fillMaxWidth(),
			)

			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
			PrimaryTextButton("Copy Auth Token", {
				viewModel.action(Action.CopyAuthToken)
			},
				modifier = Modifier.fillMaxWidth())

			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
			TertiaryButton("Force refresh data on home", {
				viewModel.action(Action.ForceRefreshDataOnHome)
			},
				modifier = Modifier.fillMaxWidth())

			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
			HostUrlEdit(state)

			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

			// Each switch shows the value from state, so it flips only after the view model emits
			// an updated state for the action.
			Toggles(
				"Memory Leak Detection", state.memoryLeakDetection,
				onCheckedChange = { myChecked ->
					viewModel.action(
						Action.OnMemoryLeakDetectionChange(
							myChecked
						)
					)
				})

			Toggles(
				"Activity Name Toast", state.activityNameToast,
				onCheckedChange = { myChecked ->
					viewModel.action(
						Action.OnActivityNameToastChange(
							myChecked
						)
					)
				})

			Toggles(
				"ScanAll Hack", state.scanAllForPickups,
				onCheckedChange = { myChecked ->
					viewModel.action(
						Action.OnScanAllForPickupsChange(
							myChecked
						)
					)
				})

			Toggles(
				"Use Device Time", state.useDeviceTime,
				onCheckedChange = { myChecked ->
					viewModel.action(
						Action.OnUseDeviceTimeChange(
							myChecked
						)
					)
				})

			Toggles(
				"Enable Require Scan RPU", state.enableScanRpu,
				onCheckedChange = { myChecked ->
					viewModel.action(
						Action.OnEnableScanRpuChange(
							myChecked
						)
					)
				})

			Toggles(
				"Enable scan into bucket", state.enableScanIntoBucket,
				onCheckedChange = { myChecked ->
					viewModel.action(
						Action.OnEnableScanIntoBucket(
							myChecked
						)
					)
				})

			Toggles(
				"Disable GPS for watermark", state.disableGpsForWatermark,
				onCheckedChange = { myChecked ->
					viewModel.action(
						Action.OnEnableDontUseGpsForGalleryWatermark(
							myChecked
						)
					)
				})
		}
	}

	@Composable
	fun FeatureToggle(
		feature: FeatureFlag,
		enabled: Boolean
	) {
		// The flag's name is used as its label; the new checked value goes to the view model
		// together with the flag.
		Toggles(feature.name, enabled) {
			viewModel.action(Action.OnFeatureChanged(feature, it))
		}
	}

	@Composable
	fun FeaturesDrawer(
		state: DevMenuViewState
	){

		ModalSheet(
			title = "Feature Toggles",
			sheetValue = state.featureToggleDrawerState,
			onValueChange = {
				viewModel.action(Action.FeatureTogglesDrawerStateChange(it))
			},
			skipHalfExpanded = true,
		) {

			// The search text lives inside the sheet content and survives recompositions; it is
			// separate from any filter the view model holds.
			var searchFilter by remember { mutableStateOf("") }
			val coroutineScope = rememberCoroutineScope()
			// Holds the pending debounced search so that the next keystroke can cancel it.
			var job by remember { mutableStateOf<Job?>(null) }

			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				InputTextField(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = AppTheme.spacing.medium),
					inputValue = searchFilter,
					label = "Search",
					onChange = {
						searchFilter = it

						// Debounce the search before passing it to the view model
						job?.cancel()
						job = coroutineScope.launch {
							// Example: typing "a" and then "ab" within 500 ms cancels the first
							// job, so only "ab" reaches the view model.
							delay(500L)
							viewModel.action(Action.OnFeatureSearch(it))
						}
					},
				)
				LazyColumn {

					// Entries are read as pairs of flag and enabled value, listed in the order
					// that filteredFeature provides.
					val features = state.filteredFeature.toList()
					items(features) { feature ->
						FeatureToggle(feature.first, feature.second)
					}
				}
			}
		}
	}

	@Composable
	fun HostUrlEdit(state: DevMenuViewState) {
		// The remembered text is seeded from state.hostUrl only on first composition; after that
		// the field shows what the user typed.
		var value by remember { mutableStateOf(state.hostUrl) }

		HorizontalDivider()
		// Every keystroke is forwarded as the pending host; nothing is applied until Set is
		// pressed.
		InputTextField(modifier = Modifier.fillMaxWidth(),
			inputValue = value,
			label = "Host",
			onChange = {
				value = it
				viewModel.action(Action.OnHostUrlChange(it))
			})

		Spacer(modifier = Modifier.height(AppTheme.spacing.large))

		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			SecondaryTextButton("Set",
				{ viewModel.action(Action.SetHostUrl) },
				modifier = Modifier.weight(1f)
			)
			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
			TextButton("Reset",
				{ viewModel.action(Action.ResetHostUrl) },
				modifier = Modifier.weight(1f)
			)
		}
		Spacer(modifier = Modifier.height(AppTheme.spacing.large))
		HorizontalDivider()
	}

	@Composable
	override fun Render() {

		// Any new state triggers recomposition of the scaffold, the overlay and the drawer.
		val state by viewModel.collectAsState()
		// Side effects are handled once each, unlike state, which is re-read on every
		// recomposition.
		viewModel.collectSideEffect { handleSideEffect(it) }

		TopBarScaffold("Dev Menu", { viewModel.action(Action.OnClickBack) }) {
			Content(state)
		}

		// The overlay is drawn after the scaffold, so it sits on top of the menu while loading.
		if (state.isLoading) {
			LoadingWithDimBackground()
		}

		// Always composed; whether it is visible depends only on the sheet value held in state.
		FeaturesDrawer(state)
	}

	/**
	 * Stateless: the default parameter is the current checked value, and changes are reported only
	 * through the callback.
	 */
	@Composable
	fun Toggles(label : String, default : Boolean,
		onCheckedChange : (enabled: Boolean) -> Unit){
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top) {
			Switch(checked = default,
				onCheckedChange = onCheckedChange,
				modifier = Modifier.align(Alignment.CenterVertically))
			Text(text = label,
				style = AppTheme.typography.body,
				modifier = Modifier
					.weight(1f)
					.align(Alignment.CenterVertically))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Accessing the lazy property here creates the listener and starts it observing this
		// lifecycle.
		lifecycle.addObserver(networkQualityListener)
	}

	override fun onResume() {
		super.onResume()
		// Sent on every return to the foreground, not only on first start.
		viewModel.action(Action.OnResume)
	}

	private fun handleSideEffect(sideEffect: DevMenuEvent.SideEffect) {
		// Logs which thread runs the handler, for checking where side effects are delivered.
		AppLogger.log("handleSideEffect thread = " + Thread.currentThread().name)
		when (sideEffect) {
			is DevMenuEvent.SideEffect.ShowToast -> ToastUtil.launchToast(this, sideEffect.message, 0)
			is DevMenuEvent.SideEffect.CopyToClipboard -> {
				val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
				// The token text is placed on the clipboard as plain text under the AUTH_TOKEN
				// label.
				val clipboardData = ClipData.newPlainText(AUTH_TOKEN, sideEffect.textToCopy)
				clipboardManager.setPrimaryClip(clipboardData)
			}
			DevMenuEvent.SideEffect.FinishActivity -> finish()
			DevMenuEvent.SideEffect.RestartApp -> DeviceUtil.restartApp()
		}
	}

}
