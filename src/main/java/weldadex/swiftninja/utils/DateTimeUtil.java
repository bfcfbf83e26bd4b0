package weldadex.swiftninja.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import logging.AppLogger;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;

public class DateTimeUtil {

  public static final long   MS_PER_MINUTE                  = 60_000;
  public static final long   MS_PER_HOUR                    = 60 * MS_PER_MINUTE;
  public static final long   MS_PER_DAY                     = 24 * MS_PER_HOUR;
  /**
   * A month is counted as 30 days and a year as 365 days. Durations formatted with these are
   * approximate.
   */
  public static final long   MS_PER_MONTH                   = 30 * MS_PER_DAY;
  public static final long   MS_PER_YEAR                    = 365 * MS_PER_DAY;
  public static final long   MS_PER_SECOND                  = 1_000;
  /**
   * 'Z' is a quoted literal, not an offset. The digits follow whatever time zone the formatter
   * uses.
   */
  public static final String MESSAGE_DELETION_DATE_FORMAT   = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
  public static final String POH_DATE_TIME_FORMAT           = "dd/MM/yyyy HH:mm:ss";
  public static final String PERFORMANCE_DATA_DATE_FORMAT   = "yyyy-MM-dd";
  public static final String PERFORMANCE_DISPLAY_DATE_FORMAT= "dd/MM/yyyy";
  public static final String PERFORMANCE_DAY_DATE_FORMAT    = "EEE dd/MM/yyyy";
  public static final String PERFORMANCE_BAR_CHART_DATE_FORMAT = "dd/MM";
  public static final String INBOX_MESSAGE_DATE_FORMAT      = "dd MMM yyyy hh:mm";
  public static final String RECEIPT_DATE_TIME_FORMAT       = "dd/MM/yyyy hh:mm a";
  private static final String LOG_TAG                              = "DATE_TIME_UTIL";

  /**
   * Convert given date time to API request format
   *
   * @param timeInMs time in milliseconds
   * @return the given time converted in api request format
   */
  public static String convertDateTimeForApiRequest(long timeInMs) {
    Date date = new Date(timeInMs);
    // Unquoted Z writes a numeric offset such as +0800.
    String outputDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
    SimpleDateFormat sdf = new SimpleDateFormat(outputDateTimeFormat, Locale.getDefault());
    sdf.setTimeZone(TimeZone.getDefault());
    return sdf.format(date);
  }

  public static String convertDateTimeForReceipt(long timeInMs) {
    Date date = new Date(timeInMs);
    SimpleDateFormat sdf = new SimpleDateFormat(RECEIPT_DATE_TIME_FORMAT, Locale.getDefault());
    sdf.setTimeZone(TimeZone.getDefault());
    return sdf.format(date);
  }

