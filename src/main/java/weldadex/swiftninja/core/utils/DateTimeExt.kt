/*
 * Converts between epoch milliseconds, Date objects and date strings in the fixed patterns
 * declared below, and answers day-based questions such as whether now falls inside a range. "Now"
 * comes from getCurrentTimeMillis, which prefers NtpTimeManager's time and falls back to the
 * device clock, though isToday, getCurrentDate and the Date-based isTodayBetween read Date()
 * directly. Each call builds its own SimpleDateFormat or DateTimeFormatter, so no formatter state
 * is shared between calls. String-to-string reformatting goes through formatDate, which uses
 * java.time on API 26 and above and SimpleDateFormat below. Strings in INPUT_DATE_FORMAT_ALL are
 * read as UTC by some helpers and in the device zone by others, so the helper chosen decides which
 * instant results.
 */
package weldadex.swiftninja.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.config.DateUnit
import logging.AppLogger
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import weldadex.swiftninja.core.R
import timesync.NtpTimeManager

const val MS_PER_SECOND = 1000L
const val MS_PER_MINUTE = MS_PER_SECOND * 60L // 60000
const val MS_PER_HOUR = MS_PER_MINUTE * 60 // 3600000
const val MS_PER_DAY = MS_PER_HOUR * 24L // 86400000
/**
 * A month is taken as a flat 30 days and a year as 365 days, so these are approximations for
 * duration labels rather than calendar arithmetic.
 */
const val MS_PER_MONTH = MS_PER_DAY * 30L // 2592000000
const val MS_PER_YEAR = MS_PER_DAY * 365L // 31536000000

const val TIMEZONE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss z"
const val COD_QR_EXPIRY_FORMAT = "hh:mm, dd/MM/yyyy"
const val AKIRA_DATE_TIME_FORMAT = "dd MMM yyyy, hh:mm a"
const val DAY_MONTH_FORMAT = "dd MMM"
const val DAY_MONTH_YEAR_FORMAT = "dd MMM yyyy"
const val YEAR_FORMAT = "yyyy"
const val MONTH_YEAR_FORMAT = "MMMM yyyy"
const val SHORT_MONTH_YEAR_FORMAT = "MMM yyyy"
const val INBOX_MESSAGE_DATE_FORMAT = "dd MMM yyyy hh:mm"
const val RECEIPT_DATE_TIME_FORMAT = "dd/MM/yyyy hh:mm a"
const val OUTPUT_EARNING_TIME_FORMAT = "h:mm a"
const val DISPLAY_DATE_MONTH_YEAR_FORMAT = "dd MMMM yyyy"
const val PERFORMANCE_DATA_DATE_FORMAT = "yyyy-MM-dd"
const val PERFORMANCE_DISPLAY_DATE_FORMAT = "dd/MM/yyyy"
const val PERFORMANCE_DAY_DATE_FORMAT = "EEE dd/MM/yyyy"
const val PERFORMANCE_BAR_CHART_DATE_FORMAT = "dd/MM"
const val INPUT_DATE_FORMAT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssz"
/**
 * The X letter reads an ISO 8601 offset such as +08 or Z.
 */
const val INPUT_DATE_FORMAT_TIMEZONE_BELOW_O = "yyyy-MM-dd'T'HH:mm:ssX"
const val INPUT_DATE_FORMAT = "yyyy-MM-dd"
/**
 * The quoted 'Z' is a literal character, not an offset, so the formatter's own time zone decides
 * how parsed values map to instants.
 */
const val INPUT_DATE_FORMAT_ALL = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val MESSAGE_DELETION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val INVALID_ATTEMPT_DATA_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val INVALID_ATTEMPT_UI_DATE_FORMAT = "dd MMM yy, HH:mm"
const val MONTH_FORMAT = "MM"
const val MONTH_NAME_FORMAT = "MMM"
const val DATE_FORMAT = "dd"
const val DAY_IN_MILLIS = 1000 * 60 * 60
const val POH_DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm:ss"
const val STANDARD_DATE_TIME_FORMAT = "yyyy:MM:dd HH:mm:ss"

