/*
 * Tests whether one string contains another with Knuth-Morris-Pratt search. createPrefixPattern
 * builds the pattern's failure table, and isPatternMatching walks the text once, using that table
 * to avoid rechecking matched characters after a mismatch. A precomputed table can be passed in
 * for reuse across searches.
 */
package weldadex.swiftninja.core.mvvm.utils

object KmpAlgorithmUtil {

    /**
     *  costruct prefix table for KMP algo
     */
    fun createPrefixPattern(word: String): IntArray {
        val pattern = IntArray(word.length)
        var j = 0
        var i = 1
        pattern[0] = 0

        while (i < word.length) {
            // Each entry is the length of the longest proper prefix that is also a suffix;
            // "AABAAA" gives [0,1,0,1,2,2], with the B falling back from j=1 to 0.
            if (word[i] == word[j]) {
                j++
                pattern[i] = j
                i++
            } else {
                if (j != 0) {
                    j = pattern[j - 1]
                } else {
                    pattern[i] = 0
                    i++
                }
            }
        }
        return pattern
    }

    /**
     *  text - Entire text
     *  pattern - Substring to be matched
     */
    fun isPatternMatching(text: String, pattern: String, _prefixTable: IntArray? = null, caseSensitive: Boolean = true): Boolean {
        var newText = text
        var newWord = pattern
        if (!caseSensitive) {
            newText = text.lowercase()
        }

        if (!caseSensitive) {
            newWord = pattern.lowercase()
        }

        val prefixTable = _prefixTable ?: createPrefixPattern(newWord)

        var j = 0;
        var i = 0;

        while (i < newText.length) {
            if (newWord[j] == newText[i]) {
                i++
                j++
            }

            if (j == newWord.length) {
                return true
            } else {
                // On a mismatch, j falls back through the table and i advances only when nothing
                // is matched; searching "ABABC" for "ABC" falls back at text index 2 and matches
                // at the end.
                if (i < newText.length && newWord[j] != newText[i]) {
                    if (j != 0)
                        j = prefixTable[j - 1]
                    else
                        i++
                }
            }
        }
        return false
    }
}
