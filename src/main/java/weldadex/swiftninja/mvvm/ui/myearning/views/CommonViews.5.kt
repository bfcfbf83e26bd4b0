package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Divider
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import app.theme.AppTheme

object CommonViews {

    /**
     * Composable function for displaying the header of the type of parcel to deliver .
     */
    @Composable
    fun InstructionParcelComponentHeader(item: ParcelTypeCardHeaderItem) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.contentHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header top padding sits on the row, so it applies above the title only and not
            // to the divider.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimensions.headerTopPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //Text View for header title
                Text(
                    text = stringResource(id = item.title),
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.headerStyle
                )
            }
            // Divider
            Divider(modifier = Modifier.padding(top = 12.dp))
        }
    }

    /**
     * Composable function for displaying the Line progress indicator .
     */
    @Composable
    fun LineProgress(
        modifier: Modifier,
        progress: Int,
        total: Int,
        step: Int,
        target: Int = -1,
        animated: Boolean
    ) {
        // The caller's modifier is used as given, with no width or padding added, so size and
        // spacing are set where LineProgress is placed.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // target defaults to -1, so the target row is drawn only when a positive target is
            // passed; zero or a negative value skips it, while the bar and the indicator below
            // still receive the same target.
            if (target > 0) {
                LineProgressTargetRow(target, total)
            }

            // Progress bar
            ProgressBarForLineProgress(target, total, progress, step)
            //Progress indicator
            LineProgressIndicator(progress, animated, total, step)
        }
    }

    /**
     * Composable function for displaying the text of a message card .
     */
    @Composable
    fun MessageCardComponent(messageCardItem: MessageCardItem) {
        // Padding comes before fillMaxWidth, so the text spans the full width less the horizontal
        // padding on each side.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimensions.contentHorizontalPadding,
                    vertical = AppTheme.dimensions.cardVerticalPadding
                )
                .fillMaxWidth(),
            text = stringResource(id = messageCardItem.text),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.bodyStyle,
        )
    }


    /**
     * Composable function for displaying the no data component
     */
    @Composable
    fun NoData(
        modifier: Modifier = Modifier,
        vertical: Arrangement.Vertical = Arrangement.Center,
        title: String? = null,
        message: String? = null,
        @DrawableRes imageRes: Int
    ) {
        //Column 1 defining Column
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.contentHorizontalPadding),
            verticalArrangement = vertical,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Image
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "No data",
                modifier = Modifier.semantics {
                    // Test lookups find the image by this tag, so renaming it breaks any lookup by
                    // "HELLO".
                    testTag = "HELLO"
                }
            )

            //Title
            title?.let {
                // A null title skips this Text and its top padding, so no empty gap is left above
                // the message.
                Text(
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.textTopPadding)
                        .semantics {
                            // Test lookups find the title by this tag.
                            testTag = "TITLE"
                        },
                    text = title,
                    style = AppTheme.typography.titleStyle
                )
            }
            //Text
            message?.let {
                // The column centres the Text box, and textAlign centres each wrapped line inside
                // it; the title sets no alignment.
                Text(
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.textTopPadding)
                        .semantics {
                            // Test lookups find the message by this tag.
                            testTag = "TEXT"
                        },
                    text = message,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyStyle
                )
            }
        }
    }

}