const val OUTPUT_DATE_FORMAT_YEAR = "yyyy"
const val OUTPUT_DATE_FORMAT_DAY_MONTH_TIME = "dd MMMM, HH:mm"
const val OUTPUT_DATE_FORMAT_DAY_MONTH = "dd MMMM"

@Deprecated(message = "")
fun getCurrentTimeDate(): String {
    // Formats the current time as wall-clock time in the Asia/Singapore zone, whatever the device
    // zone is.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // Set the timezone to SGT
    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Singapore")
    return try {
        dateFormat.format(getCurrentTimeMillis())
    } catch (e: IllegalArgumentException) {
        AppLogger.logger.error(e, "failed to getCurrentTimeDate")
        ""
    }
}

fun getCurrentYear(): String = format(YEAR_FORMAT)

fun getCurrentMonth(): String = format(MONTH_FORMAT)

fun getCurrentMonthAndYear(): String = format(MONTH_YEAR_FORMAT)

/**
 * Formats the current time, taken from getCurrentTimeMillis, in the device's default zone and
 * locale.
 */
private fun format(format: String): String =
    SimpleDateFormat(format, Locale.getDefault()).format(getCurrentTimeMillis())

fun getDayMonthYearFormat(date: String): String =
    formatDate(date, INPUT_DATE_FORMAT, DAY_MONTH_YEAR_FORMAT)

fun getYearMonthDayFormat(date: String): String =
    formatDate(date, INPUT_DATE_FORMAT_ALL, INPUT_DATE_FORMAT)

fun getDayMonthFormat(date: String): String =
    formatDate(date, INPUT_DATE_FORMAT_ALL, OUTPUT_DATE_FORMAT_DAY_MONTH)

fun convertDateTimeForApiRequest(millis: Long): String {
    val date = Date(millis)
    // The unquoted Z writes a numeric offset such as +0800, so the string carries the device zone
    // explicitly.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(date)
}

fun convertDateTimeAkiraFormat(millis: Long = getCurrentTimeMillis()): String {
    val dateObject = Date(millis)
    val dateFormat = SimpleDateFormat(AKIRA_DATE_TIME_FORMAT, Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(dateObject)
}

fun getPohDateTimeFormat(timeInMs: Long): String {
    val date = Date(timeInMs)
    val dateFormat = SimpleDateFormat(POH_DATE_TIME_FORMAT, Locale.getDefault())
    return dateFormat.format(date)
}

/**
 * Extension helpers that format with the default locale and the default time zone.
 */
fun Long.format(format: String): String {
    return Date(this).format(format)
}

fun Date.format(format: String): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    return simpleDateFormat.format(this)
}

fun parseToUtcFormat(string: String): String {
    return try {
        // The input pattern uses colons between the date parts, and the input is read in the
        // device zone. The output adds the device zone's name, and any failure, including a null
        // parse, yields an empty string.
        val parsedDate = SimpleDateFormat(STANDARD_DATE_TIME_FORMAT).parse(string)
        SimpleDateFormat(TIMEZONE_DATE_TIME_FORMAT, Locale.getDefault()).format(parsedDate!!)
    } catch (e: Exception) {
        AppLogger.logger.log("$string parseToUtcFormat failed")
        ""
    }
}

fun getTimeMillisFromStandardDateTime(string: String): Long? {
    return try {
        // Returns null instead of throwing when the text does not match the colon-separated
        // pattern.
        SimpleDateFormat(STANDARD_DATE_TIME_FORMAT, Locale.getDefault()).parse(string)!!.time
    } catch (e: Exception) {
        AppLogger.logger.log("$string getTimeMillisFromStandardDateTime failed")
        null
    }
}

