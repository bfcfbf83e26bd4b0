/*
 * Lists the kinds of message, which Gson maps through each constant's annotation and which decode
 * and encode convert by hand through the upper-case value string.
 */
package co.weldadex.apiclients.driver.models

import com.google.gson.annotations.SerializedName

/**
* Values: gENERIC,pAYSLIP,tEMPLATED
*/

@Suppress("unused")
enum class MessageType(val value: kotlin.String){
    @SerializedName("GENERIC") gENERIC("GENERIC"),
    @SerializedName("PAYSLIP") pAYSLIP("PAYSLIP"),
    @SerializedName("TEMPLATED") tEMPLATED("TEMPLATED");

    /**
    * Returns [value] rather than the enum constant's name.
    */
    override fun toString(): kotlin.String = value

    companion object {
        fun decode(data: Any?): MessageType? {
            if (data != null) {
                // Matching ignores case: decode("payslip") returns pAYSLIP, and null or an unknown
                // string returns null.
                val type = data.toString().lowercase()
                return values().firstOrNull { value ->
                    when {
                        data === value -> true
                        type == value.toString().lowercase() -> true
                        else -> false
                    }
                }
            }

            return null
        }

        /**
         * Anything that is not a MessageType, including null, encodes to null.
         */
        fun encode(data: Any?): kotlin.String? = (data as? MessageType)?.toString()
    }
}
