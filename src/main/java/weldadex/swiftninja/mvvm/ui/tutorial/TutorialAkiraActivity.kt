/*
 * Shows the tutorial groups held in preferences as a scrollable, themed list inside a side panel.
 * Render wraps Content, which reads the groups once through viewModel and draws one TutorialGroup
 * per entry. Each TutorialGroup keeps its own expanded flag: tapping the header row shows or hides
 * its tutorials with an animation. Tapping a tutorial opens its URL. viewModel must be assigned
 * before the first composition.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.drawer.SidePanel
import app.ui.cell.ListCell
import androidx.compose.material3.Divider
import app.ui.banner.OfflineBanner
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.TutorialsGroup
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException

class TutorialAkiraActivity : ComposeActivity() {
	/**
	 * Content reads this during composition, so reading it before assignment throws.
	 */
	lateinit var viewModel: TutorialViewModel

	@Composable
	private fun Content() {
		// remember reads the groups only on first composition. Later preference changes show up
		// only after Content leaves composition and re-enters it.
		val tutorialsGroupsLiveData = remember {
			mutableStateOf(viewModel.getTutorialsGroupsFromPreference())
		}

		ProvideAppTheme {
			Surface {
				Column(
					modifier = Modifier
						.fillMaxSize()
						.verticalScroll(rememberScrollState())
				) {
					OfflineBanner.Content()
					// A null list leaves only the offline banner on screen.
					tutorialsGroupsLiveData.value?.let {
						it.forEachIndexed { index, tutorialsGroup ->
							if (index == 0) {
								Spacer(modifier = Modifier.height(AppTheme.dimens.spacingL))
							}
							TutorialGroup(tutorialsGroup)
							// A divider goes between groups but not after the last one; three
							// groups get dividers after index 0 and 1.
							if (index != tutorialsGroupsLiveData.value?.lastIndex) {
								Divider()
							}
						}
					}
				}
			}
		}
	}

	@Composable
	private fun TutorialGroup(tutorialsGroup: TutorialsGroup) {
		// Each group starts collapsed and keeps its own flag, remembered by its position in the
		// composition.
		var isExpanded by remember { mutableStateOf(false) }
		// The two angles are 180 degrees apart, so the arrow flips when the group toggles.
		val rotation: Float = if (isExpanded) 270f else 90f

		Row(
			modifier = Modifier
				.fillMaxWidth()
				.clickable {
					isExpanded = !isExpanded
				},
		) {
			// A group with no title shows only the arrow icon. weight(1f) makes the text take the
			// free width, which pushes the icon to the row end.
			tutorialsGroup.title?.let {
				Text(
					text = it,
					modifier = Modifier
						.padding(AppTheme.dimens.spacingS)
						.weight(1f),
					style = AppTheme.typography.body
				)
			}
			Icon(
				modifier = Modifier
					.align(Alignment.CenterVertically)
					.padding(
						start = AppTheme.dimens.spacingM,
						top = AppTheme.dimens.spacingM
					)
					.size(AppTheme.dimens.iconSize)
					.rotate(rotation),
				painter = painterResource(id = R.drawable.angle_right),
				contentDescription = null
			)
			Spacer(modifier = Modifier.width(AppTheme.dimens.spacingS))
		}
		AnimatedVisibility(
			visible = isExpanded,
			enter = expandVertically(),
			exit = shrinkVertically(),
		) {
			// A null subgroups or tutorials list renders nothing for that level.
			tutorialsGroup.subgroups?.forEach { subgroup ->
				Column {
					subgroup.tutorials?.forEach { tutorial ->
						tutorial.title?.let {
							// Tutorials without a title are skipped. A titled tutorial with a null
							// url still appears, but tapping it does nothing.
							ListCell(
								rightText = "",
								text = it,
								onClick = {
									tutorial.url?.let { url ->
										startActivityWithToastOnException(getWebLaunchIntent(Uri.parse(url)))
									}
								},
								modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingS),
								showBottomDivider = false
							)
						}
					}
				}
			}
		}
	}


	@Composable
	override fun Render() {
		SidePanel(title = stringResource(id = R.string.option_tutorial)) {
			Content()
		}
	}
}