fun convertDateTimeForReceipt(millis: Long = getCurrentTimeMillis()): String {
    val date = Date(millis)
    val dateFormat = SimpleDateFormat(RECEIPT_DATE_TIME_FORMAT, Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(date)
}

fun currentDateTimeForMessage(): String {
    val dateFormat = SimpleDateFormat(MESSAGE_DELETION_DATE_FORMAT, Locale.getDefault())
    return dateFormat.format(getCurrentTimeMillis())
}

fun convertMillisTo12HourFormat(millis: Long, timezone: TimeZone = TimeZone.getDefault()): String {
    val date = Date(millis)

    // No time zone is set on construction, so the timezone parameter alone decides the clock
    // shown, for example 2:05 PM.
    val dateFormat = SimpleDateFormat(OUTPUT_EARNING_TIME_FORMAT)
    dateFormat.timeZone = timezone

    return dateFormat.format(date)
}

@SuppressLint("SimpleDateFormat")
fun formatDate(
    dateString: String,
    dateInputPattern: String,
    dateOutPutPattern: String
): String {
    // Picks the java.time path on API 26 and above and the SimpleDateFormat path otherwise. Both
    // use the English locale, so month names do not follow the device language.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        formatDateAboveOreo(dateString, dateInputPattern, dateOutPutPattern)
    } else {
        formatDateBelowOreo(dateString, dateInputPattern, dateOutPutPattern)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
private fun formatDateAboveOreo(
    dateString: String,
    dateInputPattern: String,
    dateOutPutPattern: String
): String {
    val inputFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(dateInputPattern, Locale.ENGLISH)
    val outputFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(dateOutPutPattern, Locale.ENGLISH)
    // Parsing into a LocalDate keeps only the date fields, so the output pattern must contain date
    // letters only. A mismatched input throws DateTimeParseException to the caller.
    return outputFormat.format(LocalDate.parse(dateString, inputFormat)) ?: ""
}

private fun formatDateBelowOreo(
    dateString: String,
    dateInputPattern: String,
    dateOutPutPattern: String
): String {
    val inputFormat = SimpleDateFormat(dateInputPattern, Locale.ENGLISH)
    val outputFormat = SimpleDateFormat(dateOutPutPattern, Locale.ENGLISH)
    // A mismatched input throws ParseException here. It is not caught, so it reaches the caller of
    // formatDate.
    val date: Date? = inputFormat.parse(dateString)
    return if (date != null) {
        outputFormat.format(date)
    } else ""
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getTodayTimeFormat(dateTime: String): String {
    val sdf = SimpleDateFormat(INPUT_DATE_FORMAT_ALL, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    // The input is read as UTC, but timeFormat keeps the device zone, so the result is the local
    // clock time of that instant.
    val date = sdf.parse(dateTime)
    val timeFormat = SimpleDateFormat(OUTPUT_EARNING_TIME_FORMAT, Locale.getDefault())
    return timeFormat.format(date)
}

fun getDayOfMonthFromFormatDate(date: String): Int {
    val monthDay: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        formatDate(date, INPUT_DATE_FORMAT, DATE_FORMAT)
    } else {
        formatDate(date, INPUT_DATE_FORMAT, DATE_FORMAT)
    }
    // For input ending in 07, the DATE_FORMAT output is "07", which gives 7. Any non-digit result
    // falls back to 0.
    return if (TextUtils.isDigitsOnly(monthDay)) monthDay.toInt() else 0
}

fun getGreetingNow(context: Context): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = getCurrentTimeMillis()
    val timeOfDay: Int = calendar.get(Calendar.HOUR_OF_DAY)
    return context.resources.getString(
        when {
            // Hours 0 to 11 give the morning text, 12 to 17 the afternoon text, and 18 to 23 the
            // evening text, using the device zone.
            timeOfDay < 12 -> R.string.text_greet_morning
            timeOfDay < 18 -> R.string.text_greet_afternoon
            else -> R.string.text_greet_evening
        }
    )
}

/**
 * The month is zero-based, as Calendar expects. The time-of-day fields keep their current values,
 * but only the date is printed.
 */
fun formatDate(year: Int, month: Int, day: Int): String {
    val formatter = SimpleDateFormat(INPUT_DATE_FORMAT)
    val calendar = Calendar.getInstance().apply {
        set(year, month, day)
    }
    return formatter.format(calendar.time)
}

@Throws(ParseException::class)
fun addXCalenderUnits(type: DateUnit, date: String, x: Int):String{
    val formatter = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.getDefault())
    val cal = Calendar.getInstance()
    // An unparseable string throws ParseException. A null parse result falls back to the device's
    // current date.
    cal.time = formatter.parse(date) ?: Date()
    when(type){
        // Calendar.add carries overflow into larger fields and clamps the day, so adding one month
        // to the 31st of a month lands on the last day of a shorter month.
        DateUnit.DAY-> cal.add(Calendar.DAY_OF_MONTH, x)
        DateUnit.MONTH-> cal.add(Calendar.MONTH, x)
        DateUnit.YEAR-> cal.add(Calendar.YEAR, x)
    }
    return formatter.format(cal.time)
}

fun getMonthName(month: Int, context: Context): String {
    val months = context.resources.getStringArray(R.array.months)
    // Indexes R.array.months directly, so month must be a valid zero-based index into that array.
    return months[month]
}

fun String.isoToMillis() = getMsFromUtcDateTimeString(this)

/**
 * Yields null when the string does not parse, otherwise the instant in AKIRA_DATE_TIME_FORMAT in
 * the device zone.
 */
fun String.isoToAkiraFormat() = this.isoToMillis()?.let {
    it.format(AKIRA_DATE_TIME_FORMAT)
}

fun millisToIso(millis: Long, timezone: TimeZone = TimeZone.getDefault()): String {
    val date = Date(millis)
    val dateFormat = SimpleDateFormat(INPUT_DATE_FORMAT_ALL, Locale.getDefault())
    dateFormat.timeZone = timezone
    return dateFormat.format(date)
}

/**
 * Every helper that calls this sees the NTP-corrected time when NtpTimeManager has one.
 */
fun getCurrentTimeMillis() = NtpTimeManager.getCurrentTimeMillis() ?: System.currentTimeMillis()

fun getMsFromDateTimeString(dateTimeString: String): Long? {
    return try {
        // No zone is set, so the text is read as device-local time despite the trailing Z.
        // getMsFromUtcDateTimeString reads the same text as UTC.
        val sdf = SimpleDateFormat(INPUT_DATE_FORMAT_ALL, Locale.getDefault())
        val timestamp = sdf.parse(dateTimeString)
        timestamp.time
    } catch (e: ParseException) {
        null
    }
}

fun getMsFromUtcDateTimeString(dateTimeString: String): Long? {
    return try {
        val formatter = SimpleDateFormat(INPUT_DATE_FORMAT_ALL, Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        formatter.parse(dateTimeString).time
    } catch (e: ParseException) {
        null
    }
}

fun getMillisForDateTimeString(dateTimeString: String): Long {
    val formatter = SimpleDateFormat(INPUT_DATE_FORMAT_ALL, Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    // Unlike the nullable variant above, a parse failure throws here.
    return formatter.parse(dateTimeString).time
}

fun getDayMonthTimeFormat(date: String?): String? {
    var returnDateTime = date
    val uctDateFormat = SimpleDateFormat(INPUT_DATE_FORMAT_ALL, Locale.getDefault())
    val dateFormat = SimpleDateFormat(OUTPUT_DATE_FORMAT_DAY_MONTH_TIME, Locale.getDefault())
    uctDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    dateFormat.timeZone = TimeZone.getDefault()
    try {
        // A null input is returned as null, and an unparseable input is returned unchanged.
        val parsedDate = uctDateFormat.parse(date ?: return returnDateTime)
        returnDateTime = dateFormat.format(parsedDate)
    } catch (ee: ParseException) {
        ee.printStackTrace()
    }
    return returnDateTime
}

fun getMonthFormat(date: String): String {
    return formatDate(date, INPUT_DATE_FORMAT, MONTH_NAME_FORMAT)
}

fun getDayAndMonthFromDate(date: String): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        formatDate(date, INPUT_DATE_FORMAT, DAY_MONTH_FORMAT)
    } else {
        formatDate(date, INPUT_DATE_FORMAT, DAY_MONTH_FORMAT)
    }
}

/**
 * Compares yyyy-MM-dd strings in the device zone against the device clock, not the NTP-corrected
 * time.
 */
fun isToday(timeMillis: Long): Boolean {
    val sdf = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.getDefault())
    val getDbAgoDate = sdf.format(Date(timeMillis))
    val todayDateTimeString = sdf.format(Date())
    return (getDbAgoDate == todayDateTimeString)
}

