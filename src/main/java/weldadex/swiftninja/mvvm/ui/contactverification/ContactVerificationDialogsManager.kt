/*
 * Runs a phone-number verification flow as a chain of bottom sheets: confirm the number,
 * optionally edit it, request an OTP, enter it, then briefly show success. verifyContact stores
 * the number, the weak activity reference and systemId, then starts at the confirmation step. Each
 * step moves on by calling showDialog, which records the new state, dismisses whatever sheet is
 * open and builds the next one. Two holders are shared between steps: dialog for the
 * fragment-based CtaBottomSheetDialog steps and bottomSheetDialog for the view-binding steps. OTP
 * sending and checking go through dsApi, while authApi re-logs in or refreshes tokens, and
 * Retrofit callbacks feed each result back into the sheets. A non-null state blocks a new flow
 * until clear runs or the success timer resets it.
 */
package weldadex.swiftninja.mvvm.ui.contactverification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.binding.OtpDialogBinding
import app.binding.PhoneVerifiedDialogBinding
import app.binding.UpdatePhoneNumberDialogBinding
import app.dialog.CtaBottomSheetDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.models.request.RefreshTokenRequest
import weldadex.swiftninja.core.mvvm.models.request.SendOtpRequest
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse
import weldadex.swiftninja.core.mvvm.models.response.VerifyOtpRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.ErrorUtil
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.design.view.PrimaryButton
import weldadex.swiftninja.design.view.SecondaryButton
import weldadex.swiftninja.design.view.makeGone
import weldadex.swiftninja.design.view.makeVisible
import weldadex.swiftninja.mvvm.utils.FragmentExt
import weldadex.swiftninja.views.activities.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The update button is enabled once the input, country-code prefix included, reaches this many
 * characters; for example "+65" plus four digits is 7.
 */
private const val SHORTEST_PHONE_NUMBER_LENGTH = 7
/**
 * Timer period in milliseconds, so each countdown tick is one second.
 */
private const val SECOND                       = 1000L
/**
 * Delay before focus and the keyboard request, giving the sheet that was just shown time to
 * settle.
 */
private const val KEYBOARD_REQUEST_DELAY       = 500L
/**
 * Time in milliseconds that the success sheet stays up before its timer dismisses it and resets
 * state.
 */
private const val SUCCESS_DIALOG_DELAY         = 1000L
/**
 * Compared against NVResponse.Error.applicationExceptionCode in onOtpRequestError.
 */
private const val ERROR_CODE_OTP_REQUEST_LIMIT = 105050

/**
 * Number of one-second ticks before the supervisor link is enabled again.
 */
private const val COUNTDOWN_TO_RETRY_VERIFICATION = 60

/**
 * activity and systemId are lateinit and are set only in verifyContact, so any show method reached
 * before that call throws UninitializedPropertyAccessException.
 */
