/*
 * Renders a design-time preview of a monthly bonus screen, giving InstructionPage a header, four
 * criteria rows with sample current values and a closing danger card. Criteria and messages are
 * passed as resource ids, while each currentValue is a string. The numeric samples are therefore
 * literal text, and the none entries are resolved with stringResource during composition.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.previews

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DangerCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.views.InstructionPage

@Preview
@Composable
fun MonthlyBonusPreview() {
    // Sample values such as 800 deliveries and a 90 success rate are plain strings, with no unit
    // or percent sign added here.
    InstructionPage(
        listy = listOf(
            InstructionHeaderItem(
                title = R.string.montly_bonus,
                description = R.string.montly_bonus_description
            ),
            MonthlyBonusItem(
                criteria = R.string.montly_deliveries,
                currentValue = "800"
            ),
            MonthlyBonusItem(
                criteria = R.string.success_rate,
                currentValue = "90"
            ),
            MonthlyBonusItem(
                criteria = R.string.customer_complaints,
                currentValue = stringResource(id = R.string.none)
            ),
            MonthlyBonusItem(
                criteria = R.string.fraudenlent_behaviour,
                currentValue = stringResource(id = R.string.none)
            ),
            DangerCardItem(
                message = R.string.montly_danger_message_not_be_eligible_for_a_bonus
            )
        ),
        driverName = "Driver Name"
    )
}
