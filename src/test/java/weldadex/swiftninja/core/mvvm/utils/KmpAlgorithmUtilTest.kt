/*
 * Tests the KMP matcher's prefix table on two patterns whose borders shrink, then
 * isPatternMatching on texts with partial matches, a near miss, case differences with and without
 * caseSensitive false, and an empty text.
 */
package weldadex.swiftninja.core.mvvm.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The waypoint search matches what the driver types with this KMP matcher. */
class KmpAlgorithmUtilTest {

    @Test
    fun prefixTableFallsBackToShorterBorders() {
        // For ABAB: A and B have no border, the second A matches the border A giving 1, and the
        // second B extends it to AB giving 2.
        assertArrayEquals(intArrayOf(0, 0, 1, 2), KmpAlgorithmUtil.createPrefixPattern("ABAB"))
        // For AABAAC the last entry is 0: at C the border AA fails, falls back to A, which also
        // fails, and ends at 0.
        assertArrayEquals(intArrayOf(0, 1, 0, 1, 2, 0), KmpAlgorithmUtil.createPrefixPattern("AABAAC"))
    }

    @Test
    fun matchesAfterPartialMatchesAndIgnoresCaseOnlyWhenAsked() {
        assertTrue(KmpAlgorithmUtil.isPatternMatching("AABAACAADAABAABA", "AABA"))
        // ABABC breaks a partial match of ABABD, and the search must resume from the border AB
        // instead of starting over to find ABABD later.
        assertTrue(KmpAlgorithmUtil.isPatternMatching("xxABABCABABDyy", "ABABD"))
        // The text holds ABABC and ABAB but never ABABD, so there is no match.
        assertFalse(KmpAlgorithmUtil.isPatternMatching("ABABCABAB", "ABABD"))
        assertFalse(KmpAlgorithmUtil.isPatternMatching("Jalan Sultan 12", "sultan"))
        assertTrue(KmpAlgorithmUtil.isPatternMatching("Jalan Sultan 12", "sultan", caseSensitive = false))
        // An empty text cannot contain a one-letter pattern.
        assertFalse(KmpAlgorithmUtil.isPatternMatching("", "A"))
    }
}
