/*
 * Holds the login screen's state as one immutable value. Every field has a default, so
 * LoginViewState() gives an idle screen with the bottom sheet hidden, and each change is a new
 * instance made with the data class copy.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.beans.ErrorResponseBean

/**
 * isSuccess is a nullable Boolean, so it can be null as well as true or false.
 */
data class LoginViewState(
	val isLoading: Boolean = false,
	val userLoginState: Boolean = false,
	val appVersion: String = "",
	val assumeResetPassword: Boolean = false,
	val isSuccess: Boolean? = null,
	val status: Int? = null,
	val mDeviceId: String? = null,
	val mDriverId: Long? = null,
	val invalidCredentials: String? = null,
	val isUsernameError: Boolean = false,
	val isPasswordError: Boolean = false,
	val errorMessage: ErrorResponseBean? = null,
	val showBottomSheet: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
	val alertDialog: AlterDialogValues = AlterDialogValues(),
	val bottomSheetValues: BottomSheetValues = BottomSheetValues(),
	val allowLoginByUsername:Boolean = false,
	val handleBackgroundImageClick: Boolean = true
)
