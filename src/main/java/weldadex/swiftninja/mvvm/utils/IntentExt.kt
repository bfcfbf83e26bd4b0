/*
 * Builds and starts intents for dialling, texting, opening a web link and sharing text. Dial and
 * SMS share the same number handling: when the national-number feature flag is on, the number is
 * converted using the stored SYSTEM_ID preference. The number that was used is returned to the
 * caller. startActivityWithToastOnException turns a failed launch into a short toast.
 */
package weldadex.swiftninja.mvvm.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.config.FeatureFlag
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil

fun Context.actionDial(
    phoneNumber: String,
    sharedPref: NVSharedPreferencesRepository
): String {
    val dialIntent = Intent(Intent.ACTION_DIAL)
    var phoneNum = phoneNumber
    // When the flag is off, phoneNumber is used unchanged.
    if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.NATIONAL_NUMBER_FOR_CALL_AND_SMS)) {
        phoneNum = CustomStringUtil.getPhoneNationalNumber(
            phoneNumber,
            sharedPref.getPreference("SYSTEM_ID", "")
        )
    }
    dialIntent.data = Uri.parse("tel:$phoneNum")
    // NEW_TASK lets this start from a non-activity context.
    dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(dialIntent)
    return phoneNum
}

fun getWebLaunchIntent(url: Uri?): Intent {
    return Intent(Intent.ACTION_VIEW, url).apply {
        // Only activities that declare the browsable category can resolve this intent.
        addCategory(Intent.CATEGORY_BROWSABLE)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}

fun Context.sendSms(
    phoneNumber: String,
    message: String,
    sharedPref: NVSharedPreferencesRepository,
    resultLauncher: ActivityResultLauncher<Intent>? = null
): String {
    var phoneNum = phoneNumber
    if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.NATIONAL_NUMBER_FOR_CALL_AND_SMS)) {
        phoneNum = CustomStringUtil.getPhoneNationalNumber(
            phoneNumber,
            sharedPref.getPreference("SYSTEM_ID", "")
        )
    }
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("smsto:$phoneNum")
        putExtra("sms_body", message)
    }

    // When a launcher is given, the SMS app is started through it so the caller receives the
    // result. Otherwise it is a plain start with no result.
    if (resultLauncher != null) resultLauncher.launch(intent)
    else startActivity(intent)

    return phoneNum
}

fun Context.startActivityWithToastOnException(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: Exception) {
        // ActivityNotFoundException means no installed app handles the intent. Any other failure
        // shows the general error message.
        if (e is ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_app_found, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, R.string.general_api_error_message, Toast.LENGTH_SHORT).show()
        }
    }
}

fun Context.toSocMedChat(messageTemplate: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, messageTemplate)
    }
    // The chooser makes the user pick an app on every share.
    startActivity(Intent.createChooser(shareIntent, "Select app to share with"))
}