fun isDateSameOrGreaterAsToday(date: Long): Boolean {
    val currentTime = getCurrentTimeMillis()
    // The argument is epoch seconds and is scaled to milliseconds. Any future instant counts as
    // true, and a past instant counts only if it falls on the same device-zone day as now.
    return if (date * MS_PER_SECOND > currentTime) {
        true
    } else {
        val sdf = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.ENGLISH)

        val dateString =
            sdf.format(date * MS_PER_SECOND)
        val todayDate = sdf.format(Date(currentTime))
        dateString == todayDate
    }
}

fun isTodayBetween(startDate: String, endDate: String?): Boolean {
    val df = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.getDefault())
    return try {
        val date1: Date? = df.parse(startDate)
        // A null end date leaves the range open-ended. Parse failures are logged and give false.
        val date2: Date? = if (endDate != null) df.parse(endDate) else null
        if (date1 != null) isTodayBetween(date1, date2) else false
    } catch (e: Exception) {
        AppLogger.logger.error(e, "unexpected exception when trying to parse date")
        false
    }
}

fun isTodayBetween(startDate: Date, endDate: Date?): Boolean {
    // Uses NTP time when available, otherwise the device clock.
    val time = NtpTimeManager.getCurrentTimeMillis()?.let { Date(Timestamp(it).time) } ?: Date()
    // These setters change the caller's Date objects in place, moving startDate to 00:00:00. The
    // milliseconds field is left as it is.
    startDate.hours = 0
    startDate.minutes = 0
    startDate.seconds = 0

    return when (endDate) {
        null -> time.time >= startDate.time
        else -> {
            // Extends the end to 23:59:59 so that the whole last day is inside the range.
            endDate.hours = 23
            endDate.minutes = 59
            endDate.seconds = 59
            startDate.time <= time.time && time.time <= endDate.time
        }
    }
}

