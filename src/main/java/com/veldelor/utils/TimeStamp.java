package com.veldelor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Conversions between formatted date strings and epoch timestamps; every parse and format here
 * uses a new SimpleDateFormat per call.
 */
public class TimeStamp {

	private final static String DATE_FORMAT = "dd-MM-yyyy";
	private final static String FULL_DATE_FORMAT = "dd MM yyyy  hh:mm a";
	private final static String TIME_FORMAT = "hh:mm:ss a";


	/**
	 * Get the equivalent UTC time in seconds for date time , base on defualt time zone
	 *
	 * @param dateTime : Date Time
	 * @param format   :Format of the Date/Time provided
	 */
	public static long formatToSeconds(String dateTime, String format) {
		// The string is read as a wall-clock time in the device's default zone.
		return formatToSeconds(dateTime, format, TimeZone.getDefault());
	}

	/**
	 * Get the equivalent UTC time in seconds for date time , base on given formatting and time zone
	 *
	 * @param dateTime : Date Time
	 * @param format   :Format of the Date/Time provided
	 */
	public static long formatToSeconds(String dateTime, String format, TimeZone timeZone) {
		try {
			// Locale.ENGLISH makes month and AM/PM text parse the same whatever the device
			// language is.
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
			sdf.setTimeZone(timeZone);
			Date date;
			date = sdf.parse(dateTime);
			// Milliseconds are truncated, e.g. 1 500 ms gives 1 s.
			return TimeUnit.MILLISECONDS.toSeconds(date.getTime());

		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Unparseable input returns 0, which is 01-01-1970 00:00 UTC, and callers get no other
		// signal.
		return 0l;
	}

	/**
	 * @param millis :   Time stamp in milliseconds
	 * @param format :   Date Format
	 *               <p   /> Note : all the TimeZone is from default
	 */
	public static String millisToFormat(String millis, String format) {
		TimeZone timeZone = TimeZone.getDefault();
		// A null or non-numeric string throws NumberFormatException.
		return millisToFormat(Long.parseLong(millis), format, timeZone);
	}

	/**
	 * @param millis :   Time stamp in milliseconds
	 *               <p   /> Note : formatted with the full date format in the default TimeZone
	 */
	public static String millisToFormat(String millis) {
		TimeZone timeZone = TimeZone.getDefault();
		return millisToFormat(Long.parseLong(millis), FULL_DATE_FORMAT, timeZone);
	}

	/**
	 * @param millis :   Time stamp in milliseconds
	 * @param format :   Date Format
	 *               <p />Note : all the TimeZone is from UTC/GMT
	 */
	public static String millisToFormatDefault(long millis, String format) {

		SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
		// Output is always in GMT, whatever the default zone is.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		// DateFormat.format accepts a Number and reads it as epoch milliseconds.
		return dateFormat.format(millis);
	}



	/**
	 * @param millis :   Time stamp in milliseconds
	 * @param format :   Date Format
	 */
	public static String millisToFormat(long millis, String format) {

		return millisToFormat(millis, format, TimeZone.getDefault());
	}

	/**
	 * @param millis :   Time stamp in milliseconds
	 * @param format :   Date Format
	 */
	public static String millisToFormat(long millis, String format, TimeZone timeZone) {

		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTimeInMillis(millis);

		// Text fields follow the device locale here, unlike the English parsing above.
		SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
		dateFormat.setTimeZone(timeZone);

		return dateFormat.format(calendar.getTime());
	}

	/**
	 * @param millis :   Time stamp in milliseconds
	 * @return The time formatted with the full date format in the default TimeZone
	 */
	public static String millisToFormat(Long millis) {
		TimeZone timeZone = TimeZone.getDefault();
		// Unboxing a null Long throws NullPointerException.
		return millisToFormat(millis.longValue(), FULL_DATE_FORMAT, timeZone);
	}

	/**
	 * @param inSeconds : Date in the dd-MM-yyyy format
	 * @return An UTC time stamp( in seconds ) of the following day at 23 : 59 : 59
	 */

	public static long getUTCEndOfDayInSeconds(String inSeconds) {
		return getUTCEndOfDayInSeconds(inSeconds, DATE_FORMAT);
	}

	/**
	 * @param inSeconds : Date in the dd-MM-yyyy format
	 * @return An UTC time stamp( in seconds ) of the date at 00 : 00 : 00
	 */
	public static long getUTCStartOfDayInSeconds(String inSeconds) {
		return getUTCStartOfDayInSeconds(inSeconds, DATE_FORMAT);
	}

	/**
	 * @return An UTC time stamp( in seconds ) of the day after the current date at 23 : 59 : 59
	 */
	public static long getUTCEndOfDayInSeconds() {
		return getUTCEndOfDayInSeconds(null, DATE_FORMAT);
	}

	/**
	 * @return An UTC time stamp( in seconds ) of the current date at 00 : 00 : 00
	 */
	public static long getUTCStartOfDayInSeconds() {
		return getUTCStartOfDayInSeconds(null, DATE_FORMAT);
	}

	/**
	 * @return An UTC time stamp( in seconds ) of the day after the given date at 23 : 59 : 59
	 */

	public static long getUTCEndOfDayInSeconds(String date, String format) {

		// The date is parsed in the default zone but the day fields are set in UTC. In UTC+05:30,
		// "10-03-2020" parses to 09-03 18:30 UTC, so the day used is 09-03.
		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		Calendar c = Calendar.getInstance(timeZone);

		// A null date uses the current time.
		if (date != null) {
			long millies = formatToSeconds(date, format);
			c.setTimeInMillis(millies * 1000);
		}
		// set the calendar to next day date
		c.add(Calendar.DATE, 1);
		// set the calendar to last hour of the day
		c.set(Calendar.HOUR_OF_DAY, 23);
		// set the calendar to last minute of the day
		c.set(Calendar.MINUTE, 59);
		// set the calendar to last second of the day
		c.set(Calendar.SECOND, 59);
		// set the calendar to last millisecond of the day
		c.set(Calendar.MILLISECOND, 999);

		Logger.e("UTC End Date Time: " + millisToFormat(c.getTimeInMillis(), FULL_DATE_FORMAT, timeZone));
		// The .999 milliseconds are dropped, so the result ends on second :59.
		return TimeUnit.MILLISECONDS.toSeconds(c.getTimeInMillis());
	}

	/**
	 * @param date
	 * @param format
	 * @return An UTC time stamp( in seconds ) of the given date at 00:00:00
	 */
	public static long getUTCStartOfDayInSeconds(String date, String format) {

		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		Calendar c = Calendar.getInstance(timeZone);

		if (date != null) {
			long millies = formatToSeconds(date, format, timeZone);
			c.setTimeInMillis(millies * 1000);
		}
		// set the calendar to first hour of the day
		c.set(Calendar.HOUR_OF_DAY, 00);
		// set the calendar to first minute of the day
		c.set(Calendar.MINUTE, 00);
		// set the calendar to first second of the day
		c.set(Calendar.SECOND, 00);
		// set the calendar to first millisecond of the day
		c.set(Calendar.MILLISECOND, 00000);

		Logger.e("UTC Start Date Time: " + millisToFormat(c.getTimeInMillis(), FULL_DATE_FORMAT, timeZone));
		return TimeUnit.MILLISECONDS.toSeconds(c.getTimeInMillis());
	}

}
