/*
 * Substring search by the Knuth–Morris–Pratt method: createPrefixPattern builds the table that
 * isPatternMatching uses to avoid re-reading text after a mismatch. A caller searching one pattern
 * repeatedly can build the table once and pass it in.
 */
package weldadex.swiftninja.mvvm.utils

import java.util.Locale

/**
 * Knuth Morris Pratt (KMP) Algorithm utils
 */
object KmpAlgorithmUtil {

    /**
     * Helper function to create a prefix pattern - Knuth Morris Pratt method
     */
    fun createPrefixPattern(word: String): IntArray {
        val prefixTable = IntArray(word.length)
        prefixTable[0] = 0

        var i = 1
        var j = 0

        while (i < word.length) {
            // prefixTable[i] is the length of the longest proper prefix of word[0..i] that is also
            // its suffix; j is the length currently matched.
            if (word[i] == word[j]) {
                j++
                prefixTable[i] = j
                i++
            } else {
                if (j != 0) {
                    // Falls back to the next shorter border instead of restarting; for "aabaaa" at
                    // i=5, 'a' mismatches 'b' with j=2, so j becomes table[1]=1, 'a' then matches
                    // and table[5]=2.
                    j = prefixTable[j - 1]
                } else {
                    prefixTable[i] = 0
                    i++
                }
            }
        }
        return prefixTable
    }

    /**
     * Helper function to determine if given text match given pattern - Knuth Morris Pratt method
     */
    fun isPatternMatching(
        text: String,
        pattern: String,
        _prefixTable: IntArray? = null,
        caseSensitive: Boolean = true
    ): Boolean {
        val searchText = if (!caseSensitive) text.lowercase(Locale.getDefault()) else text
        val searchPattern = if (!caseSensitive) pattern.lowercase(Locale.getDefault()) else pattern
        // A supplied table is used as given and must come from searchPattern, lowercased when
        // caseSensitive is false.
        val table = _prefixTable ?: createPrefixPattern(searchPattern)

        var i = 0
        var j = 0

        while (i < searchText.length) {
            if (searchPattern[j] == searchText[i]) {
                j++
                i++

                if (j == searchPattern.length) {
                    return true
                }
            } else {
                if (j != 0) {
                    // Only the pattern index moves back on a mismatch, so i never decreases and
                    // the scan stays linear in text length.
                    j = table[j - 1]
                } else {
                    i++
                }
            }
        }

        return false
    }
}
