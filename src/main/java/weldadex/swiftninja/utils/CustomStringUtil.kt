/*
 * Turns BigDecimal and Double amounts into display strings whose currency symbol, symbol placement
 * and decimal handling depend on the system id kept in SharedPrefsStore. The public entry points
 * read that id afresh on every call and choose a per-system layout in a `when`. They pass number
 * formatting to two private DecimalFormat helpers that use the default locale's currency pattern
 * with its symbol blanked out. The symbol itself comes from getCurrencySymbol, where a stored
 * symbol overrides the built-in per-system table.
 */
package weldadex.swiftninja.utils

import android.content.Context

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

import app.prefs.SharedPrefsStore

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.utils.StringUtil

object CustomStringUtil {
    @JvmStatic
    fun getCurrencyStringWithSymbol(value: BigDecimal): String {
        val systemId = SharedPrefsStore(
            NVDriverApplication.getInstance()
        ).systemId

        return getCurrencyStringWithSymbol(value, systemId)
    }

    @JvmStatic
    fun getCurrencyStringWithoutSymbol(value: BigDecimal): String  {
        val systemId = SharedPrefsStore(
            NVDriverApplication.getInstance()
        ).systemId

        // The whole-unit systems drop the fraction and append ",-". For example, 15000.75 becomes
        // "15,001,-" under an English (US) default locale. Other ids keep the locale's usual
        // decimals.
        return when (systemId) {
            "id",
            "mbs",
            "mnt",
            "msi",
            "demo"-> {
                val priceString = formatCurrencyWithoutSymbolAndDecimal(value)
                "${priceString},-"
            }
            else -> formatCurrencyWithoutSymbol(value)
        }
    }

    @JvmStatic
    fun getCurrencyStringWithSymbol(value: BigDecimal, systemId: String?) : String {
        val priceString = formatCurrencyWithoutSymbol(value)
        // Placement differs per id: "vn" puts the symbol in front with no space, and "th" puts it
        // after the number with a space. The whole-unit ids add a space and a trailing ",-". Any
        // other id, including null, gets symbol, space, number.
        return when(systemId) {
            "vn" -> {
                "${getCurrencySymbol()}$priceString"
            }
            "th" -> {
                "$priceString ${getCurrencySymbol()}"
            }
            "id",
            "demo",
            "mbs",
            "mnt",
            "msi"-> {
                val priceStrIDR = formatCurrencyWithoutSymbolAndDecimal(value)
                "${getCurrencySymbol()} $priceStrIDR,-"
            }
            else -> "${getCurrencySymbol()} $priceString"
        }
    }

    /**
     * Grouping, decimal separator and fraction digits follow the device's default locale. Only the
     * symbol is emptied. The getter returns a copy of the symbols, so the edited copy has to be
     * set back onto the format.
     */
    private fun formatCurrencyWithoutSymbol(value: BigDecimal): String {
        val currencyFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
        val decimalFormatSymbols = currencyFormat.decimalFormatSymbols
        decimalFormatSymbols.currencySymbol = ""
        currencyFormat.decimalFormatSymbols = decimalFormatSymbols
        return currencyFormat.format(value)
    }

    private fun formatCurrencyWithoutSymbolAndDecimal(value: BigDecimal): String {
        val indonesianCurrency = NumberFormat.getCurrencyInstance() as DecimalFormat
        val indonesianFormatSymbols = indonesianCurrency.decimalFormatSymbols
        indonesianFormatSymbols.currencySymbol = ""
        indonesianCurrency.decimalFormatSymbols = indonesianFormatSymbols
        // With both limits at zero, the amount is rounded to a whole number using DecimalFormat's
        // default HALF_EVEN mode. For example, 2.5 becomes 2 and 3.5 becomes 4.
        indonesianCurrency.minimumFractionDigits = 0
        indonesianCurrency.maximumFractionDigits = 0
        return indonesianCurrency.format(value)
    }

    fun getCurrencySymbol(): String {
        val sharedPrefsStore = SharedPrefsStore(NVDriverApplication.getInstance())
        val symbol = sharedPrefsStore.currencySymbol
        // A non-empty stored symbol always wins. Only when it is empty does the system id choose
        // the symbol, with "$" for unrecognised or null ids.
        return if(symbol.isEmpty()) {
            when(sharedPrefsStore.systemId){
                "mmpg"-> "K"
                "mm"-> "K"
                "my"-> "RM"
                "ph"-> "₱"
                "th"-> "฿"
                "vn"-> "₫"
                "id"-> "Rp"
                "mbs"-> "Rp"
                "mnt" -> "Rp"
                "msi" -> "Rp"
                "demo"-> "Rp"
                else -> "$"
            }
        } else {
            symbol
        }
    }

    fun getCompanyName(context: Context): String{
        val systemId = SharedPrefsStore(
            NVDriverApplication.getInstance()
        ).systemId
        // Only the "id" system gets a fixed name string. Every other id uses the company_name
        // resource of the passed context.
        return if (systemId  == "id") {
            "Acme Parcel"
        } else {
            context.getString(R.string.company_name)
        }
    }

    fun amountWithCurrencySymbol(amount: Double): String {
        val systemId = SharedPrefsStore(NVDriverApplication.getInstance()).systemId

        // The "id" system formats entirely through StringUtil.addCurrencySymbolWithAmount. All
        // other ids prefix getCurrencySymbol and a space to StringUtil's formatted amount.
        return when (systemId) {
            "id" -> StringUtil.addCurrencySymbolWithAmount(amount)
            else -> "${getCurrencySymbol()} ${StringUtil.getFormattedAmountInDouble(amount)}"
        }
    }
}
