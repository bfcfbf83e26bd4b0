/*
 * Holds the title, description and optional secondary button label of a prompt.
 */
package weldadex.swiftninja.utils

data class ClawbackPromptDetail(
    val title: String,
    val description: String,
    val secondaryButtonText: String? = null
)
