/*
 * Runs a phone-number verification stop page in two scenes: an edit scene where the user picks a
 * country and types a number, and a verify scene with four single-digit OTP boxes. Continue
 * validates the number through the view model, which either updates the stored number or sends an
 * OTP. Every result returns as a state on one LiveData handled in observeViewModel, which switches
 * scenes and shows errors. The isOtpSent flag tells the two scenes apart for back handling and
 * send results, and editBinding or verifyBinding is rebound after each scene transition. A
 * successful verify saves the number and restarts the task at home.
 */
package com.zalvara.android.feature.stoppage.number_verification

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.muslimshaadi.android.R
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.number_verification.SmsBroadcastReciever
import com.zalvara.android.feature.number_verification.StateModelType
import com.zalvara.android.tracking.NumberVerificationStoppageFirebaseEvent
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants
import databinding.ActivityNumberVerificationStoppageLayoutBinding
import databinding.EditNumberVerificationLayoutBinding
import databinding.VerifyOtpLayoutBinding
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.HomeActivityIntentSelector
import tracking.Tracker
import transitions.addSceneTransition
import viewmodel.NumberVerificationViewModel
import viewmodel.NumberVerificationViewModelImpl

class NumberVerificationStoppageActivity : BaseActivity(),
  NumberVerificationStoppageView,
  View.OnKeyListener,
  View.OnLongClickListener {
  private lateinit var binding: ActivityNumberVerificationStoppageLayoutBinding
  /**
   * Rebound in initViews to the edit scene's freshly inflated tree after every transition, so it
   * stays null until the first initViews.
   */
  private var editBinding: EditNumberVerificationLayoutBinding? = null
  /**
   * Null until showOtpScreen first runs; calls made through ?. before then do nothing, but the !!
   * uses throw.
   */
  private var verifyBinding: VerifyOtpLayoutBinding? = null

  /**
   * True only while the verify scene is showing; onBackPressed, the SEND_OTP_LOADING handler and
   * the send success and error handlers branch on it.
   */
  private var isOtpSent = false

  private var transitionManager: TransitionManager? = null
  /**
   * Lazy because createScene reads binding.root, which exists only after setContentView in
   * onCreate.
   */
  private val sceneVerifyOtp by lazy { createScene(R.layout.verify_otp_layout) }

  private val sceneEditNumber by lazy { createScene(R.layout.edit_number_verification_layout) }
  /**
   * Raised while onOtpAutofill fills the boxes, so the text watchers' checkOtpEntered calls return
   * early and the OTP is verified once, not on every box.
   */
  private var isVerifying: Boolean = false
  private lateinit var viewModel: NumberVerificationViewModel
  private var timer: CountDownTimer? = null
  private var sendFailed: Boolean = false

  /**
   * Stays -1 until findCountryIndex finds a matching entry or the picker sets a position.
   */
  private var selectedCountryIndex = -1
  private lateinit var countryCodesArray: Array<String>
  /**
   * The current country, code and number, read from the view model in initViews and sent in OTP
   * requests.
   */
  private var countryCode: String? = ""
  private var countryName: String? = ""
  private var mobileNumber: String? = ""

  /**
   * Pending values from updateNewNumber; they become current only when UPDATE_NUMBER_SUCCESS
   * arrives.
   */
  private var newCountryCode = ""
  private var newCountryName = ""
  private var newMobileNumber = ""

  /**
   *  SMS retriever code starts
   */
  private val smsBroadcastReceiver = SmsBroadcastReciever(::onSmsTimeout, ::onOtpReceived, ::onSmsFailure)

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var trackerManager: Tracker

  @Inject
  lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

  private fun showInvalidNumber() {
    editBinding?.txtErrorMessage?.setText(R.string.txt_enter_valid_cont_num)
    editBinding?.txtErrorMessage?.setVisibility(View.VISIBLE)
    // Moves the cursor to the end of the typed number so the user can keep editing after the error
    // shows.
    editBinding?.edtMobileNumber?.setSelection(editBinding?.edtMobileNumber?.length()!!)
  }

  /**
   * Returns the text between the first "(" and the first ")". For an entry such as "India (+91)"
   * the result is "+91"; null or blank input gives "".
   */
  private fun extractCodeFromBrackets(input: String?): String {
    if (input == null) {
      return ""
    }
    val first = input.indexOf("(")
    val isEmpty = input.trim().isEmpty()
    if (isEmpty) {
      return ""
    } else {
      return input.substring(first + 1, input.indexOf(")"))
    }
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK clears the task, so the home screen becomes its root
   * and back cannot return here; showOptin is true only from onVerifySuccess.
   */
  private fun openHome(showOptin: Boolean = false) {
    val intent = homeActivityIntentSelector.getHomeIntent(this)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
    intent.putExtra("showwhatsappOptInOnNumberVerified", showOptin)
    startActivity(intent)
    finish()
  }

  /**
   * newCountryCodeValue is a raw picker entry; the view model splits it into country and code
   * before the request is built.
   */
  private fun updateNewNumber(
    newMobileNum: String,
    newCountryCodeValue: String
  ) {
    val separated = viewModel.separateCountryAndCode(newCountryCodeValue)
    newCountryName = separated.country.trim()
    newCountryCode = separated.countryCode.trim()
    newMobileNumber = newMobileNum

    val model = RequestDataModel(
      newCountryCode,
      "",
      newMobileNum,
      newCountryName
    )
    // A number not yet verified goes through updateNumber, whose UPDATE_NUMBER_SUCCESS copies the
    // pending values and then sends the OTP. Otherwise the OTP is sent straight to the new number.
    if (!viewModel.mobileVerified) {
      viewModel.updateNumber(model)
    } else {
      lifecycleScope.launch {
        viewModel.sendOtp(model)
      }
    }
  }

  private fun verifyOtp(otp: String) {
    // The phone is sent as code and number joined by a dash, so countryCode "+91" and mobileNumber
    // "12345" give "+91-12345".
    val model = VerifyOtpRequestDataModel(otp, "$countryCode-$mobileNumber", "verified")
    viewModel.verifyOtp(model)
  }

  fun verifyOtpScene(): Scene = sceneVerifyOtp

  fun editNumberScene(): Scene = sceneEditNumber

  private fun onSmsTimeout() {
  }

  private fun onOtpReceived(otp: String) {
    onOtpAutofill(otp)
  }

  private fun onSmsFailure() {
  }

  /**
   * Restores the resend link, then disables the boxes and asks the view model to resend inside a
   * coroutine, because resetOtpFields suspends.
   */
  private fun resendOtp(activity: NumberVerificationStoppageActivity) {
    activity.showResendLink()
    activity.lifecycleScope.launch {
      activity.resetOtpFields()
    }
  }

  /**
   * Makes the part of the footer text that starts at the resend_otp string clickable. The span
   * covers as many characters as the resend string has.
   */
  private fun buildResendText(str: String): SpannableStringBuilder {
    val builderResend = SpannableStringBuilder(str)
    val clickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        val colorPurple =
          ContextCompat.getColor(application, R.color.blue_15)
        // Recolours the link right away as feedback, then waits 100 ms before the resend runs.
        showResendMessage(str, colorPurple)
        Handler().postDelayed({
          resendOtp(this@NumberVerificationStoppageActivity)
        }, 100)
      }

      // Drops the default underline and bold from the link and sets its colour.
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.isFakeBoldText = false
        ds.linkColor = ContextCompat.getColor(application, R.color.blue_4)
      }
    }
    var start = str.indexOf(getString(R.string.resend_otp))
    val end = start + getString(R.string.resend).length
    builderResend.setSpan(clickableSpan, start, end, 0)
    return builderResend
  }

  private fun onContinueClick(it: View?) {
    onVerifyClick()
  }

  private fun onLayoutClick(it: View?) {
    hideKeyboard(editBinding?.layoutRoot!!)
  }

  private fun onCountryClick(it: View?) {
    showCountryPicker()
  }

  private fun onSkipClick(it: View?) {
    openHome()
  }

  private fun onBackClick(it: View?) {
    dismissOtpScreen()
  }

  /**
   * The timer exists only after startTimer, so this does nothing before the verify scene first
   * starts it.
   */
  private fun cancelTimerTask() {
    if (timer != null) {
      timer!!.cancel()
    }
  }

  /**
   * Any edit to the number clears the error message that showInvalidNumber or a send failure left
   * behind.
   */
  private fun addOtpWatcher() {
    editBinding?.edtMobileNumber?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {}

      override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
      ) {
      }

      override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
      ) {
        editBinding?.txtErrorMessage?.setVisibility(View.GONE)
      }
    })
  }

  /**
   * The single dispatcher for all view-model results; state types not listed here are ignored.
   */
  private fun observeViewModel() {
    viewModel.getState().observe(this) { state ->
      when (state.type) {
        StateModelType.SEND_OTP_LOADING -> {
          // The send-loading UI applies only in the verify scene, which is the resend case; the
          // first send from the edit scene shows nothing here.
          if (isOtpSentState()) {
            verifyBinding?.edtOtp1?.isEnabled = false
            verifyBinding?.edtOtp2?.isEnabled = false
            verifyBinding?.edtOtp3?.isEnabled = false
            verifyBinding?.edtOtp4?.isEnabled = false
            setSendingLoading(true)
          }
        }

        StateModelType.SEND_OTP_SUCCESS -> {
          onSendOtpSuccess()
        }

        StateModelType.SEND_OTP_ERROR -> {
          onSendOtpError(state.message.toString())
        }

        // The new number is saved by the server, so the pending fields become current and are
        // persisted before the OTP is sent to them.
        StateModelType.UPDATE_NUMBER_SUCCESS -> {
          trackEvent(NumberVerificationStoppageFirebaseEvent.update_number_success)
          countryCode = newCountryCode
          countryName = newCountryName
          mobileNumber = newMobileNumber
          saveMobileState()
          senOtpToNewNumber()
        }

        StateModelType.UPDATE_NUMBER_ERROR -> {
          trackEvent(NumberVerificationStoppageFirebaseEvent.update_number_failure)
          // A failed number update is shown the same way as a failed OTP send.
          onSendOtpError(state.message.toString())
        }

        StateModelType.VERIFY_OTP_LOADING -> {
          verifyBinding?.progressVerify?.visibility = View.VISIBLE
        }

        StateModelType.VERIFY_OTP_SUCCESS -> {
          onVerifySuccess()
        }

        StateModelType.VERIFY_OTP_ERROR -> {
          // Replaces whatever message came back with a fixed local string before it is shown.
          state.message = getString(R.string.verify_otp_error_msg)
          onVerifyError(state.message!!)
        }
        else -> {}
      }
    }
  }

  private fun resendAfterDelay() {
    startTimer()
  }

  /**
   * Both scenes inflate into binding.root, so after a transition its child 0 is the new layout,
   * which the bind calls use.
   */
  private fun createScene(layout: Int) = Scene.getSceneForLayout(binding.root as ViewGroup, layout, this)

  /**
   * Each box's placeholder image shows only while that box is empty.
   */
  override fun updateOtpIndicators() {
    verifyBinding?.imgOtp1?.visibility =
      if (verifyBinding?.edtOtp1?.text?.isEmpty() == true) {
        View.VISIBLE
      } else {
        View.GONE
      }
    verifyBinding?.imgOtp2?.visibility =
      if (verifyBinding?.edtOtp2?.text?.isEmpty() == true) {
        View.VISIBLE
      } else {
        View.GONE
      }
    verifyBinding?.imgOtp3?.visibility =
      if (verifyBinding?.edtOtp3?.text?.isEmpty() == true) {
        View.VISIBLE
      } else {
        View.GONE
      }
    verifyBinding?.imgOtp4?.visibility =
      if (verifyBinding?.edtOtp4?.text?.isEmpty() == true) {
        View.VISIBLE
      } else {
        View.GONE
      }
  }

  /**
   * Hides the placeholder of the box that gained focus after refreshing the others, so only the
   * focused empty box drops its image.
   */
  private fun onOtpFocusChange(v: View?, hasFocus: Boolean) {
    if (!hasFocus) return
    when (v?.id) {
      R.id.edt_otp_1 -> {
        updateOtpIndicators()
        verifyBinding?.imgOtp1?.visibility = View.GONE
      }
      R.id.edt_otp_2 -> {
        updateOtpIndicators()
        verifyBinding?.imgOtp2?.visibility = View.GONE
      }
      R.id.edt_otp_3 -> {
        updateOtpIndicators()
        verifyBinding?.imgOtp3?.visibility = View.GONE
      }
      R.id.edt_otp_4 -> {
        updateOtpIndicators()
        verifyBinding?.imgOtp4?.visibility = View.GONE
      }
    }
  }

  /**
   * Starts Play Services SMS retrieval and listens for SMS_RETRIEVED_ACTION. Only senders holding
   * SmsRetriever.SEND_PERMISSION can deliver, and the receiver is exported so Play Services can
   * reach it.
   */
  private fun startSmsRetriever() {
    val task = SmsRetriever.getClient(this).startSmsRetriever()
    task.addOnSuccessListener { }

    task.addOnFailureListener { e -> e.printStackTrace() }

    val intent = IntentFilter()
    intent.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
    // Runs each time the verify scene is set up.
    ContextCompat.registerReceiver(this, smsBroadcastReceiver, intent, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
  }

  /**
   * Sends to the current fields, which UPDATE_NUMBER_SUCCESS has just filled from the pending
   * values.
   */
  private fun senOtpToNewNumber() {
    lifecycleScope.launch {
      val model =
        RequestDataModel(
          countryCode,
          "",
          mobileNumber,
          countryName
        )
      viewModel.sendOtp(model)
    }
  }

  // Picks the last entry that mentions both the current code and country
  private fun findCountryIndex(): Int {
    // With a null code or country it matches on "+91" and "India". With no match it returns the
    // earlier selectedCountryIndex, which may still be -1.
    for (i in countryCodesArray.indices) {
      if (countryCodesArray[i].contains(countryCode ?: "+91") &&
        countryCodesArray[i].contains(countryName ?: "India")
      ) {
        selectedCountryIndex = i
      }
    }
    return selectedCountryIndex
  }

  private fun setupToolbar() {
    // The toolbar lives in the verify layout, so it can be set only after verifyBinding is bound.
    setSupportActionBar(verifyBinding?.toolbarLayout?.toolbar)
    supportActionBar?.setTitle(R.string.verify_phone_no)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
  }

  /**
   * A stored number with a dash, such as "+91-12345", is split: "12345" is shown and "+91" fills
   * countryCode only when it is empty. Without a dash the number is shown as it is.
   */
  private fun updateDisplayedNumber() {
    val mobileAddress = mobileNumber
    if (mobileAddress != null && mobileAddress.contains("-")) {
      if (countryCode.isNullOrEmpty()) {
        countryCode = mobileNumber?.split("-")?.get(0)
      }
      editBinding?.setMobileNumber(mobileNumber?.split("-")?.get(1))
    } else {
      editBinding?.setMobileNumber(mobileNumber)
    }
    editBinding?.setCountryCode(countryCode)
    // Re-syncs selectedCountryIndex with the code and country now shown.
    findCountryIndex()
  }

  /**
   * Writes the current number, country and code back through the view model; all three must be
   * non-null here.
   */
  private fun saveMobileState() {
    viewModel.setMobileNumber(mobileNumber!!)
    viewModel.setMobileCountry(countryName!!)
    viewModel.setMobileCountryCode(countryCode!!)
  }

  /**
   * With isFirstTime it jumps to the edit scene without animation, and otherwise animates back
   * from the verify scene. The binding and listeners must be set after the transition, because the
   * scene inflates a new view tree each time.
   */
  override fun initViews(isFirstTime: Boolean) {
    if (isFirstTime)
      TransitionManager.go(editNumberScene()) else transitionManager?.transitionTo(editNumberScene())
    // Leaving the verify scene resets the flag, so back now finishes the activity.
    isOtpSent = false
    editBinding = EditNumberVerificationLayoutBinding.bind((binding.root as ViewGroup).getChildAt(0))

    editBinding?.btnContinue?.setOnClickListener(::onContinueClick)
    countryCode = viewModel.getMobileCountryCode()
    countryName = viewModel.getMobileCountry()
    mobileNumber = viewModel.getMobileNumber()

    editBinding?.layoutRoot?.setOnClickListener(::onLayoutClick)
    updateDisplayedNumber()
    editBinding?.txtCountryCode?.setOnClickListener(::onCountryClick)
    editBinding?.txtSkip?.setOnClickListener(::onSkipClick)
    addOtpWatcher()
  }

  /**
   * Each event is sent as a two-key map: event_type is always "number_verification" and action is
   * the enum constant's name.
   */
  fun trackEvent(event: NumberVerificationStoppageFirebaseEvent) {
    val map: MutableMap<String, String> = HashMap()
    map["event_type"] = "number_verification"
    map["action"] = event.name
    trackerManager.track(map)
  }

  override fun hideOtpError() {
    verifyBinding?.txtOtpError?.visibility = View.GONE
    verifyBinding?.layoutSendError?.visibility = View.GONE
  }

  override fun setOtpKeyListeners() {
    verifyBinding?.edtOtp4?.setOnKeyListener(this)
    verifyBinding?.edtOtp3?.setOnKeyListener(this)
    verifyBinding?.edtOtp2?.setOnKeyListener(this)
    verifyBinding?.edtOtp1?.setOnKeyListener(this)
  }

  /**
   * In the verify scene back returns to the edit scene; otherwise the activity closes.
   */
  override fun onBackPressed() {
    if (isOtpSentState()) {
      initViews()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_number_verification_stoppage_layout)
    // Injection must come before the view model is built, because it supplies viewModelFactory.
    AppComponent.get().inject(this)
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    // The picker entries, later parsed by getCountryCodePrefix and extractCodeFromBrackets.
    countryCodesArray = resources.getStringArray(R.array.country_code)
    viewModel = ViewModelProvider(this, viewModelFactory).get(
      NumberVerificationViewModelImpl::class.java
    )
    setUp()
  }

  override fun onDestroy() {
    super.onDestroy()
    cancelTimerTask()
    try {
      // Throws if the receiver was never registered, which happens when the verify scene never
      // opened. The exception is reported to Crashlytics instead of crashing.
      unregisterReceiver(smsBroadcastReceiver)
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  // Delete on an empty OTP box clears the previous box and moves focus back to it
  override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_DEL) {
      if (event?.action == KeyEvent.ACTION_DOWN) {
        if (v?.id == R.id.edt_otp_2) {
          if (verifyBinding?.edtOtp2?.text?.isEmpty() == true) {
            verifyBinding?.edtOtp1?.setText("")
            verifyBinding?.edtOtp1?.requestFocus()
          }
        } else if (v?.id == R.id.edt_otp_3) {
          if (Utils.getText(verifyBinding?.edtOtp3) == "") {
            verifyBinding?.edtOtp2?.setText("")
            verifyBinding?.edtOtp2?.requestFocus()
          }
        } else if (v?.id == R.id.edt_otp_4) {
          if (Utils.getText(verifyBinding?.edtOtp4) == "") {
            verifyBinding?.edtOtp3?.setText("")
            verifyBinding?.edtOtp3?.requestFocus()
          }
        }
      }
    }
    return false
  }

  /**
   * Consumes every long click on the OTP boxes, so the box's default long-press handling does not
   * run.
   */
  override fun onLongClick(v: View?): Boolean {
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun setLongClickListeners() {
    verifyBinding?.edtOtp4?.setOnLongClickListener(this)
    verifyBinding?.edtOtp3?.setOnLongClickListener(this)
    verifyBinding?.edtOtp2?.setOnLongClickListener(this)
    verifyBinding?.edtOtp1?.setOnLongClickListener(this)
  }

  /**
   * For "1234" each box gets one digit and then a single verify call runs. Input with any letter
   * is ignored. Input shorter than four characters makes substring throw, which the catch handles
   * by clearing isVerifying and reporting the error.
   */
  override fun onOtpAutofill(verificationCode: String) {
    try {
      if (!verificationCode.contains(Regex("[a-zA-Z]"))) {
        verifyBinding?.imgOtp1?.visibility = View.GONE
        verifyBinding?.imgOtp2?.visibility = View.GONE
        verifyBinding?.imgOtp3?.visibility = View.GONE
        verifyBinding?.imgOtp4?.visibility = View.GONE
        isVerifying = true
        verifyBinding?.edtOtp1?.setText(verificationCode.substring(0, 1))
        verifyBinding?.edtOtp2?.setText(verificationCode.substring(1, 2))
        verifyBinding?.edtOtp3?.setText(verificationCode.substring(2, 3))
        verifyBinding?.edtOtp4?.setText(verificationCode.substring(3, 4))
        isVerifying = false
        // Places the cursor after the last digit in box four.
        verifyBinding?.edtOtp4?.setSelection(Utils.getText(verifyBinding?.edtOtp4).length)

        val OTP = "" +
          verifyBinding?.edtOtp1?.text +
          verifyBinding?.edtOtp2?.text +
          verifyBinding?.edtOtp3?.text +
          verifyBinding?.edtOtp4?.text
        if (OTP.length == 4) {
          verifyBinding?.layoutAutoRead?.visibility = View.VISIBLE
          verifyBinding?.txtAutoReading?.text = getString(R.string.auto_reading_otp)
          verifyOtp(OTP)
        } else {
          verifyBinding?.txtOtpError?.visibility = View.VISIBLE
          verifyBinding?.txtOtpError?.error = "Invalid OTP !!"
        }
      }
    } catch (e: Exception) {
      isVerifying = false
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  /**
   * The scene transition must be registered before initViews, since later switches go through
   * transitionManager.transitionTo.
   */
  override fun setUp() {
    trackEvent(NumberVerificationStoppageFirebaseEvent.verify_number_as_stop_page)
    transitionManager = TransitionManager().apply {
      addSceneTransition(editNumberScene(), verifyOtpScene(), R.id.scroll, R.id.verifyLyt)
    }
    initViews(true)
    observeViewModel()
  }

  /**
   * Each watcher moves focus forward and calls checkOtpEntered, which verifies once all four boxes
   * are filled.
   */
  override fun addOtpTextWatchers() {
    verifyBinding?.edtOtp1?.apply { addTextChangedListener(OtpTextWatcher(this, ::checkOtpEntered)) }
    verifyBinding?.edtOtp2?.apply { addTextChangedListener(OtpTextWatcher(this, ::checkOtpEntered)) }
    verifyBinding?.edtOtp3?.apply { addTextChangedListener(OtpTextWatcher(this, ::checkOtpEntered)) }
    verifyBinding?.edtOtp4?.apply { addTextChangedListener(OtpTextWatcher(this, ::checkOtpEntered)) }
  }
  override fun showResendLink() {
    val str = getString(R.string.resend_footer)
    verifyBinding?.txtResendOtp?.movementMethod = LinkMovementMethod.getInstance()
    verifyBinding?.txtResendOtp?.setText(buildResendText(str), TextView.BufferType.SPANNABLE)
  }
  /**
   * Colours the same range that buildResendText made clickable. Setting a plain SpannableString
   * removes the click span until showResendLink runs again.
   */
  override fun showResendMessage(str: String, color: Int) {
    var start = str.indexOf(getString(R.string.resend_otp))
    val end = start + getString(R.string.resend).length
    val spannable = SpannableString(str)
    spannable.setSpan(
      ForegroundColorSpan(color),
      start,
      end,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    verifyBinding?.txtResendOtp?.text = spannable
  }
  /**
   * millisUntilFinished is whole-divided by 1000, so 29500 shows "29 secs".
   */
  override fun onTimerTick(millisUntilFinished: Long) {
    verifyBinding?.txtResendOtp?.text =
      "You can resend OTP in " + millisUntilFinished / 1000 + " secs"
  }
  /**
   * Clears text and focus, then shows every placeholder again, since all boxes are empty.
   */
  override fun clearOtpFields() {
    verifyBinding?.edtOtp1?.setText("")
    verifyBinding?.edtOtp2?.setText("")
    verifyBinding?.edtOtp3?.setText("")
    verifyBinding?.edtOtp4?.setText("")

    verifyBinding?.edtOtp1?.clearFocus()
    verifyBinding?.edtOtp2?.clearFocus()
    verifyBinding?.edtOtp3?.clearFocus()
    verifyBinding?.edtOtp4?.clearFocus()
    updateOtpIndicators()
  }
  private fun showCountryPicker() {
    AlertDialog.Builder(this@NumberVerificationStoppageActivity)
      .setSingleChoiceItems(countryCodesArray, findCountryIndex(), null)
      .setPositiveButton(R.string.dialog_btn_ok) { dialog, which ->
        dialog?.dismiss()

        // The checked row is read from the dialog's list, because the single-choice listener is
        // null. The entry is split into a country name (the text before the first space) and a
        // code (the text inside the brackets).
        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
        selectedCountryIndex = selectedPosition

        countryName =
          getCountryCodePrefix(countryCodesArray[selectedPosition])
        countryCode = extractCodeFromBrackets(countryCodesArray[selectedPosition])
        updateDisplayedNumber()
      }
      .show()
  }
  override fun showLoadingState() {
    setProgressVisible(true)
    verifyBinding?.layoutAutoRead?.visibility = View.VISIBLE
    hideOtpError()
  }

  /**
   * Validation uses the country currently selected. The raw picker entry at selectedCountryIndex
   * is passed on for updateNewNumber to split.
   */
  override fun onVerifyClick() {
    mobileNumber = editBinding?.edtMobileNumber?.text.toString().trim()
    val verify = viewModel.isValidNumber(countryName, mobileNumber)
    if (!verify) showInvalidNumber() else updateNewNumber(
      mobileNumber!!,
      countryCodesArray[selectedCountryIndex]
    )
  }
  override fun onSendOtpError(errorMessage: String) {

    trackEvent(NumberVerificationStoppageFirebaseEvent.send_otp_failure)
    sendFailed = true
    // In the verify scene this is a resend failure. In the edit scene the continue button, number
    // field and country code are disabled and greyed out, and nothing in this class enables them
    // again.
    if (isOtpSentState()) {
      showOtpSendFailure(errorMessage)
    } else {
      editBinding?.txtErrorMessage?.setVisibility(View.VISIBLE)
      editBinding?.txtErrorMessage?.setText(R.string.edit_number_error_header)
      editBinding?.txtErrorMessage?.setTypeface(Typeface.DEFAULT_BOLD)
      editBinding?.layoutError?.setVisibility(View.VISIBLE)

      editBinding?.btnContinue?.isEnabled = false
      editBinding?.edtMobileNumber?.isEnabled = false
      editBinding?.txtCountryCode?.isEnabled = false

      editBinding?.txtCountryCode?.setTextColor(resources.getColor(R.color.grey_12))
      editBinding?.edtMobileNumber?.setTextColor(resources.getColor(R.color.grey_12))

    }
  }
  /**
   * A success in the verify scene is a resend and only refreshes the boxes; the first success
   * switches to the verify scene.
   */
  override fun onSendOtpSuccess() {
    trackEvent(NumberVerificationStoppageFirebaseEvent.send_otp_success)
    if (isOtpSentState()) {
      showOtpSent()
    } else {
      showOtpScreen()
    }
    saveMobileState()
  }
  override fun onVerifyError(errorMessage: String) {
    trackEvent(NumberVerificationStoppageFirebaseEvent.verification_error)

    verifyBinding?.progressVerify?.visibility = View.GONE
    showOtpError(errorMessage)
  }
  /**
   * Marks the number verified with "Y", stores the dash-joined number and opens home with the
   * opt-in flag set.
   */
  override fun onVerifySuccess() {
    trackEvent(NumberVerificationStoppageFirebaseEvent.verification_success)
    verifyBinding?.progressVerify?.visibility = View.GONE
    viewModel.setMobileVerified("Y")
    viewModel.setLoggerMobile("$countryCode-$mobileNumber")
    saveMobileState()
    openHome(true)
  }
  fun hideKeyboard(view: View) {
    val inputMethodManager =
      getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
  }
  override fun showOtpError(errorMessage: String) {
    verifyBinding?.layoutAutoRead?.visibility = View.GONE
    verifyBinding?.txtOtpError?.visibility = View.VISIBLE
    verifyBinding?.txtOtpError?.text = errorMessage
    hideKeyboard(verifyBinding?.txtOtpError!!)
  }
  /**
   * Enables the boxes, shows "OTP Sent" in green, then after one second restarts the 30-second
   * countdown.
   */
  override fun showOtpSent() {
    clearOtpFields()
    verifyBinding?.edtOtp1?.isEnabled = true
    verifyBinding?.edtOtp2?.isEnabled = true
    verifyBinding?.edtOtp3?.isEnabled = true
    verifyBinding?.edtOtp4?.isEnabled = true
    verifyBinding?.txtResendOtp?.visibility = View.VISIBLE
    verifyBinding?.txtResendOtp?.setText(Html.fromHtml("<font color='#0ed279'>OTP Sent</font>", 0))
    Handler().postDelayed({
      resendAfterDelay()
    }, 1000)
  }
  override fun dismissOtpScreen() {
    initViews()
  }
  /**
   * Disables the boxes until the resend result arrives; SEND_OTP_SUCCESS enables them again
   * through showOtpSent.
   */
  override suspend fun resetOtpFields() {
    verifyBinding?.edtOtp1?.isEnabled = false
    verifyBinding?.edtOtp2?.isEnabled = false
    verifyBinding?.edtOtp3?.isEnabled = false
    verifyBinding?.edtOtp4?.isEnabled = false
    verifyNewNumberSuspend()
  }
  private suspend fun verifyNewNumberSuspend() {
    viewModel.resendOtp()
  }
  /**
   * Shows a sending message first, then after 700 ms swaps in the error layout through
   * showSendOtpError.
   */
  override fun showOtpSendFailure(errorMessage: String) {
    setProgressVisible(true)
    verifyBinding?.txtOtpError?.visibility = View.GONE
    verifyBinding?.txtResendOtp?.text = "Sending OTP..."
    hideKeyboard(verifyBinding?.txtResendOtp!!)
    verifyBinding?.edtOtp1?.isEnabled = false
    verifyBinding?.edtOtp2?.isEnabled = false
    verifyBinding?.edtOtp3?.isEnabled = false
    verifyBinding?.edtOtp4?.isEnabled = false
    verifyBinding?.layoutAutoRead?.visibility = View.GONE
    timer?.cancel()

    verifyBinding?.txtOtpError?.visibility = View.GONE
    Handler().postDelayed({
      showSendOtpError(errorMessage)
    }, 700)
  }
  /**
   * Counts down 30 seconds in 1-second ticks. When it ends, the auto-read indicator is replaced by
   * an unsuccessful notice and the resend link.
   */
  override fun startTimer() {
    showLoadingState()
    timer = object : CountDownTimer(30000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        onTimerTick(millisUntilFinished)
      }

      override fun onFinish() {
        verifyBinding?.layoutAutoRead?.visibility = View.GONE
        verifyBinding?.txtOtpError?.visibility = View.VISIBLE
        verifyBinding?.txtOtpError?.text = getString(R.string.auto_reading_unsuccessful)
        showResendLink()
      }
    }.start()
  }
  /**
   * Without braces, only the error-text hiding depends on loading; the "Sending OTP..." text and
   * the keyboard hide run in both cases.
   */
  override fun setSendingLoading(loading: Boolean) {
    setProgressVisible(loading)
    if (loading)
      verifyBinding?.txtOtpError?.visibility = View.GONE
    verifyBinding?.txtResendOtp?.text = "Sending OTP..."
    hideKeyboard(verifyBinding?.txtResendOtp!!)
    if (!loading) {
      verifyBinding?.edtOtp1?.isEnabled = true
      verifyBinding?.edtOtp2?.isEnabled = true
      verifyBinding?.edtOtp3?.isEnabled = true
      verifyBinding?.edtOtp4?.isEnabled = true
    }
  }

  private fun isOtpSentState() = isOtpSent

  /**
   * Returns early while onOtpAutofill is filling the boxes. Otherwise it joins the four boxes and
   * verifies once the joined text is exactly four characters long.
   */
  fun checkOtpEntered() {
    if (isVerifying) return
    isVerifying = false
    val OTP = "" +
      verifyBinding?.edtOtp1?.text +
      verifyBinding?.edtOtp2?.text +
      verifyBinding?.edtOtp3?.text +
      verifyBinding?.edtOtp4?.text
    if (OTP.length == 4) {
      verifyOtp(OTP)
      hideKeyboard(binding.container)
    }
  }

  /**
   * The verify binding must be taken after the transition, for the same view-tree reason as in
   * initViews. The exit action stops the countdown whenever the verify scene is left.
   */
  override fun showOtpScreen() {
    transitionManager?.transitionTo(verifyOtpScene())
    verifyBinding = VerifyOtpLayoutBinding.bind((binding.root as ViewGroup).getChildAt(0))
    hideKeyboard(binding.root)

    verifyBinding?.txtOtpSentTo?.text = Html.fromHtml(
      "OTP has been sent to <b>$countryCode $mobileNumber" +
        " </b>"
    )

    verifyBinding?.txtEditNumber?.setOnClickListener(this::onBackClick)
    setupViews()
    verifyOtpScene().setExitAction { cancelTimerTask() }
    // Set after setupViews, so back and send results are handled as the verify scene from here on.
    isOtpSent = true
    setupToolbar()
  }

  private fun showSendOtpError(errorMessage: String) {
    setProgressVisible(false)
    verifyBinding?.txtResendOtp?.text = "Sending OTP..."
    hideKeyboard(verifyBinding?.txtResendOtp!!)
    verifyBinding?.edtOtp1?.isEnabled = true
    verifyBinding?.edtOtp2?.isEnabled = true
    verifyBinding?.edtOtp3?.isEnabled = true
    verifyBinding?.edtOtp4?.isEnabled = true
    verifyBinding?.layoutSendError?.visibility = View.VISIBLE
    verifyBinding?.txtSendError?.text = errorMessage
  }

  /**
   * Shows or hides the resend text line, which also carries the sending and countdown messages.
   */
  override fun setProgressVisible(isVisible: Boolean) {
    verifyBinding?.txtResendOtp?.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setupOtpWatchers() {
    attachFocusListener(verifyBinding?.edtOtp1!!)
    attachFocusListener(verifyBinding?.edtOtp2!!)
    attachFocusListener(verifyBinding?.edtOtp3!!)
    attachFocusListener(verifyBinding?.edtOtp4!!)
  }

  override fun attachFocusListener(editText: EditText) {
    editText.setOnFocusChangeListener { view, hasFocus ->
      onOtpFocusChange(view, hasFocus)
    }
  }

  /**
   * Wires the text, focus, key and long-click listeners, registers the SMS receiver and starts the
   * countdown; it runs on every entry into the verify scene.
   */
  private fun setupViews() {
    addOtpTextWatchers()
    setupOtpWatchers()
    setOtpKeyListeners()
    startSmsRetriever()
    setLongClickListeners()
    verifyBinding?.layoutRoot?.setOnClickListener {
      hideKeyboard(verifyBinding?.layoutRoot!!)
    }
    startTimer()
  }

  /**
   * Returns the text before the first space, so "India (+91)" gives "India"; null or blank input
   * gives "".
   */
  private fun getCountryCodePrefix(input: String?): String {
    if (input == null) {
      return ""
    }
    val first = input.indexOf(" ")
    val isEmpty = input.trim().isEmpty()
    if (isEmpty) {
      return ""
    } else {
      return input.substring(0, first)
    }
  }

  /**
   * One watcher per OTP box. The view's id chooses which box gets focus next, and the callback is
   * checkOtpEntered.
   */
  inner class OtpTextWatcher(
    private val view: View,
    private val otpRecievedFunc: () -> Unit
  ) : TextWatcher {

    override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

    }

    override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
      val text = editable.toString()
      when (view.id) {
        R.id.edt_otp_1 -> {

          // Only a one-character entry moves focus forward; clearing the box leaves focus where it
          // is.
          when (text.length) {
            1 -> {
              verifyBinding?.edtOtp2?.requestFocus()
            }
          }
          verifyBinding?.layoutAutoRead?.setVisibility(View.GONE)
          otpRecievedFunc()
        }
        R.id.edt_otp_2 -> {

          when (text.length) {
            1 -> {
              verifyBinding?.edtOtp3?.requestFocus()
            }
          }
          verifyBinding?.layoutAutoRead?.setVisibility(View.GONE)
          otpRecievedFunc()
        }
        R.id.edt_otp_3 -> {

          when (text.length) {
            1 -> {
              verifyBinding?.edtOtp4?.requestFocus()
            }
          }
          verifyBinding?.layoutAutoRead?.setVisibility(View.GONE)
          otpRecievedFunc()
        }
        R.id.edt_otp_4 -> {

          // The last box has no next box, and it reports only when it is non-empty, so deleting
          // from it does not trigger a check.
          if (verifyBinding?.edtOtp4?.text.toString() != "") {
            verifyBinding?.layoutAutoRead?.setVisibility(View.GONE)
            otpRecievedFunc()
          }
        }
      }
    }
  }
}