fun getFormattedDateForInvalidAttempts(date: String?): String? {
    val formatSource = SimpleDateFormat(INVALID_ATTEMPT_DATA_DATE_FORMAT, Locale.getDefault())
    val formatDestination = SimpleDateFormat(INVALID_ATTEMPT_UI_DATE_FORMAT, Locale.getDefault())
    formatSource.timeZone = TimeZone.getTimeZone("UTC")
    formatDestination.timeZone = TimeZone.getDefault()
    var formattedDate = date
    try {
        // A null input is returned as null, and an unparseable input is returned unchanged.
        // Otherwise the UTC instant is shown in the device zone.
        val parsedDate = formatSource.parse(date ?: return formattedDate)
        formattedDate = formatDestination.format(parsedDate)
    } catch (ee: ParseException) {
        ee.printStackTrace()
    }
    return formattedDate
}

fun getCurrentDate(): String {
    val dateFormatter = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.getDefault())
    return dateFormatter.format(Date())
}

fun String.getDateInFormat(format: String): Date? {
    return try {
        // Any parse failure gives null instead of an exception.
        SimpleDateFormat(format, Locale.getDefault()).parse(this)
    } catch (ex: Exception) {
        null
    }
}

fun getDates(startDate: String, endDate: String): List<String> {
    val dates = mutableListOf<String>()
    // Takes dd/MM/yyyy input and emits yyyy-MM-dd strings.
    val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val outputFormat = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.getDefault())

    val date1: Date?
    val date2: Date?
    try {
        date1 = inputFormat.parse(startDate)
        date2 = inputFormat.parse(endDate)
    } catch (e: ParseException) {
        AppLogger.logger.error(e, "failed to generate dates")
        return emptyList()
    } catch (e: Exception) {
        AppLogger.logger.error(e, "unexpected exception when trying to parse date")
        return emptyList()
    }

    val cal1 = Calendar.getInstance()
    cal1.time = date1
    val cal2 = Calendar.getInstance()
    cal2.time = date2

    // Includes both ends, one entry per day. If the start is after the end, the loop never runs
    // and the list is empty.
    while (!cal1.after(cal2)) {
        dates.add(outputFormat.format(cal1.time))
        cal1.add(Calendar.DATE, 1)
    }
    return dates
}