class ContactVerificationDialogsManager(
    private val dsApi: DSApi,
    private val authApi: AuthApi,
    private val sharedPref: NVSharedPreferencesRepository,
    private val fusedLocationProviderClient: FusedLocationProviderClient
) {

    /**
     * Current step of the flow; null means no flow is running, which is the only case in which
     * verifyContact starts one.
     */
    private var state: ContactVerificationState? = null
    /**
     * Number shown in the dialog texts and sent with sendOtp; the update step replaces it once the
     * entered text parses.
     */
    private var phoneNumber: String? = null
    /**
     * Weak reference so this manager does not hold the screen; each use calls get() and skips its
     * work when that returns null.
     */
    lateinit var activity: WeakReference<BaseActivity>
    lateinit var systemId: String
    /**
     * Plain sheet used by the update, OTP-input and success steps; showDialog dismisses it before
     * building the next step.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Fragment sheet used by the confirmation and OTP-request steps; showDialog dismisses it only
     * while it is added.
     */
    private var dialog: CtaBottomSheetDialog? = null

    /**
     * Transitions: confirmation goes to update or OTP request, update goes to OTP request, OTP
     * request goes to update or OTP input, and OTP input goes to success.
     */
    private enum class ContactVerificationState {
        PHONE_NUMBER_CONFIRMATION,
        PHONE_NUMBER_UPDATE,
        OTP_REQUEST_FOR_PHONE_NUMBER,
        INPUT_OTP,
        VERIFIED_SUCCESS
    }

    /**
     * Hands this instance to the application's DI component for member injection right after
     * construction.
     */
    init {
        NVDriverApplication.getInstance().let {
            NVDriverApplication.getAppComponent(it).inject(this)
        }
    }

    // Shows a one-minute countdown before the supervisor check can be retried
    private fun countdownToRetryVerification(binding: OtpDialogBinding) {
        // Resolved once; the timer task keeps this strong reference until it cancels itself.
        val activity = this.activity.get() ?: return
        // Decremented only on the timer thread; the UI thread only receives per-tick copies of it.
        var countDownTime = COUNTDOWN_TO_RETRY_VERIFICATION
        binding.tvSupervisorVerified.isEnabled = false
        binding.tvSupervisorVerified.makeVisible()
        val timer = Timer()
        // The zero initial delay makes the first tick run at once and show 60. Ticks then show 60,
        // 59 … 1; after the tick showing 1 the counter hits 0, so the link returns and the timer
        // stops after about 60 seconds.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Copied because the UI lambda runs later, after countDownTime has already been
                // decremented; without the copy the text could show one less.
                val shownTime = countDownTime
                activity.runOnUiThread {
                    binding.tvSupervisorVerified.text =
                        activity.getString(R.string.verification_failed_please_try_again,
                            shownTime)
                }

                countDownTime--

                if (countDownTime <= 0) {
                    activity.runOnUiThread {
                        binding.tvSupervisorVerified.text =
                            HtmlCompat.fromHtml(activity.getString(R.string.supervisor_verified_phone_number), 0)
                        binding.tvSupervisorVerified.paintFlags =
                            binding.tvSupervisorVerified.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        binding.tvSupervisorVerified.isEnabled = true
                    }
                    // Stops the timer, so the link is not overwritten once it has been restored.
                    timer.cancel()
                }
            }
        }, 0, SECOND)
    }

    /**
     * Turns a failed sendOtp response into feedback, picking the first branch that matches: the
     * limit code, then a server-supplied message, then a generic message. Nothing happens if the
     * activity is gone.
     */
    private fun onOtpRequestError(error: NVResponse.Error?) {
        activity.get()?.let { context ->
            // 105050: too many OTP attempts
            if (error != null && error.applicationExceptionCode == ERROR_CODE_OTP_REQUEST_LIMIT) {
                // On the limit code the flow still advances to OTP entry instead of staying on the
                // request sheet.
                showDialog(ContactVerificationState.INPUT_OTP)
                ToastUtil.launchToast(activity.get(),
                    context.getString(R.string.otp_attempt_limit), Toast.LENGTH_SHORT)
            } else if (error != null && error.message != null) {
                ToastUtil.launchToast(activity.get(),
                    error.message ?: "", Toast.LENGTH_SHORT)
            } else {
                ToastUtil.launchToast(context,
                    context.getString(R.string.send_otp_error_message), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Gets a fresh session: it refreshes the stored token if there is one, else logs in again with
     * the stored credentials. On success it saves both tokens and the driver info before calling
     * onSuccess. An HTTP error, a null data body or a transport failure all call onFailed. The
     * lint suppression covers reading lastLocation without a permission check here.
     */
    @SuppressLint("MissingPermission")
    private fun recheckWithServer(onSuccess: (data: LoginResponse.LoginResponseData) -> Unit, onFailed: () -> Unit) {
        val refreshToken: String = sharedPref.getPreference("REFRESH_TOKEN", "")
        // One callback is shared by all three request paths below, so they save results and report
        // outcomes identically.
        var callback = object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                val data = response.body()?.data
                if (!response.isSuccessful || data == null) {
                    onFailed()
                } else {
                    // Prefs are written before onSuccess, so the caller's next step already sees
                    // the new tokens.
                    sharedPref.setPreference("ACCESS_TOKEN",
                        data.accessToken)
                    sharedPref.setPreference("REFRESH_TOKEN",
                        data.refreshToken)
                    with(AuthExt) { sharedPref.storeDriverInfo(
                        data.driverInfo) }
                    onSuccess(data)
                }

            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                onFailed()
            }

        }

        // Without a refresh token, log in again with the stored credentials
        if (refreshToken.trim().equals("")) {
            val username: String = sharedPref.getPreference("USERNAME", "")
            val password: String = sharedPref.getPreference("PASSWORD", "")
            val request = LoginRequest()
            request.username = username
            request.password = password
            request.deviceTime = getCurrentTimeMillis()

            // With GPS on, login waits for the last known location. A failed task or a null
            // location sends null coordinates, the same as the GPS-off branch.
            if (GpsLocationUtil.isGpsEnabled(NVDriverApplication.getInstance())) {
                fusedLocationProviderClient.lastLocation
                    .addOnCompleteListener { task ->
                        val location = if (task.isSuccessful) task.result else null
                        val latitude = location?.latitude
                        val longitude = location?.longitude
                        authApi.login(request,
                            DeviceUtil.getDeviceId(activity.get()),
                            latitude,
                            longitude).enqueue(callback)
                    }
            } else {
                authApi.login(request,
                    DeviceUtil.getDeviceId(activity.get()),
                    null,
                    null).enqueue(callback)
            }
        } else {
            // A stored refresh token skips the credential login entirely.
            authApi.refreshToken(RefreshTokenRequest(refreshToken),
                DeviceUtil.getDeviceId(activity.get())).enqueue(callback)
        }
    }

    /**
     * The state is set first, then both sheet kinds are dismissed so only one step is visible at a
     * time. After the step is built, both sheets are made non-cancelable, except the success
     * sheet.
     */
    private fun showDialog(state: ContactVerificationState) {
        this.state = state
        if (dialog?.isAdded == true) {
            dialog?.dismiss()
        }
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
        when (state) {
            ContactVerificationState.PHONE_NUMBER_CONFIRMATION -> showPhoneNumberConfirmationDialog()
            ContactVerificationState.PHONE_NUMBER_UPDATE -> showPhoneNumberUpdateDialog()
            ContactVerificationState.OTP_REQUEST_FOR_PHONE_NUMBER -> showOtpRequestDialog()
            ContactVerificationState.INPUT_OTP -> showInputOtpDialog()
            ContactVerificationState.VERIFIED_SUCCESS -> showVerifiedSuccessDialog()
        }
        dialog?.setCancelable(false)
        // The success sheet keeps BottomSheetDialog's default cancelability, so the user can close
        // it before the timer fires.
        if (state != ContactVerificationState.VERIFIED_SUCCESS) {
            bottomSheetDialog?.setCancelable(false)
        }
    }

    /**
     * Builds the OTP entry sheet. If formatting the number throws, the label keeps its inflated
     * text.
     */
    private fun showInputOtpDialog() {
        val activity = this.activity.get() ?: return
        val binding = OtpDialogBinding.inflate(activity.layoutInflater)
        try {
            binding.label.text = activity.getString(R.string.input_otp_dialog_label,
                CustomStringUtil.getPhoneNumber(phoneNumber, systemId))
        } catch (ex: Exception) {
        }
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit enables submit only for non-blank text and hides the earlier error and
            // supervisor link.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnSubmit.isEnabled = !(s.isNullOrBlank())
                binding.tvErrorOtp.makeGone()
                binding.tvSupervisorVerified.makeGone()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Rechecks the session with the server. A response with no unverifiedPhoneNumber counts as
        // verified and goes to success; otherwise, or on failure, the countdown starts.
        binding.tvSupervisorVerified.setOnClickListener { _ ->
            binding.tvSupervisorVerified.makeGone()
            recheckWithServer(onSuccess = { data ->
                if (data.unverifiedPhoneNumber == null) {
                    showDialog(ContactVerificationState.VERIFIED_SUCCESS)
                } else {
                    countdownToRetryVerification(binding)
                }
            }, onFailed = {
                countdownToRetryVerification(binding)
            })
        }

        // The clicked view is only relabelled and disabled when it is a PrimaryButton; the OTP
        // sent is the field's current text.
        binding.btnSubmit.setOnClickListener {
            var button: PrimaryButton? = null
            if (it is PrimaryButton) {
                button = it
            }

            button?.let { button ->
                button.text = activity.getString(R.string.loading_message)
                button.isEnabled = false
            }
            // verifyOtp is asynchronous, so the sheet stays open with the button showing the
            // loading text until a callback runs.
            dsApi.verifyOtp(VerifyOtpRequest(binding.etOtp.text.toString())).enqueue(object :
                Callback<NVResponse<Any>> {
                override fun onResponse(
                    call: Call<NVResponse<Any>>,
                    response: Response<NVResponse<Any>>
                ) {
                    var button: TextView? = null
                    if (it is PrimaryButton) {
                        button = it
                    }
                    button?.text = activity.getString(R.string.button_submit)
                    // Only HTTP 200 counts as verified; any other code shows the error text and
                    // supervisor link. The button label is restored, but the button stays disabled
                    // until an edit re-runs onTextChanged.
                    if (response.isSuccessful && response.code() == 200) {
                        showDialog(ContactVerificationState.VERIFIED_SUCCESS)
                    } else {
                        binding.tvErrorOtp.makeVisible()
                        binding.tvSupervisorVerified.makeVisible()
                    }
                }

                // On a transport failure the label is restored and a toast is shown; the error
                // text is not revealed.
                override fun onFailure(call: Call<NVResponse<Any>>, t: Throwable) {
                    var button: TextView? = null
                    if (it is PrimaryButton) {
                        button = it
                    }
                    button?.text = activity.getString(R.string.button_submit)
                    ToastUtil.launchToast(this@ContactVerificationDialogsManager.activity.get(),
                        activity.getString(R.string.verify_otp_error_message), Toast.LENGTH_SHORT)
                }

            })
        }
        // A new sheet is made on each visit, since showDialog has already dismissed the previous
        // one.
        bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog?.setContentView(binding.root)
        bottomSheetDialog?.show()
        showKeyboard(binding.etOtp)
    }

    /**
     * After the delay it focuses the field, puts the cursor at the end (after the "+code" prefix
     * in the update sheet) and asks for the soft keyboard. It is skipped if the activity is gone
     * at call time.
     */
    private fun showKeyboard(view: EditText) {
        activity.get()?.let {
            view.postDelayed({
                view.requestFocus()
                view.setSelection(view.length())
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }, KEYBOARD_REQUEST_DELAY)
        }
    }

    /**
     * Builds the OTP request sheet. The primary button goes to number editing, and the secondary
     * button sends an OTP to phoneNumber.
     */
    private fun showOtpRequestDialog() {
        dialog = CtaBottomSheetDialog().apply {
            arguments = bundleOf(
                "ARGS_STRING_TITLE" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.otp_request_dialog_title),
                "ARGS_STRING_BODY" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.otp_request_dialog_body, phoneNumber),
                "ARGS_CTA_ORIENTATIONS" to "VERTICAL",
                "ARGS_STRING_PRIMARY_BUTTON" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.otp_request_dialog_primary_button),
                "ARGS_STRING_SECONDARY_BUTTON" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.otp_request_dialog_secondary_button)
            )
            setPrimaryCallback { _ ->
               showDialog(ContactVerificationState.PHONE_NUMBER_UPDATE)
            }
            // The clicked view shows the loading text and is disabled while sendOtp runs, but only
            // when it is a SecondaryButton.
            setSecondaryCallback {
                this@ContactVerificationDialogsManager.activity.get()?.let { context ->
                    var button: SecondaryButton? = null
                    if (it is SecondaryButton) {
                        button = it
                    }
                    button?.let { button ->
                        button.text = context.getString(R.string.loading_message)
                        button.isEnabled = false
                    }
                    // sendOtp is only called when phoneNumber is non-null.
                    phoneNumber?.let { phone ->
                        dsApi.sendOtp(SendOtpRequest(phone)).enqueue(object : Callback<NVResponse<Any>> {
                            override fun onResponse(
                                call: Call<NVResponse<Any>>,
                                response: Response<NVResponse<Any>>
                            ) {
                                var button: SecondaryButton? = null
                                if (it is SecondaryButton) {
                                    button = it
                                }
                                button?.let { button ->
                                    button.text = context.getString(R.string.otp_request_dialog_secondary_button)
                                    button.isEnabled = true
                                }
                                // HTTP 200 moves to OTP entry; otherwise the error body is parsed
                                // and passed to onOtpRequestError.
                                if (response.isSuccessful && response.code() == 200) {
                                    showDialog(ContactVerificationState.INPUT_OTP)
                                } else {
                                    val error = ErrorUtil.parseNVResponse(response).error
                                    onOtpRequestError(error)
                                }
                            }

                            // On a transport failure the button is restored and a generic send
                            // error is shown.
                            override fun onFailure(call: Call<NVResponse<Any>>, t: Throwable) {
                                var button: SecondaryButton? = null
                                if (it is SecondaryButton) {
                                    button = it
                                }
                                button?.let { button ->
                                    button.text = context.getString(R.string.otp_request_dialog_secondary_button)
                                    button.isEnabled = true
                                }
                                ToastUtil.launchToast(context,
                                    context.getString(R.string.send_otp_error_message), Toast.LENGTH_SHORT)
                            }


                        })
                    }
                }
            }
        }
        // dialog was assigned just above, so the !! refers to this sheet; it is shown only while
        // the activity is alive.
        activity.get()?.let {
            with(FragmentExt) { dialog!!.showFragmentSynced(it) }
        }
    }

    /**
     * Builds the confirmation sheet: the primary button edits the number, and the secondary button
     * keeps it and moves to the OTP request.
     */
    private fun showPhoneNumberConfirmationDialog() {
        dialog = CtaBottomSheetDialog().apply {
            arguments = bundleOf(
                "ARGS_STRING_TITLE" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.phone_number_confirmation_title),
                "ARGS_STRING_BODY" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.phone_number_confirmation_body, phoneNumber),
                "ARGS_CTA_ORIENTATIONS" to "VERTICAL",
                "ARGS_STRING_PRIMARY_BUTTON" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.phone_number_confirmation_primary_button),
                "ARGS_STRING_SECONDARY_BUTTON" to this@ContactVerificationDialogsManager.activity.get()
                    ?.getString(R.string.phone_number_confirmation_secondary_button)
            )
            setPrimaryCallback { _ ->
                showDialog(ContactVerificationState.PHONE_NUMBER_UPDATE)
            }
            setSecondaryCallback {
                showDialog(ContactVerificationState.OTP_REQUEST_FOR_PHONE_NUMBER)
            }
        }
        activity.get()?.let {
            with(FragmentExt) { dialog!!.showFragmentSynced(it) }
        }

    }


    /**
     * Builds the number update sheet, prefilled with "+" and the country code libphonenumber gives
     * for systemId upper-cased; for example "sg" becomes "SG", then 65, then "+65". An unknown
     * region yields 0, giving "+0" with no prefix protection.
     */
    private fun showPhoneNumberUpdateDialog() {
        val activity = this.activity.get() ?: return
        val binding = UpdatePhoneNumberDialogBinding.inflate(activity.layoutInflater)
        val countryCode =
            PhoneNumberUtil.getInstance().getCountryCodeForRegion(systemId.uppercase(Locale.ROOT))
        val prefix = "+${countryCode}"
        binding.phoneNumberInput.setText(prefix)
        binding.phoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reads the field's current text, not s. Resetting to the prefix re-enters this
            // watcher, and on that inner pass the text equals the prefix, so it does not loop. The
            // outer pass then sets the button from the shorter text it read first.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = binding.phoneNumberInput.text.toString()
                // Keep the country code prefix from being deleted
                if (countryCode != 0 && input.length < prefix.length) {
                    binding.phoneNumberInput.setText(prefix)
                }
                binding.updatePhoneNumberButton.isEnabled = input.length >= SHORTEST_PHONE_NUMBER_LENGTH
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // CustomStringUtil parses the text using systemId. A non-null result replaces phoneNumber
        // and advances the flow, null shows a format toast, and an exception toasts its message.
        binding.updatePhoneNumberButton.setOnClickListener {
            try {
                val inputPhoneNumber = binding.phoneNumberInput.text.toString()
                val phoneNumber = CustomStringUtil.getPhoneNumber(
                    inputPhoneNumber, systemId
                )
                if (phoneNumber != null) {
                    this.phoneNumber = phoneNumber
                    showDialog(ContactVerificationState.OTP_REQUEST_FOR_PHONE_NUMBER)
                } else {
                    ToastUtil.launchToast(this.activity.get(),
                        activity.getString(R.string.wrong_phone_number_format), Toast.LENGTH_SHORT)
                }
            } catch (ex: Exception) {
                ToastUtil.launchToast(this.activity.get(), ex.message, Toast.LENGTH_SHORT)
            }
        }
        // The sheet is created per visit; showKeyboard focuses the prefixed input after the delay.
        bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog?.setContentView(binding.root)
        bottomSheetDialog?.show()
        showKeyboard(binding.phoneNumberInput)
    }

    /**
     * Shows the success sheet and removes the stored unverified number. The timer resets state
     * only if the sheet is still showing when it fires.
     */
    private fun showVerifiedSuccessDialog() {
        activity.get()?.let {
            bottomSheetDialog = BottomSheetDialog(it)
            bottomSheetDialog?.setContentView(PhoneVerifiedDialogBinding.inflate(it.layoutInflater).root)
            bottomSheetDialog?.show()
            sharedPref.remove("UNVERIFIED_PHONE_NUMBER")
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    if (bottomSheetDialog?.isShowing == true) {
                        bottomSheetDialog?.dismiss()
                        state = null
                    }
                }
            }, SUCCESS_DIALOG_DELAY)
        }
    }

    /**
     * Dismisses whichever sheet is open and clears state, which lets a later verifyContact start a
     * new flow.
     */
    fun clear() {
        if (dialog?.isAdded == true) {
            dialog?.dismiss()
        }
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
        state = null
    }

    /**
     * Ignored while a flow is running. The lateinit fields are set before the first showDialog,
     * because every show path reads them.
     */
    fun verifyContact(phoneNumber: String, activity: WeakReference<BaseActivity>, systemId: String) {
        if (state != null) return
        this.phoneNumber = phoneNumber
        this.activity = activity
        this.systemId = systemId
        showDialog(ContactVerificationState.PHONE_NUMBER_CONFIRMATION)
    }


}
