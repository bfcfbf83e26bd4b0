/*
 * Lets the user pick a reschedule date and a time slot, then passes both on to the confirmation
 * screen. renderUi builds the date dialog and the spinner, and attachListeners wires them up. The
 * picked values land in the fields below through onDateSet and onItemSelected. The Next button
 * only becomes visible after a date is chosen, so date and displayDate are set before it can be
 * pressed. Like the previous screen, it forwards its extras and its result and then finishes
 * itself.
 */
package weldadex.swiftninja.mvvm.ui.delivery.reschedule

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CalendarView
import android.widget.DatePicker
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.formatDate
import weldadex.swiftninja.core.utils.getMonthName
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import viewbinding.RescheduleSettingsBinding

class RescheduleSettingsActivity : BaseActivity(), DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {
  private lateinit var binding: RescheduleSettingsBinding
  private lateinit var viewModel: RescheduleSettingsViewModel
  private lateinit var datePickerDialog: DatePickerDialog
  private lateinit var spinnerAdapter: ArrayAdapter<CharSequence>
  /**
   * This must be assigned before initializeViewModel runs, because it is read there without a
   * check.
   */
  lateinit var viewModelFactory: ViewModelFactory

  //Data will be saved here temporarily
  private lateinit var date: String
  private lateinit var displayDate: String
  private lateinit var timeSlot: String
  /**
   * Holds the id taken from R.array.time_slot_id at the spinner position, and stays 0 until the
   * spinner reports a selection.
   */
  private var timeSlotId: Int = 0

  override fun initViewBinding() {
    binding = RescheduleSettingsBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun observeViewModel() {}

  override fun initializeViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory).get(RescheduleSettingsViewModel::class.java)
  }

  override fun getContentView(): View = binding.layoutContent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.toolbar.tvTitle.text = resources.getString(R.string.title_activity_reschedule)

    binding.toolbar.btnBack.setOnClickListener {
      NavUtils.navigateUpFromSameTask(this)
    }

    renderUi()
    attachListeners()
  }

  override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
    //Save relevant variables
    date = formatDate(year, month, day)
    // The month from the dialog is zero-based and goes to getMonthName unchanged, and formatDate
    // receives the same raw year, month and day.
    displayDate = "$day ${getMonthName(month, this)} $year"

    //Show results
    binding.tvSelectDate.text = displayDate
    binding.timeSlotContainer.visibility = View.VISIBLE
    binding.btnNext.visibility = View.VISIBLE
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    //Save the timeslot & log it
    timeSlot = spinnerAdapter.getItem(position).toString()
    // The id array is indexed by spinner position, so R.array.time_slot_id must list its ids in
    // the same order as R.array.time_slot and be at least as long.
    timeSlotId = resources.getIntArray(R.array.time_slot_id)[position]
    val bundle = getBasicBundle()
    bundle.putString("time_slot", timeSlot)
    bundle.putString("time_slot_id", timeSlotId.toString())
    mFirebaseAnalytics.logEvent("select_time_slot", bundle)
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {}

  private fun renderUi() {
    //Draw the maxDate range
    val calMinDate: Calendar = Calendar.getInstance()

    // The dialog opens on tomorrow, while today stays selectable through minDate.
    var calInitialDate: Calendar = Calendar.getInstance()
    calInitialDate.apply { add(Calendar.DAY_OF_YEAR, 1) }

    val calMaxDate: Calendar = Calendar.getInstance()
    calMaxDate.apply {
      // For example, with maxDaysForReschedule of 7 the picker allows today through day seven, up
      // to that day's last second. This reads viewModel, so initializeViewModel must already have
      // run.
      add(Calendar.DAY_OF_YEAR, viewModel.maxDaysForReschedule)
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
    }

    datePickerDialog = DatePickerDialog(
      this,
      this,
      calInitialDate.get(Calendar.YEAR),
      calInitialDate.get(Calendar.MONTH),
      calInitialDate.get(Calendar.DATE)
    )

    datePickerDialog.datePicker.calendarViewShown = true

    datePickerDialog.datePicker.minDate = calMinDate.timeInMillis
    datePickerDialog.datePicker.maxDate = calMaxDate.timeInMillis

    spinnerAdapter = ArrayAdapter.createFromResource(
      this,
      R.array.time_slot,
      android.R.layout.simple_spinner_dropdown_item
    )
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    binding.spinnerTimeSlot.adapter = spinnerAdapter
    // The spinner starts on the first entry of R.array.time_slot.
    binding.spinnerTimeSlot.setSelection(0)
  }

  private fun attachListeners() {
    binding.spinnerTimeSlot.onItemSelectedListener = this

    binding.tvSelectDate.setOnClickListener {
      // The isShowing check keeps repeated taps from opening the dialog again.
      if (!datePickerDialog.isShowing) datePickerDialog.show()
      hideSoftKeyboard()
    }

    binding.btnNext.setOnClickListener {
      val nextIntent = Intent(this, RescheduleConfirmationActivity::class.java)
      // Incoming extras are copied first, so the four reschedule values put after them overwrite
      // any extras with the same name.
      nextIntent.putExtras(intent)
      nextIntent.putExtra(RescheduleConfirmationActivity.EXTRAS_DATE, date)
      nextIntent.putExtra(RescheduleConfirmationActivity.EXTRAS_DISPLAY_DATE, displayDate)
      nextIntent.putExtra(RescheduleConfirmationActivity.EXTRAS_TIME_SLOT_ID, timeSlotId)
      nextIntent.putExtra(RescheduleConfirmationActivity.EXTRAS_TIME_SLOT, timeSlot)
      // This forwards the confirmation screen's result past this finished activity to the caller
      // of the flow.
      nextIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
      startActivity(nextIntent)
      finish()
    }
  }

  private fun hideSoftKeyboard() {
    val inputMethodManager: InputMethodManager =
      getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(binding.tvSelectDate.windowToken, 0)
  }

  private fun fixBuggyCalendarView(cv: CalendarView) {
    val date = cv.date
    cv.setDate(cv.maxDate, false, true)
    cv.setDate(date, false, true)
  }
}
