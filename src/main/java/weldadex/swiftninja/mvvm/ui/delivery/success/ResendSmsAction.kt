/*
 * On each call, reads the verification SMS text from resources and the company name, then sends
 * both to the view model in a resend-SMS user action.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import weldadex.swiftninja.R
import weldadex.swiftninja.utils.CustomStringUtil

class ResendSmsAction(private val activity: PodSuccessParcelActivity) : () -> Unit {
    override fun invoke() {
        val smsMessage = activity.getString(R.string.text_verification_sms_content)
        val companyName = CustomStringUtil.getCompanyName(activity)
        activity.viewModel.onUserAction(
            PodSuccessParcelEvent.UserAction.OnClickResendSms(
                smsMessage,
                companyName
            )
        )
    }
}
