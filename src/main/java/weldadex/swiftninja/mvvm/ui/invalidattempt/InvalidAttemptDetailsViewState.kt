/*
 * Holds the screen's data as an immutable snapshot that the view model replaces by copying. It can
 * also wrap text in bold red HTML for appending.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt

data class InvalidAttemptDetailsViewState(
    val taskId: Long? = null,
    val invalidAttemptId: Long? = null,
    val invalidAttempt: InvalidAttempt? = null,
    val appealReason: String? = null,
    val allowAppeal: Boolean = false,
    val invalidPodReasonTextMap: Map<String, String>? = mapOf(),
) {
    /**
     * For example, "Late" becomes "<strong><font color='red'>Late</font></strong> <br>", which
     * ends in a line break.
     */
    fun formatRedTextToAppend(textToAppend: String): String {
        return "<strong><font color='red'>$textToAppend</font></strong> <br>"
    }
}
