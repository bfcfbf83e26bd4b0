package weldadex.swiftninja.utils

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.ErrorResponseBean
import weldadex.swiftninja.core.events.DisplayAlertEvent
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity

/**
 * Shows the alert dialogs that several screens share: login errors, the access disclaimer, the
 * GPS and phone time prompts, server alerts and the survey prompt.
 */
class DialogExtension(private val sharedPref: NVSharedPreferencesRepository) {

    // Set once a survey prompt has been shown, so the home screen asks for surveys only once.
    private var isSurveyAlertShown = false

    fun getIsSurveyAlertShown(): Boolean = isSurveyAlertShown

    fun showDisclaimerDialog(activity: Activity, onAccepted: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.disclaimer_authorized_access_title)
            .setMessage(R.string.disclaimer_authorized_access_message)
            .setCancelable(false)
            .setPositiveButton(R.string.i_understand) { _, _ -> onAccepted() }
            .show()
    }

    /**
     * This build has no Chronodiali flavour, so the disclaimer is always shown.
     */
    fun showDisclaimerDialogForNonChronodiali(activity: Activity, onAccepted: () -> Unit) =
        showDisclaimerDialog(activity, onAccepted)

    fun showGoogleSignInError(activity: Activity) =
        showAlert(activity, activity.getString(R.string.default_login_error_title), activity.getString(R.string.failed_to_sign_in_google))

    fun showGenericLoginError(activity: Activity) =
        showAlert(activity, activity.getString(R.string.default_login_error_title), activity.getString(R.string.default_login_error_msg))

    fun showLoginErrorMessage(activity: Activity, error: ErrorResponseBean) =
        showAlert(activity, error.error.title, error.error.message)

    fun showLoginInvalidCredentials(activity: Activity, username: String) =
        showAlert(activity, activity.getString(R.string.default_login_error_title), activity.getString(R.string.error_invalid_credentials, username))

    fun showToast(activity: Activity, messageResId: Int, tag: String) {
        AppLogger.log(tag, activity.getString(messageResId))
        Toast.makeText(activity, messageResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * A message resource, when the event has one, wins over its message text.
     */
    fun displayAlert(activity: Activity, event: DisplayAlertEvent) {
        val message = if (event.stringResourceId != 0) activity.getString(event.stringResourceId) else event.message
        showAlert(activity, event.title, message)
    }

    fun showTurnOnGpsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.turn_on_gps)
            .setMessage(R.string.turn_on_gps_message_2)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    /**
     * Shown when the phone's clock is behind the route start, so the proof would carry a wrong time.
     */
    fun promptToUpdatePhoneTime(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.update_phone_time_title)
            .setMessage(R.string.update_phone_time_message)
            .setCancelable(false)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            }
            .show()
    }

    fun showSurveyDialog(activity: Activity, survey: Survey, launcher: ActivityResultLauncher<Intent>) {
        isSurveyAlertShown = true
        AlertDialog.Builder(activity)
            .setTitle(survey.title)
            .setMessage(survey.message)
            .setCancelable(survey.dismissible)
            .setPositiveButton(survey.button) { _, _ ->
                launcher.launch(Intent(activity, SurveyWebViewActivity::class.java)
                    .putExtra("surveyId", survey.id)
                    .putExtra("surveyUrl", survey.webLink))
            }
            .show()
    }

    private fun showAlert(activity: Activity, title: String, message: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.text_okay, null)
            .show()
    }
}
