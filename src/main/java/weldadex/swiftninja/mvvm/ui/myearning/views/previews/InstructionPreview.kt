/*
 * Builds the rows of an earnings instruction screen and passes one of three row lists to
 * InstructionPage. Driver settings come from the "SWIFT_PREF" shared preferences. A density-based
 * list is built in one of four layouts, chosen from the current and historical monthly density
 * values. An independent-driver list is built around a per-weight table, and a hybrid list is
 * shaped by driver type and a feature flag. The list is chosen by comparing the stored system ID
 * with a country code and by checking the driver type text, and the page renders only when a view
 * model is passed, which supplies the daily density map and the username.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.previews

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.config.FeatureFlag
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionViewModel
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusByWeightHeader
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusByWeightItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CategoryHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyDensityItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DangerCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionExpandableListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverInformationItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverType
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ImageItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MergedDeliveriesCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.PointByParcelItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningTransformerID
import weldadex.swiftninja.mvvm.ui.myearning.views.InstructionPage
import weldadex.swiftninja.mvvm.utils.StringUtil

/**
 * Composes InstructionPage with a row list picked from stored preferences, or emits nothing when
 * model is null. With the default arguments it therefore shows nothing, although all three lists
 * are still built.
 */
@Preview
@Composable
fun InstructionPreview(
    model: InstructionViewModel? = null,
    onBtnClick: (() -> Unit)? = null
) {
    // The context serves both for shared-preference reads and for getString. The stringResource
    // calls elsewhere resolve the same resources through Compose.
    val context = LocalContext.current

    // remember has no keys, so this value is read once and kept while this call stays in
    // composition. A later change to the preference is not seen until the composable leaves and
    // re-enters composition. A missing key yields an empty string, not null.
    val systemID = remember { context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getString("SYSTEM_ID", "") }
    // Also read once and kept. All later driver-type checks are substring tests on this text, so
    // an empty value fails every check that compares it with a non-empty type string.
    val driverType = remember { context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getString("DRIVER_TYPE", "") }
    // Only compared with systemID further down, to choose between the country-specific lists and
    // the density-based list.
    val countryCode = remember { "my" }
    // Unlike the remembered values, the flag set is read again on every recomposition. A missing
    // key gives an empty set, so the flag counts as unset.
    val featureFlags = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getStringSet("FEATURE_SET", emptySet())
    // 1 when the special scheme flag is set, otherwise 0
    val isSpecialSchemeAvailable = featureFlags?.contains(FeatureFlag.IS_HYBRID_SPECIAL_SCHEME_DRIVER.toString())
        ?.compareTo(false) ?: 0

    // A null default means neither density value ever equals "ex". A null value also makes the
    // ?.startsWith test yield null, which the == true checks below treat as false.
    val monthlyDensity = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getString("MONTHLY_DENSITY", null)
    // Each density test below checks the historical value alongside the current one, so a match in
    // either value selects a layout.
    val monthlyDensityHistorical = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getString("MONTHLY_DENSITY_HISTORICAL", null)

    // The two target/amount pairs feed BalloonBonusItem: 120 is paired with 15000 and 300 with
    // 30000. The same pairs appear in both layouts that show the daily balloon bonus.
    val minimumTarget = 120
    val minimumAmount = 15000
    val maximumTarget = 300
    val maximumAmount = 30000

    // Declared without an initializer. Each branch of the if/else chain below assigns it exactly
    // once, and the compiler enforces this for a val.
    val instructionItems: List<ListItem>

    // A local row model for the weight table. It holds the string resource of a weight-band label
    // and the base and bonus amounts shown beside it.
    data class WeightBonus(
        val weightStringId: Int, // String resource ID
        val baseAmount: Double,
        val bonusAmount: Double
    )

    // Twelve bands, in ascending weight order, which is also the order of the table rows. In every
    // entry the bonus is the base plus 0.1; for example, 1.1 pairs with 1.2 and 5.9 with 6.0.
    val weightData = listOf(
        WeightBonus(R.string.weight_0_1_0_5_kg, 1.1, 1.2),
        WeightBonus(R.string.weight_0_51_1_0_kg, 1.4, 1.5),
        WeightBonus(R.string.weight_1_01_2_0_kg, 1.6, 1.7),
        WeightBonus(R.string.weight_2_01_5_0_kg, 1.9, 2.0),
        WeightBonus(R.string.weight_5_01_8_0_kg, 2.4, 2.5),
        WeightBonus(R.string.weight_8_01_11_0_kg, 2.9, 3.0),
        WeightBonus(R.string.weight_11_01_14_0_kg, 3.4, 3.5),
        WeightBonus(R.string.weight_14_01_17_0_kg, 3.9, 4.0),
        WeightBonus(R.string.weight_17_01_20_0_kg, 4.4, 4.5),
        WeightBonus(R.string.weight_20_01_23_0_kg, 4.9, 5.0),
        WeightBonus(R.string.weight_23_01_26_0_kg, 5.4, 5.5),
        WeightBonus(R.string.weight_above_26_01_kg, 5.9, 6.0)
    )

    // The order of the checks decides the layout. For example, a current value of "d1" with a
    // historical value of "ex" takes this first branch, because "ex" is tested before the 'd'
    // prefix.
    if(monthlyDensity == "ex" || monthlyDensityHistorical == "ex") {
        // The shortest layout has eight rows: instructions, the daily density map, earnings per
        // day, allowance and three deduction entries. It has no bonus or point tables.
        instructionItems = listOf(
                InstructionHeaderItem(title = R.string.instruction_header, instruction = R.string.instruction_message),
                DailyDensityItem(dailyDensityItems = model?.dailyDensityHashmap?.value),
                InstructionHeaderItem(title = R.string.earning_per_day, instruction = R.string.parcel_instruction_ex),
                InstructionHeaderItem(title = R.string.allowance, instruction = R.string.allowance_description),
                InstructionHeaderItem(title = R.string.deduction, instruction = R.string.deduction_description),
                DeductionExpandableListItem(title = R.string.invalid_poda, description = R.string.invalid_poda_description),
                DeductionExpandableListItem(title = R.string.lost_and_damage, description = R.string.lost_and_damage_description),
                DeductionExpandableListItem(title = R.string.others, description = R.string.others_description)

        )
    }
    else if(monthlyDensity?.startsWith('d') == true ||
        monthlyDensityHistorical?.startsWith('d') == true) {
        // Used when either density value starts with 'd'. It shows the daily balloon bonus with
        // placeholder labels "A" and "B" and the -1.0 third argument, followed by delivery and
        // pickup point rows. Each point is formatted by StringUtil.formatPoint, except bulky
        // pickup, which passes the literal "0.75" to suffix_points.
        instructionItems = listOf(
                InstructionHeaderItem(title = R.string.instruction_header, instruction = R.string.instruction_message),
                DailyDensityItem(dailyDensityItems = model?.dailyDensityHashmap?.value),
                InstructionHeaderItem(title = R.string.earning_per_parcel_title, instruction = R.string.earing_per_parcel_instruction),
                BonusCalculationMessageCardItem(R.string.earning_per_parcel_message),
                InstructionHeaderItem(title = R.string.daily_bonus, instruction = R.string.daily_bonus_static_instruction),
                BalloonBonusItem(
                    targetValues = listOf(
                        Pair(minimumTarget, minimumAmount),
                        Pair(maximumTarget, maximumAmount)
                    ),
                    dummyTargetValues = listOf(
                        Pair("A", "Rp XX,000"),
                        Pair("B", "Rp YY,000")
                    ),
                    -1.0
                ),
                MessageCardItem(R.string.theAmoutOfPointsYouWillEarnDependsOnTheSize),
                CategoryHeaderItem(title = context.getString(R.string.header_delivery)),
                PointByParcelItem(
                    parcelType = context.getString(R.string.regular_non_mp),
                    point = context.getString(R.string.suffix_points, StringUtil.formatPoint(1.2))
                ),
                PointByParcelItem(
                    parcelType = context.getString(R.string.regular_marketplace),
                    point = context.getString(R.string.suffix_points, StringUtil.formatPoint(1.0))
                ),
                PointByParcelItem(
                    parcelType = context.getString(R.string.bulky_non_mp),
                    point = context.getString(R.string.suffix_points, StringUtil.formatPoint(3.0))
                ),
                PointByParcelItem(
                    parcelType = context.getString(R.string.bulky_marketplace),
                    point = context.getString(R.string.suffix_points, StringUtil.formatPoint(2.5))
                ),
                PointByParcelItem(
                    parcelType = context.getString(R.string.parcel_rts),
                    point = context.getString(R.string.suffix_points, StringUtil.formatPoint(0.5))
                ),
                CategoryHeaderItem(title = context.getString(R.string.header_pickup)),
                PointByParcelItem(
                    parcelType = context.getString(R.string.regular_pickup),
                    point = context.getString(R.string.suffix_points, StringUtil.formatPoint(0.3))
                ),
                PointByParcelItem(
                    parcelType = context.getString(R.string.bulky_pickup),
                    point = context.getString(R.string.suffix_points, "0.75")
                ),
                BonusCalculationMessageCardItem(R.string.you_can_see_your_daily_bonus_targets),
                SectionSeparator(Modifier),
                InstructionHeaderItem(title = R.string.allowance, instruction = R.string.allowance_description),
                InstructionHeaderItem(title = R.string.deduction, instruction = R.string.deduction_description),
                DeductionExpandableListItem(title = R.string.invalid_poda, description = R.string.invalid_poda_description),
                DeductionExpandableListItem(title = R.string.lost_and_damage, description = R.string.lost_and_damage_description),
                DeductionExpandableListItem(title = R.string.others, description = R.string.others_description)
        )
    }
    else {
        // Reached only when neither value is "ex" and neither starts with 'd'. Membership of
        // either value in DENSITY_EY_EZ selects this layout.
        if(EarningTransformerID.DENSITY_EY_EZ.contains(monthlyDensity) || EarningTransformerID.DENSITY_EY_EZ.contains(monthlyDensityHistorical)) {
        // This layout replaces the daily balloon section with the monthly bonus criteria and the
        // danger card. It keeps the same delivery and pickup point rows, allowance and deductions.
        instructionItems = listOf(
            InstructionHeaderItem(title = R.string.instruction_header, instruction = R.string.instruction_message),
            DailyDensityItem(dailyDensityItems = model?.dailyDensityHashmap?.value),
            InstructionHeaderItem(title = R.string.earning_per_parcel_title, instruction = R.string.earing_per_parcel_instruction),
            SectionSeparator(Modifier),
            InstructionHeaderItem(title = R.string.montly_bonus, instruction = R.string.montly_bonus_description),
            MonthlyBonusItem(title = R.string.montly_deliveries, value = stringResource(R.string.based_on_area)),
            MonthlyBonusItem(title = R.string.success_rate, value = stringResource(R.string.based_on_area)),
            MonthlyBonusItem(title = R.string.customer_complaints, value = stringResource(R.string.none)),
            MonthlyBonusItem(title = R.string.fraudenlent_behaviour, value = stringResource(R.string.none)),
            DangerCardItem(message = R.string.montly_danger_message_not_be_eligible_for_a_bonus),
            CategoryHeaderItem(title = context.getString(R.string.header_delivery)),
            PointByParcelItem(
                parcelType = context.getString(R.string.regular_non_mp),
                point = context.getString(R.string.suffix_points, StringUtil.formatPoint(1.2))
            ),
            PointByParcelItem(
                parcelType = context.getString(R.string.regular_marketplace),
                point = context.getString(R.string.suffix_points, StringUtil.formatPoint(1.0))
            ),
            PointByParcelItem(
                parcelType = context.getString(R.string.bulky_non_mp),
                point = context.getString(R.string.suffix_points, StringUtil.formatPoint(3.0))
            ),
            PointByParcelItem(
                parcelType = context.getString(R.string.bulky_marketplace),
                point = context.getString(R.string.suffix_points, StringUtil.formatPoint(2.5))
            ),
            PointByParcelItem(
                parcelType = context.getString(R.string.parcel_rts),
                point = context.getString(R.string.suffix_points, StringUtil.formatPoint(0.5))
            ),
            CategoryHeaderItem(title = context.getString(R.string.header_pickup)),
            PointByParcelItem(
                parcelType = context.getString(R.string.regular_pickup),
                point = context.getString(R.string.suffix_points, StringUtil.formatPoint(0.3))
            ),
            PointByParcelItem(
                parcelType = context.getString(R.string.bulky_pickup),
                point = context.getString(R.string.suffix_points, "0.75")
            ),
            BonusCalculationMessageCardItem(R.string.you_can_see_your_daily_bonus_targets),
            SectionSeparator(Modifier),
            InstructionHeaderItem(title = R.string.allowance, instruction = R.string.allowance_description),
            InstructionHeaderItem(title = R.string.deduction, instruction = R.string.deduction_description),
            DeductionExpandableListItem(title = R.string.invalid_poda, description = R.string.invalid_poda_description),
            DeductionExpandableListItem(title = R.string.lost_and_damage, description = R.string.lost_and_damage_description),
            DeductionExpandableListItem(title = R.string.others, description = R.string.others_description)
        )
    } else {
      // This is the fallback for every other density, including both values being null. It shows
      // both the daily balloon bonus and the monthly bonus criteria, with the monthly section
      // placed after the point tables.
      instructionItems = listOf(
          InstructionHeaderItem(title = R.string.instruction_header, instruction = R.string.instruction_message),
          DailyDensityItem(dailyDensityItems = model?.dailyDensityHashmap?.value),
          InstructionHeaderItem(title = R.string.earning_per_parcel_title, instruction = R.string.earing_per_parcel_instruction),
          BonusCalculationMessageCardItem(R.string.earning_per_parcel_message),
          InstructionHeaderItem(title = R.string.daily_bonus, instruction = R.string.daily_bonus_static_instruction),
          BalloonBonusItem(
              targetValues = listOf(
                  Pair(minimumTarget, minimumAmount),
                  Pair(maximumTarget, maximumAmount)
              ),
              dummyTargetValues = listOf(
                  Pair("A", "Rp XX,000"),
                  Pair("B", "Rp YY,000")
              ),
              -1.0
          ),
          MessageCardItem(R.string.theAmoutOfPointsYouWillEarnDependsOnTheSize),
          CategoryHeaderItem(title = context.getString(R.string.header_delivery)),
          PointByParcelItem(
              parcelType = context.getString(R.string.regular_non_mp),
              point = context.getString(R.string.suffix_points, StringUtil.formatPoint(1.2))
          ),
          PointByParcelItem(
              parcelType = context.getString(R.string.regular_marketplace),
              point = context.getString(R.string.suffix_points, StringUtil.formatPoint(1.0))
          ),
          PointByParcelItem(
              parcelType = context.getString(R.string.bulky_non_mp),
              point = context.getString(R.string.suffix_points, StringUtil.formatPoint(3.0))
          ),
          PointByParcelItem(
              parcelType = context.getString(R.string.bulky_marketplace),
              point = context.getString(R.string.suffix_points, StringUtil.formatPoint(2.5))
          ),
          PointByParcelItem(
              parcelType = context.getString(R.string.parcel_rts),
              point = context.getString(R.string.suffix_points, StringUtil.formatPoint(0.5))
          ),
          CategoryHeaderItem(title = context.getString(R.string.header_pickup)),
          PointByParcelItem(
              parcelType = context.getString(R.string.regular_pickup),
              point = context.getString(R.string.suffix_points, StringUtil.formatPoint(0.3))
          ),
          PointByParcelItem(
              parcelType = context.getString(R.string.bulky_pickup),
              point = context.getString(R.string.suffix_points, "0.75")
          ),
          BonusCalculationMessageCardItem(R.string.you_can_see_your_daily_bonus_targets),
          SectionSeparator(Modifier),
          InstructionHeaderItem(title = R.string.montly_bonus, instruction = R.string.montly_bonus_description),

          MonthlyBonusItem(title = R.string.montly_deliveries,
              value = stringResource(R.string.based_on_area)),
          MonthlyBonusItem(title = R.string.success_rate, value = stringResource(R.string.based_on_area)),
          MonthlyBonusItem(title = R.string.customer_complaints, value = stringResource(R.string.none)),
          MonthlyBonusItem(title = R.string.fraudenlent_behaviour, value = stringResource(R.string.none)),
          DangerCardItem(message = R.string.montly_danger_message_not_be_eligible_for_a_bonus),
          InstructionHeaderItem(title = R.string.allowance, instruction = R.string.allowance_description),
          InstructionHeaderItem(title = R.string.deduction, instruction = R.string.deduction_description),
          DeductionExpandableListItem(title = R.string.invalid_poda, description = R.string.invalid_poda_description),
          DeductionExpandableListItem(title = R.string.lost_and_damage, description = R.string.lost_and_damage_description),
          DeductionExpandableListItem(title = R.string.others, description = R.string.others_description)
      )
    }
    }

    // The list is mutable so that the weight rows can be appended after this header. The three
    // header texts line up with the weight, base and bonus fields of each BonusByWeightItem.
    val independentInstructionItems = mutableListOf<ListItem>(
        DriverInformationItem(region = context.getString(R.string.empty_string)),
        InstructionHeaderItem(title = R.string.earning_per_parcel_title, instruction = R.string.delivery_instruction_for_size),
        CategoryHeaderItem(title = context.getString(R.string.header_delivery_pickup_from_customer)),
        BonusByWeightHeader(
            leftText = stringResource(R.string.text_weight),
            middleText = stringResource(R.string.base),
            rightText = stringResource(R.string.bonus)
        )
    )

    // forEach is inline, so stringResource can be called inside it. One BonusByWeightItem is
    // appended per band, giving twelve rows directly under the header.
    weightData.forEach { item ->
        independentInstructionItems.add(
            BonusByWeightItem(
                weight = stringResource(item.weightStringId),
                baseAmount = item.baseAmount,
                bonusAmount = item.bonusAmount
            )
        )
    }

    // Appended after the weight rows, so the weight table sits between its header and the merchant
    // pickup section. The three merged-delivery cards show parcel A as the heaviest at the full
    // amount and parcels B and C at 50 percent.
    independentInstructionItems.addAll(
        listOf(
            BonusCalculationMessageCardItem(R.string.parcels_delivered_updates_earlier),
            CategoryHeaderItem(title = context.getString(R.string.header_pickup_from_merchant)),
            PointByParcelItem(parcelType = context.getString(R.string.all), point = "RM 4.00"),
            SectionSeparator(Modifier.padding(top = AppTheme.defaults.sectionTop)),
            InstructionHeaderItem(title = R.string.merged_deliveries_header, instruction = R.string.merged_deliveries_instruction),
            CategoryHeaderItem(title = context.getString(R.string.header_parcels_in_group_merged_delivery)),
            MergedDeliveriesCardItem(
                title = context.getString(R.string.parcel_x, "A"),
                helperTitle = context.getString(R.string.text_the_heaviest_parcel),
                subTitle = context.getString(R.string.text_full_amount)
                ),
            MergedDeliveriesCardItem(
                title = context.getString(R.string.parcel_x, "B"),
                subTitle = context.getString(R.string.text_50_percent_amount)),
             MergedDeliveriesCardItem(
                title = context.getString(R.string.parcel_x, "C"),
                subTitle = context.getString(R.string.text_50_percent_amount))
        )
    )

    // apply lets the conditional rows below be appended in a fixed order after the base pay header
    // and separator.
    val hybridInstructionItems = mutableListOf<ListItem>(
        DriverInformationItem(region = context.getString(R.string.empty_string)),
        InstructionHeaderItem(title = R.string.monthly_base_pay, instruction = R.string.monthly_base_pay_description),
        SectionSeparator(Modifier)
    ).apply {
        // The monthly balloon bonus section, with its image, progress message and separator,
        // appears only when the special-scheme flag is unset.
        if (isSpecialSchemeAvailable == 0) {
            add(InstructionHeaderItem(title = R.string.montly_bonus, instruction = R.string.montly_balloon_bonus_description))
            add(ImageItem(
                modifier = Modifier.padding(horizontal = AppTheme.defaults.horizontalPadding).fillMaxSize(),
                imageResId = if (driverType?.contains(DriverType.HYBRID_RIDER.type) == true) {
                    // The image is chosen by a substring match of HYBRID_RIDER's type text against
                    // the stored driver type. Any other value, including null, gets the driver
                    // image.
                    R.drawable.hybrid_rider_balloon_bonus
                } else {
                    R.drawable.hybrid_driver_balloon_bonus
                }
            ))
            add(BonusCalculationMessageCardItem(R.string.you_can_see_your_monthly_bonus_progress))
            add(SectionSeparator(Modifier))
        }

        // The flag is checked first, so a flagged driver always gets
        // the_incentives_you_will_receive, whatever the driver type. Without the flag, the text
        // depends on whether the driver type contains HYBRID_RIDER's type.
        val incentivesDescription = when {
            isSpecialSchemeAvailable != 0 -> R.string.the_incentives_you_will_receive
            driverType?.contains(DriverType.HYBRID_RIDER.type) == true -> R.string.after_reaching_the_daily_minimum_45
            else -> R.string.after_reaching_the_daily_minimum_55
        }

        // The daily incentives header always follows the balloon section, or follows the base pay
        // separator directly when the flag is set.
        add(InstructionHeaderItem(title = R.string.daily_incentives, instruction = incentivesDescription))
        add(CategoryHeaderItem(title = context.getString(R.string.header_delivery_pickup_from_customer)))
        // The 0–2 kg rate depends only on the flag: "RM 1.50" with it, "RM 0.50" without it.
        add(PointByParcelItem(
            parcelType = stringResource(R.string.weight_0_2_kg),
            point = if (isSpecialSchemeAvailable != 0) "RM 1.50" else "RM 0.50"
        ))
        // The 2–8 kg rate depends only on the driver type: "RM 1.00" for a HYBRID_RIDER match, "RM
        // 2.00" otherwise.
        add(PointByParcelItem(
            parcelType = stringResource(R.string.weight_2_8_kg),
            point = if (driverType?.contains(DriverType.HYBRID_RIDER.type) == true) "RM 1.00" else "RM 2.00"
        ))

        // Worked example: a rider without the flag gets three rows, 0–2 kg at RM 0.50, 2–8 kg at
        // RM 1.00 and above 8 kg at RM 2.00. A non-rider with the flag gets 0–2 kg at RM 1.50, 2–8
        // kg at RM 2.00, then the two rows added below.
        if (driverType?.contains(DriverType.HYBRID_RIDER.type) == true) {
            add(PointByParcelItem(parcelType = stringResource(R.string.weight_above_8_kg), point = "RM 2.00"))
        }

        // With the flag set, two heavier bands are added after any rider row: 8–16 kg at RM 3.00
        // and above 16 kg at RM 4.50.
        if (isSpecialSchemeAvailable != 0) {
            add(PointByParcelItem(parcelType = stringResource(R.string.weight_8_16_kg), point = "RM 3.00"))
            add(PointByParcelItem(parcelType = stringResource(R.string.weight_above_16_kg), point = "RM 4.50"))
        }

        // The merchant pickup header takes top padding from the theme to set it apart from the
        // customer rows above. It is followed by a fixed per-waypoint rate.
        add(CategoryHeaderItem(modifier = Modifier.padding(top = AppTheme.defaults.headerTop), title = context.getString(R.string.header_pickup_from_merchant)))
        add(PointByParcelItem(parcelType = stringResource(R.string.per_waypoint), point = "RM 4.00"))
        // As with the balloon section, the closing message card is added only when the flag is
        // unset.
        if (isSpecialSchemeAvailable == 0) {
            add(BonusCalculationMessageCardItem(R.string.parcels_delivered_updates_earlier))
        }
    }

        // With a null model nothing is composed. The lists above are still built on each
        // composition, so their cost does not depend on this check.
        if (model != null) {
            // The onBtnClick lambda wraps the nullable callback, so a null callback becomes a
            // no-op click handler.
            InstructionPage(
                when {
                    // The country lists apply only when the stored system ID equals the literal
                    // country code. A missing ID reads as an empty string, which fails this test
                    // and falls through to the density-based list.
                    countryCode == systemID -> when {
                        // The independent test runs before the hybrid test, and any SAMEDAY match
                        // excludes a driver from it. The non-null result of the ?.contains check
                        // lets the second call use driverType directly.
                        driverType?.contains(DriverType.INDEPENDENT.type) == true &&
                                driverType.contains(DriverType.SAMEDAY.type).not() -> {
                            // Selected for independent drivers that are not same-day, in the
                            // matching country.
                            independentInstructionItems
                        }
                        // Reached when the driver type fails the independent test. This covers
                        // independent drivers that are also same-day, provided they contain
                        // HYBRID's type text.
                        driverType?.contains(DriverType.HYBRID.type) == true -> {
                            // Selected for hybrid drivers in the matching country.
                            hybridInstructionItems
                        }
                        else -> {
                            // Any other driver type in the matching country, including a null one,
                            // gets an empty list, so the page renders with no instruction rows.
                            listOf()
                        }
                    }
                    else -> instructionItems
                },
                model.username.value,
                onBtnClick = { onBtnClick?.invoke() }
            )
        }
    }
