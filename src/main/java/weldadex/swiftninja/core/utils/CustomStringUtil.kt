/*
 * Stateless text helpers: styled Spanned and Spannable text, joined tracking ids, English
 * ordinals, decimal padding and phone numbers normalized through libphonenumber. Each function
 * depends only on its arguments and library singletons, so calls need no particular order. Only
 * getOrdinalStringForNumber uses the three private suffix checks, and it tries st, nd, then rd
 * before falling back to th.
 */
package weldadex.swiftninja.core.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import weldadex.swiftninja.core.R
import weldadex.swiftninja.core.mvvm.domain.model.Job

object CustomStringUtil {
    /**
     * Wraps "*" in a font tag holding the integer value of the compulsory_red colour, then parses
     * the whole string as legacy HTML, so any markup already in text is interpreted rather than
     * shown literally.
     */
    @JvmStatic
    fun addRedAsterisk(text: String, context: Context): Spanned {
        val modifiedText =
            HtmlCompat.fromHtml(
                text + " <font color='" + ContextCompat.getColor(context, R.color.compulsory_red) + "'>*</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        return modifiedText
    }

    /**
     * Uses only each job's first parcel. Jobs that yield null, such as those without parcels, are
     * dropped, so no empty entries appear, and an empty list gives "".
     */
    @JvmStatic
    fun formatTidsFromJobs(jobsList: List<Job>): String {
        return jobsList.mapNotNull { job ->
            job.parcels.firstOrNull()?.trackingId
        }.joinToString(", ")
    }

    /**
     * Works on the last two digits, so 12 and 112 fall to "th" while 2, 22 and 102 get "nd". Zero
     * and negative numbers return false. The 3/13 and 1/11 checks below follow the same rule.
     */
    private fun isNdCondition(number: Int): Boolean {
        if (number > 0) {
            val mod100 = number % 100
            return (mod100.toString().endsWith("2") && mod100 != 12)
        }
        return false
    }

    private fun isRdCondition(number: Int): Boolean {
        if (number > 0) {
            val mod100 = number % 100
            return (mod100.toString().endsWith("3") && mod100 != 13)
        }
        return false
    }

    private fun isStCondition(number: Int): Boolean {
        if (number > 0) {
            val mod100 = number % 100
            return (mod100.toString().endsWith("1") && mod100 != 11)
        }
        return false
    }


    /**
     * systemId goes straight in as the region code, and on any exception the input is returned
     * unchanged.
     */
    @JvmStatic
    fun getPhoneNationalNumber(number: String, systemId: String): String {
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumberObj = phoneUtil.parse(number, systemId)
            return phoneNumberObj.nationalNumber.toString()
        } catch (e: Exception) {

        }
        return number
    }

    /**
     * Returns E.164 text, or null when the number is blank, the system id has no mapped region, or
     * parsing fails. Example: "0812345678" with "id" drops its leading zero, parses under region
     * ID and formats to "+62812345678".
     */
    @JvmStatic
    fun getPhoneNumber(phoneNumber: String?, systemId: String): String? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var phoneNumber: String? = phoneNumber
        var phoneNumberE164: String? = null

        // remove leading 0
        if (phoneNumber?.startsWith("0") == true) {
            phoneNumber = phoneNumber.replaceFirst("0", "")
        }

        try {

            // Several ids share one country, such as hbl and tkl mapping to SG. An unlisted id
            // gives "", which the check below turns into an exception that the catch reports as
            // null.
            val regionCode = when (systemId) {
                "id" -> "ID"
                "mm" -> "MM" //myanmar
                "my" -> "MY"
                "ph" -> "PH"
                "sg" -> "SG"
                "th" -> "TH"
                "vn" -> "VN"
                "hbl" -> "SG"
                "mbs" -> "ID"
                "mnt" -> "ID"
                "msi" -> "ID"
                "tkl" -> "SG"
                "demo" -> "ID"
                "mmpg" -> "MM" //myanmar

                else -> {
                    ""
                }
            }

            /*
              Add check to avoid unexpected exception when the given phone number is empty
               or the country code is not found
            */
            if (phoneNumber?.trim().toString() == "") {
                throw NumberParseException(
                    NumberParseException.ErrorType.NOT_A_NUMBER,
                    "No number provided"
                )
            }

            if (regionCode == "") {
                throw NumberParseException(
                    NumberParseException.ErrorType.INVALID_COUNTRY_CODE,
                    "Code not found"
                )
            }

            val phone = phoneUtil.parse(phoneNumber, regionCode)
            phoneNumberE164 = phoneUtil.format(phone, PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
            return phoneNumberE164
        }
        return phoneNumberE164
    }

    /**
     * Bolds from index 0 up to the first case-sensitive match of indexOf, so "Name: Bob" with ":"
     * bolds "Name". No span is added when the marker is missing or sits at index 0.
     */
    fun boldPartialText(text: String, indexOf: String): Spannable {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanText = SpannableStringBuilder(text)
        val boldEnd = text.indexOf(indexOf, 0, false)
        if (boldEnd > 0) {
            boldSpanText.setSpan(
                boldSpan,
                0,
                boldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return boldSpanText
    }

    fun convertTitleCaseToSnakeCase(titleString: String): String {
        // Each run of whitespace becomes one underscore before lowercasing, so "Pick  Up Date"
        // gives "pick_up_date".
        return titleString.replace("\\s+".toRegex(), "_").lowercase()
    }

    /**
     * Pads only when toString shows fewer fraction digits than requested. For example, 1.5 becomes
     * "1.50" through the pattern "0.00", while 1.234 stays "1.234", so nothing is ever rounded.
     */
    fun Double.formatWithMinimumDecimalLength(minimumDecimalLength: Int = 2): String {
        val doubleString = this.toString()
        val decimalIndex = doubleString.indexOf('.')

        if (decimalIndex != -1) { // Check if there is a decimal point
            val decimalPart = doubleString.substring(decimalIndex + 1)
            if (decimalPart.length < minimumDecimalLength) {
                val format = DecimalFormat("0.${"0".repeat(minimumDecimalLength)}")
                return format.format(this)
            }
        }
        return doubleString // Return original string if above conditions not met
    }

    /**
     * The three conditions never overlap, so 101 gives "101st", 111 "111th", 23 "23rd" and 0
     * "0th".
     */
    fun getOrdinalStringForNumber(number: Int): String {
        return when {
            isStCondition(number) -> "${number}st"
            isNdCondition(number) -> "${number}nd"
            isRdCondition(number) -> "${number}rd"
            else -> "${number}th"
        }
    }

    fun join(separator: String, input: List<String>): String {
        return input.joinToString(separator)
    }
}
