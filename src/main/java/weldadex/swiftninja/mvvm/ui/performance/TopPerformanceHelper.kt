/*
 * Turns a driver's rank and their score gap to the top 10 into a badge drawable, a podium number
 * drawable and header text. The badge and the header both sort ranks into the same three bands:
 * top 3 or top 10, close to the top 10, or far from it. Both use one shared test to decide whether
 * a driver is close.
 */
package weldadex.swiftninja.mvvm.ui.performance

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Locale
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.performance.enums.RegionFragmentId

/**
 * Any rank outside 1..10, including 0 or a negative rank, falls to the gap test. For example, rank
 * 15 with a gap of 30 gets the almost badge, while a gap of 80 or null gets the far one.
 */
fun getDrawableByRanking(ranking: Int, scoreAwayFromTop10: Long?, context: Context): Drawable? {
    return when (ranking) {
        in 1..3 -> ContextCompat.getDrawable(context, R.drawable.ryo_rank_top_3)
        in 4..10 -> ContextCompat.getDrawable(context, R.drawable.ryo_rank_top_10)
        else -> {
            if (scoreIsCloseToTop10(scoreAwayFromTop10)) {
                ContextCompat.getDrawable(context, R.drawable.ryo_rank_almost)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ryo_rank_far)
            }
        }
    }
}

fun getNumberDrawableByRanking(ranking: Int, context: Context): Drawable? {
    return when (ranking) {
        // Only ranks 1 to 3 have a number drawable; every other rank returns null.
        1 -> ContextCompat.getDrawable(context, R.drawable.driver_rank_1)
        2 -> ContextCompat.getDrawable(context, R.drawable.driver_rank_2)
        3 -> ContextCompat.getDrawable(context, R.drawable.driver_rank_3)
        else -> null
    }
}

fun getHeaderTextByRankingAndScore(
    ranking: Int,
    scoreAwayFromTop10: Long?,
    regionFragmentId: RegionFragmentId?,
    context: Context
): String {
    return when (ranking) {
        in 1..10 -> {
            // The string is formatted with the rank and the lowercased scope label. Rank 4 in the
            // HUB scope fills in 4 and the hub label, and any other scope, including null, uses
            // the country label.
            context.getString(R.string.text_top_performance_ranking_top).format(
                ranking,
                when (regionFragmentId) {
                    RegionFragmentId.REGION -> context.getString(R.string.text_region).lowercase(Locale.getDefault())
                    RegionFragmentId.HUB -> context.getString(R.string.text_hub).lowercase(Locale.getDefault())
                    else -> context.getString(R.string.text_country).lowercase(Locale.getDefault())
                }
            )
        }
        else -> {
            if (scoreIsCloseToTop10(scoreAwayFromTop10)) {
                context.getString(R.string.text_top_performance_ranking_almost)
            } else {
                context.getString(R.string.text_top_performance_ranking_far)
            }
        }
    }
}

private fun scoreIsCloseToTop10(score: Long?): Boolean {
    // The bounds are inclusive, so a gap of 50 counts as close and 51 does not; null, 0 and
    // negative gaps count as far.
    return score != null && score in 1..50
}