fun getCurrentDateTimeWithUtcFormat(): String {
    return try {
        val dateFormat = SimpleDateFormat(TIMEZONE_DATE_TIME_FORMAT, Locale.getDefault())
        dateFormat.format(getCurrentTimeMillis())
    } catch (e: Exception) {
        AppLogger.logger.log("getCurrentDateTimeWithUtcFormat failed")
        ""
    }
}

fun getTotalDaysInMonth(month: Int, year: Int): Int {
    val calendar: Calendar = Calendar.getInstance()
    // The day is set to 1 before the month so that a current day such as the 31st cannot roll into
    // the next month. The month argument is 1-based and is converted to Calendar's 0-based month.
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.MONTH] = month - 1
    calendar[Calendar.YEAR] = year
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

@Throws(ParseException::class)
fun isDateGreaterThanExpectedDate(date: String?): Boolean {
    // A null argument fails here before any parsing. The result is true only once the current time
    // is strictly past the parsed instant.
    val handoverMs = getMsFromDateTimeStringFromHandover(date!!)
    return getCurrentTimeMillis() - handoverMs > 0
}

@Throws(ParseException::class)
fun getMsFromDateTimeStringFromHandover(dateTimeString: String): Long {
    // The Z letter expects a numeric offset such as +0800 in the input.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    val timestamp = formatter.parse(dateTimeString)
    return timestamp.time
}

fun getNumOfDaysInBetweenInclusive(startDate: String?, endDate: String?): Int {
    var returnValue = 0

    val sdf = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.getDefault())
    // Both dates are read as UTC midnights, so their difference is an exact multiple of
    // MS_PER_DAY. For example, the 1st to the 3rd of a month differs by 2 days, which gives 3.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        val fromTime = startDate?.let { sdf.parse(it)?.time }
        val toTime = endDate?.let { sdf.parse(it)?.time }
        // If either value is null the result stays 0. Any exception is logged and also gives 0.
        if (fromTime != null && toTime != null) {
            returnValue = ((toTime - fromTime) / MS_PER_DAY).toInt() + 1
        }
        returnValue

    } catch (e: Exception) {
        AppLogger.logger.error(e, "failed to generate dates")
        return 0
    }
}

fun hasIntervalElapsedSinceLastSync(lastSyncAt: Long?, interval: Long): Boolean {
    // If this condition returns true it means either:
    // 1. Sync has never synced yet so we need to sync everything
    // 2. The interval between now and the last sync has elapsed
    return lastSyncAt == null ||
            lastSyncAt + interval < getCurrentTimeMillis()
}

fun formatDurationMillis(duration: Long): String {
    val units = arrayOf("ms", "s", "mins", "hours", "days", "months", "years")
    val milestones =
        longArrayOf(1, MS_PER_SECOND, MS_PER_MINUTE, MS_PER_HOUR, MS_PER_DAY, MS_PER_MONTH, MS_PER_YEAR)
    // Returns the first unit whose next milestone exceeds the duration, truncating the value. For
    // example, 90000 ms is not under 1000 or 60000 but is under 3600000, so 90000 / 60000 gives "1
    // mins".
    for (j in 0 until milestones.size - 1) {
        if (duration < milestones[j + 1]) {
            val time = duration / milestones[j]
            return "$time ${units[j]}"
        }
    }
    // Durations of a 365-day year or more are shown in years.
    return "${duration / MS_PER_YEAR} ${units[6]}"
}

fun isPhoneTimeNotAccurate(serverTime: Long?): Boolean {
    // With no server time to compare against, the phone time is treated as accurate.
    if (serverTime == null) {
        return false
    }

    val timeDifferenceInMs = getCurrentTimeMillis() - serverTime
    // toHours truncates toward zero, so any difference under one hour in either direction passes.
    // For example, 59 minutes gives 0 and false, while 61 minutes gives 1 and true.
    return TimeUnit.MILLISECONDS.toHours(timeDifferenceInMs) != 0L
}