  /**
   * format the date into the pre-defined format
   *
   * @param year  e.g. datePicker.getYear()
   * @param month e.g. datePicker.getMonth()
   * @param day   e.g. datePicker.getDayOfMonth()
   * @return formated date
   */
  public static String formatDate(int year, int month, int day) {
    String outputFormat = "yyyy-MM-dd";
    // Calendar months are 0-based, so month 0 is January. Time-of-day fields keep their current
    // values, but they are not part of this pattern.
    SimpleDateFormat sdf = new SimpleDateFormat(outputFormat);
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, day);
    Date date = calendar.getTime();
    return sdf.format(date);
  }

  /**
   * Format Milliseconds to string time.
   *
   * @param milliseconds in milliseconds (ms)
   * @return string represents total milliseconds
   */
  public static String formatDurationMillis(Long milliseconds) {
    // Picks the unit whose upper limit the value is below and truncates. Example: 90000 ms is
    // below MS_PER_HOUR, so 90000 / MS_PER_MINUTE = 1 minute. A negative value falls into the ms
    // unit. A null argument throws when unboxed.
    String suffix;
    String[] durationUnitsSuffix =
        {"ms", "s", " mins", " hours", " days", " months", " years"};
    Long[] durationUnitsLimit = { 1L, MS_PER_SECOND, MS_PER_MINUTE, MS_PER_HOUR,
        MS_PER_DAY, MS_PER_MONTH, MS_PER_YEAR, Long.MAX_VALUE };
    int i = 0;

    // durationUnitsLimit has one more entry than the suffixes. Entry i + 1 is the exclusive upper
    // bound for suffix i.
    while ( i < durationUnitsLimit.length - 1) {
      if (milliseconds < durationUnitsLimit[i + 1]) {
        suffix = durationUnitsSuffix[i];
          return milliseconds / durationUnitsLimit[i] + " " + suffix;
      }
      ++i;
    }
    // Reached only for Long.MAX_VALUE, since every smaller value is below the last limit.
    return milliseconds / durationUnitsLimit[durationUnitsLimit.length - 2]
        + " " + durationUnitsSuffix[durationUnitsSuffix.length - 1];
  }

  /**
   * get the current date formatted as yyyy-MM-dd
   *
   * @return string containing the current date in the format of yyyy-MM-dd
   */
  public static String getCurrentDate() {
    String outputFormat = "yyyy-MM-dd";
    SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
    return sdf.format(new Date());
  }

  /**
   * Get the current date time in  yyyy-MM-dd'T'HH:mm:ss.SSS'Z' which is used for messages
   *
   * @return the current date time in yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
   */
  public static String getCurrentDateTimeForMessage() {
    SimpleDateFormat sdf =
        new SimpleDateFormat(MESSAGE_DELETION_DATE_FORMAT, Locale.getDefault());
    // Uses the synced clock from getCurrentTimeMillis(), formatted in the default time zone.
    return sdf.format(getCurrentTimeMillis());
  }

  /**
   * get the current date time formatted as yyyy-MM-dd HH:mm:ss in the Singapore time zone
   *
   * @return string containing the current date time, or an empty string if formatting fails
   * @Deprecated DateFormats are not thread safe thus this might error
   */
  @Deprecated public static String getCurrentTimeDate() {
    String timeFormat = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.getDefault());
    sdf.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
    String strDate = "";
    try {
      strDate = sdf.format(getCurrentTimeMillis());
    } catch (IllegalArgumentException e) {
      AppLogger.exception(e, "failed to getCurrentTimeDate");
    }
    return strDate;
  }

  public static String getCurrentDateTimeForReceipt() {
    return convertDateTimeForReceipt(getCurrentTimeMillis());
  }

  /**
   * get the current time in millis
   *
   * @return long containing the current time in millis
   */
  public static long getCurrentTimeMillis() {
    // The USE_DEVICE_TIME preference takes priority. Otherwise the synced provider is used, and
    // the device clock is the fallback when the provider returns null.
    if (NVDriverApplication.getPreferences().getBoolean("USE_DEVICE_TIME", false)) {
      return System.currentTimeMillis();
    }

    Long curTime = timesync.NtpTimeManager.INSTANCE.getCurrentTimeMillis();
    if (curTime != null) return curTime;

    return System.currentTimeMillis();
  }


  /**
   * Generates a list of dates between the startDate and endDate inclusive.
   *
   * @param startDate The start date
   * @param endDate   the end date
   * @return list<String> of all the dates between the start and end date
   */
  public static List<String> getDates(String startDate, String endDate) {
    // Reads dd/MM/yyyy and writes yyyy-MM-dd, with both ends included. A start two days before the
    // end gives three entries. An end before the start gives an empty list, and so does any parse
    // failure, including null input.
    List<String> dates = new ArrayList<>();
    SimpleDateFormat simpleDateFormatRead =
        new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    SimpleDateFormat simpleDateFormatWrite =
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Date start;
    Date end;
    try {
      start = simpleDateFormatRead.parse(startDate);
      end = simpleDateFormatRead.parse(endDate);
    } catch (ParseException e) {
      AppLogger.exception(e, "failed to generate dates");
      return new ArrayList<>();
    } catch (Exception e) {
      AppLogger.exception(e, "unexpected exception when trying to parse date");
      return new ArrayList<>();
    }
    Calendar startCal = Calendar.getInstance();
    startCal.setTime(start);
    Calendar endCal = Calendar.getInstance();
    endCal.setTime(end);

    while (!startCal.after(endCal)) {
      Date time = startCal.getTime();
      String date = simpleDateFormatWrite.format(time);
      dates.add(date);
      // Adding to Calendar.DATE rolls over month and year boundaries.
      startCal.add(Calendar.DATE, 1);
    }
    return dates;
  }

  /**
   * get the internal device's current time greeting time.
   *
   * @param context context used to retrieve resource
   * @return a string value of corresponding greeting from current device time
   */
  public static String getGreetingNow(Context context) {
    Calendar rightNow = Calendar.getInstance();
    rightNow.setTimeInMillis(getCurrentTimeMillis());
    int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
    String greeting;
    // Hours 0–11 are morning, 12–17 afternoon and 18–23 evening, in the default time zone.
    if (currentHour < 12) {
      greeting =
          context.getResources().getString(R.string.text_greet_morning);
    } else if (currentHour < 18) {
      greeting =
          context.getResources().getString(R.string.text_greet_afternoon);
    } else {
      greeting =
          context.getResources().getString(R.string.text_greet_evening);
    }

    return greeting;
  }

  /**
   * Retrieve the Month name when Month is in integer format
   *
   * @param month   format like 0 = January, 1 = February ...
   * @param context context used to retrieve resource
   * @return the name of the month
   */
  public static String getMonthName(int month, Context context) {
    String string;
    // month is an index into R.array.months. A value outside its bounds throws.
    string = context.getResources().getStringArray(R.array.months)[month];
    return string;
  }

  /**
   * this method will take in the date time string from Handover and convert it to ms.
   *
   * @param datetimeInString expected date time string in the format yyyy-MM-dd'T'HH:mm:ssZ
   * @return returns the equivalent string representation of the inputted date string in milliseconds
   * @throws ParseException is thrown when there is a parsing error in the date time string from Handover.
   */
  public static long getMsFromDateTimeStringFromHandover(String datetimeInString) throws
      ParseException {
    // The input must carry a numeric offset such as +0800. A ParseException is passed on to the
    // caller.
    try {
      SimpleDateFormat sdf =
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
      Date date = sdf.parse(datetimeInString);
      return date.getTime();
    } catch (ParseException e) {
      throw e;
    }
  }

  /**
   * Get the next coming half hour in Date
   *
   * @return A date of the next coming half hour
   */
  public static Date getNextHalfHourInDate() {
    // Round the current time up to the next half hour
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(getCurrentTimeMillis());
    // Example: 10:15 becomes 10:30:00, and 10:30 or 10:45 becomes 11:00:00. Only minutes and
    // seconds are set; milliseconds keep their current value.
    if (calendar.get(Calendar.MINUTE) < 30) {
      calendar.set(Calendar.MINUTE,30);
    } else {
      calendar.add(Calendar.HOUR_OF_DAY,1);
      calendar.set(Calendar.MINUTE,0);
    }
    calendar.set(Calendar.SECOND,0);
    return calendar.getTime();
  }

  /**
   * Get the required date time format
   *
   * @param timeInMs The given time in ms format
   * @return A string representation of date time in dd/MM/yyyy HH:mm:ss
   */
  public static String getPohDateTimeFormat(long timeInMs) {
    Date date = new Date(timeInMs);
    SimpleDateFormat sdf = new SimpleDateFormat(POH_DATE_TIME_FORMAT,Locale.getDefault());
    return sdf.format(date);
  }

  /**
   * Check if input date time is greater than expected date time
   *
   * @param dateTime        String of input date time
   *
   * @return true or false depending on input parameters
   */
  public static boolean isDateGreaterThanExpectedDate(String dateTime) {
    try {
      long inputTimeInMs = DateTimeUtil.getMsFromDateTimeStringFromHandover(dateTime);
      // Returns true only when the parsed time is strictly before now. An unparseable string gives
      // false.
      return DateTimeUtil.getCurrentTimeMillis() - inputTimeInMs > 0;
    } catch (ParseException parseException) {
      return false;
    }
  }

  /**
   * Checks if deliveryDate is the same day or a future date
   *
   * @param deliveryDate delivery date in epoch in seconds
   * @return true if same day or future
   */
  public static boolean isDateSameOrGreaterAsToday(Long deliveryDate) {
    long currentTimeInMilliseconds = DateTimeUtil.getCurrentTimeMillis();
    // deliveryDate is in seconds. Any future instant returns true. A past one counts only if its
    // local yyyy-MM-dd string equals today's.
    long deliveryDateMilli = deliveryDate * 1000L;
    if (deliveryDateMilli > currentTimeInMilliseconds) {
      return true;
    } else {
      SimpleDateFormat sdfFile = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      String formattedDeliveryDay = sdfFile.format(new Date(deliveryDateMilli));
      String formattedCurrentDay = sdfFile.format(new Date(currentTimeInMilliseconds));
      return formattedDeliveryDay.equals(formattedCurrentDay);
    }
  }

  public static boolean isDeviceTimePast830AM() {
    Calendar rightNow = Calendar.getInstance();
    rightNow.setTimeInMillis(getCurrentTimeMillis());
    int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
    int minutes = rightNow.get(Calendar.MINUTE);
    // True from 08:30 onward in the default zone. 08:29 gives false; 08:30 and 09:00 give true.
    return currentHour > 8 || (currentHour == 8 && minutes >= 30);
  }

  /**
   * Check if the inputted timstamp (ms) has a difference of at least 1 hour or more from the local phone time.
   * @param timeInMs The given time in ms format
   * @return True is the inputted time has a difference of at least 1 hour or more
   */
  public static boolean isPhoneTimeNotAccurate(Long timeInMs) {
    if (timeInMs == null) return false;

    long currentLocalTime = DateTimeUtil.getCurrentTimeMillis();
    long diffInMs = currentLocalTime - timeInMs;
    // toHours truncates toward zero, so a 59-minute gap in either direction gives 0 and false. A
    // 61-minute gap gives ±1 and true.
    long diffInHr = TimeUnit.MILLISECONDS.toHours(diffInMs);

    return diffInHr != 0;
  }
}
