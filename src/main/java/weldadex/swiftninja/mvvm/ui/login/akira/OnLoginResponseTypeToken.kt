/*
 * A Gson TypeToken subclass that keeps ErrorResponseBean's type at runtime.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.beans.ErrorResponseBean

class OnLoginResponseTypeToken : TypeToken<ErrorResponseBean>()
