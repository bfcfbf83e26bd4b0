/*
 * Provides shared composable lambdas for the postal code sequencing screen: two action icons, for
 * recentring the map and showing the filter, and seven tutorial text blocks, three for the map
 * view and four for editing the sequence. Each text block reads its copy from string resources
 * when it is composed. Each block is indented by the theme's indent spacing and drawn in the body
 * style with paragraph line breaking. The first block of each tutorial builds an annotated string
 * whose middle part is bold and highlighted. The other blocks are plain single-resource text.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.withStyle
import weldadex.swiftninja.R
import app.theme.AppTheme

object ComposableSingletonsPostalCodeSequencingContent {
    // Stateless composable lambdas created once and reused across recompositions.

    internal var recenterMapIcon: @Composable () -> Unit =
        composableLambdaInstance(386567078, false) @Composable {
            // The tint overrides the drawable's own colours with the theme icon colour, so the
            // icon follows whichever colour scheme AppTheme supplies.
            Icon(
                painter = painterResource(id = R.drawable.icon_l_default_view_map_sequencing),
                contentDescription = "recenter map",
                tint = AppTheme.colors.icon,
            )
        } as @Composable () -> Unit

    internal var filterActionIcon: @Composable () -> Unit =
        composableLambdaInstance(-283979514, false) @Composable {
            // This uses the same drawable and tint as the filter icon on the unsequenced postcodes
            // view, but it carries a content description, so accessibility services announce it
            // there.
            Icon(
                painter = painterResource(id = R.drawable.icon_l_action),
                contentDescription = "show filter",
                tint = AppTheme.colors.icon,
            )
        } as @Composable () -> Unit

    internal var mapViewTutorialText1: @Composable () -> Unit =
        composableLambdaInstance(-985952488, false) @Composable {
            // The rendered text reads "Tap ", then the highlighted resource, a space and the
            // description, for example "Tap ◯ to …" when the highlight resource holds a circle
            // symbol.
            Text(
                text =
                    buildAnnotatedString {
                        append("Tap ")
                        // withStyle applies the span only to text appended inside its block, so
                        // the leading "Tap " and the trailing description keep the Text's default
                        // colour and weight.
                        withStyle(
                            SpanStyle(
                                color = AppTheme.colors.highlight,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            // stringResource can be called here because buildAnnotatedString and
                            // withStyle run their blocks inline within the composable body.
                            append(stringResource(R.string.empty_circle_on_the_maps))
                        }
                        // Without this space the highlighted resource and the description would be
                        // joined with no gap.
                        append(" ")
                        append(stringResource(R.string.desc_1_map_view_tutorial))
                    },
                modifier = Modifier.padding(start = AppTheme.spacing.indent),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(lineBreak = LineBreak.Paragraph),
            )
        } as @Composable () -> Unit

    internal var mapViewTutorialText2: @Composable () -> Unit =
        composableLambdaInstance(1852601753, false) @Composable {
            // LineBreak.Paragraph selects the slower, balanced paragraph strategy over greedy line
            // filling, which evens out line lengths in these multi-line tutorial blocks.
            Text(
                text = stringResource(R.string.desc_2_map_view_tutorial),
                modifier = Modifier.padding(start = AppTheme.spacing.indent),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(lineBreak = LineBreak.Paragraph),
            )
        } as @Composable () -> Unit

    internal var mapViewTutorialText3: @Composable () -> Unit =
        composableLambdaInstance(396188698, false) @Composable {
            // This block has the same modifier, colour and style as mapViewTutorialText2, and only
            // the string resource differs, so a styling change must be made in every block.
            Text(
                text = stringResource(R.string.desc_3_map_view_tutorial),
                modifier = Modifier.padding(start = AppTheme.spacing.indent),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(lineBreak = LineBreak.Paragraph),
            )
        } as @Composable () -> Unit

    /**
     * Same shape as mapViewTutorialText1: a literal prefix, a bold highlighted resource, then a description
     * resource.
     */
    internal var editSequenceTutorialText1: @Composable () -> Unit =
        composableLambdaInstance(2024950103, false) @Composable {
            Text(
                text =
                    buildAnnotatedString {
                        append("Tap ")
                        withStyle(
                            SpanStyle(
                                color = AppTheme.colors.highlight,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(stringResource(R.string.edit_sequence_view_tutorial_highlight_postcodes))
                        }
                        // Unlike mapViewTutorialText1, no space is appended before this part, so any gap after
                        // the highlight must come from the resource text itself.
                        append(stringResource(R.string.edit_sequence_view_tutorial_desc1_postcodes))
                    },
                modifier = Modifier.padding(start = AppTheme.spacing.indent),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(lineBreak = LineBreak.Paragraph),
            )
        } as @Composable () -> Unit

    internal var editSequenceTutorialText2: @Composable () -> Unit =
        composableLambdaInstance(-1785380362, false) @Composable {
            // The second to fourth edit sequence steps are plain text and carry no highlighted
            // span.
            Text(
                text = stringResource(R.string.edit_sequence_view_tutorial_desc2_postcodes),
                modifier = Modifier.padding(start = AppTheme.spacing.indent),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(lineBreak = LineBreak.Paragraph),
            )
        } as @Composable () -> Unit

    internal var editSequenceTutorialText3: @Composable () -> Unit =
        composableLambdaInstance(-1300743531, false) @Composable {
            Text(
                text = stringResource(R.string.edit_sequence_view_tutorial_desc3_postcodes),
                modifier = Modifier.padding(start = AppTheme.spacing.indent),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(lineBreak = LineBreak.Paragraph),
            )
        } as @Composable () -> Unit

    internal var editSequenceTutorialText4: @Composable () -> Unit =
        composableLambdaInstance(-816106700, false) @Composable {
            // This is the last edit sequence step, and it shares the indent, text colour and
            // paragraph line breaking of the blocks above.
            Text(
                text = stringResource(R.string.edit_sequence_view_tutorial_desc4),
                modifier = Modifier.padding(start = AppTheme.spacing.indent),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(lineBreak = LineBreak.Paragraph),
            )
        } as @Composable () -> Unit
}
