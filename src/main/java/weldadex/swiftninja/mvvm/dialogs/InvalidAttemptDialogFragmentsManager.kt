/*
 * Decides whether to prompt the user about invalid attempts and shows at most one non-cancelable
 * bottom sheet per call, with a button that opens the attempt's details screen.
 * promptInvalidAttempts first checks login state in the shared preferences repository, then the
 * map of dialogs already created, and then builds the text through getTitle and getBody. That map,
 * keyed by attempt id, is the only shared state. Entries are added but never removed here, so a
 * given attempt id is prompted at most once for the life of this manager.
 */
package weldadex.swiftninja.mvvm.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.dialog.CtaBottomSheetDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.getFormattedDateForInvalidAttempts
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity
import weldadex.swiftninja.mvvm.utils.FragmentExt
import weldadex.swiftninja.views.activities.BaseActivity

class InvalidAttemptDialogFragmentsManager(private val sharedPrefs: NVSharedPreferencesRepository) {
    /**
     * Maps each attempt id to the dialog created for it. The isAdded flag on the stored fragments
     * tells whether one is still on screen.
     */
    private val dialogShown: HashMap<Long, DialogFragment> = hashMapOf()

    private fun getTitle(context: Context, invalidAttempt: InvalidAttempt): String {
        // No appeals, or a first appeal with no outcome yet, selects the prompt title; a first
        // appeal with an outcome selects the reviewed title. Only index 0 of appeals is examined,
        // and getBody applies the same rule.
        return if (invalidAttempt.appeals.getOrNull(0)?.appealOutcome == null) {
            context.getString(R.string.invalid_pod_pop)
        } else {
            context.getString(R.string.title_invalid_pod_appeal_outcome)
        }
    }

    private fun getBody(context: Context, invalidAttempt: InvalidAttempt): String {
        return if (invalidAttempt.appeals.getOrNull(0)?.appealOutcome == null) {
            context.getString(
                R.string.body_invalid_pod_prompt,
                invalidAttempt.displayMode,
                getFormattedDateForInvalidAttempts(invalidAttempt.attemptedAt),
                invalidAttempt.taskId
            )
        } else {
            context.getString(
                R.string.body_invalid_pod_reviewed_prompt,
                invalidAttempt.displayMode,
                getFormattedDateForInvalidAttempts(invalidAttempt.attemptedAt),
                invalidAttempt.taskId
            )
        }
    }

    fun promptInvalidAttempts(activity: BaseActivity, invalidAttempts: List<InvalidAttempt>) {
        // While a relogin is pending or the user is logged out, the call returns without recording
        // anything, so those attempts stay eligible for a later call.
        if (sharedPrefs.getPreference("IS_RELOGIN_REQUIRED", false) ||
            !with(AuthExt) { sharedPrefs.isLoggedIn() }
        ) {
            return
        }

        // Only one dialog fragment is shown at a time
        if (dialogShown.isNotEmpty() && dialogShown.values.any { it.isAdded }) {
            return
        }

        for (invalidAttempt in invalidAttempts) {
            // Example: with attempts id 1 and id 2, the first call shows 1. Calls made while 1 is
            // still added return early. Once 1 is dismissed, the next call skips 1 and shows 2.
            if (dialogShown.containsKey(invalidAttempt.id)) {
                continue
            }

            val dialogFragment = CtaBottomSheetDialog()
            val args = Bundle().apply {
                putString("ARGS_STRING_TITLE", getTitle(activity, invalidAttempt))
                putString("ARGS_STRING_BODY", getBody(activity, invalidAttempt))
                putString(
                    "ARGS_STRING_PRIMARY_BUTTON",
                    activity.getString(R.string.text_view_details)
                )
            }
            with(dialogFragment) {
                arguments = args
                isCancelable = false
                // The button opens the details screen with the task id and attempt id as extras,
                // then dismisses. Because the dialog is not cancelable, neither a back press nor
                // an outside tap closes it.
                setPrimaryCallback {
                    val invalidAttemptDetailsIntent = Intent(activity, InvalidAttemptDetailsActivity::class.java).apply {
                        putExtra("taskId", invalidAttempt.taskId)
                        putExtra("invalidAttemptId", invalidAttempt.id)
                    }
                    activity.startActivity(invalidAttemptDetailsIntent)
                    dismiss()
                }

                with(FragmentExt) { showFragmentSynced(activity) }
                // The id is recorded after showing, so later calls skip it even after the dialog
                // has been dismissed.
                dialogShown[invalidAttempt.id] = this
                // Show only one dialog per call
                return
            }
        }
    }
}
