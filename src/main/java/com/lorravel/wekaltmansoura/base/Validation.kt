/*
 * Stateless top-level helpers for an Android app: input checks for emails, phones, passwords,
 * text, numbers and lists; conversions between fixed text date and time patterns; strings for the
 * current date, week and month; date and time comparisons; reverse geocoding; and a share chooser.
 * Each converter builds new SimpleDateFormat objects on every call, fixed to Locale.ENGLISH and
 * the device time zone, then parses with one pattern and formats with another. Most converters
 * catch ParseException only to print it, so the !! on the null result then throws for unparsable
 * or null input. The comparison helpers parse both strings with one pattern and compare epoch
 * milliseconds.
 */
package com.lorravel.wekaltmansoura.base

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.util.Log
import android.util.Patterns

import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Null or whitespace-only input is rejected by isNotEmpty before Android's EMAIL_ADDRESS pattern
 * is tried, so matcher never receives null.
 */
fun validEmail(email: String?): Boolean {
    if (isNotEmpty(email)) return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    else return false
}

/**
 * Turns 24-hour "HH:mm:ss" into 12-hour time with a marker, e.g. "14:05:00" becomes "02:05 PM".
 */
fun convertToHours(time: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = fromFormat.parse(time!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(date!!)
}

/**
 * The pattern letter k counts hours 1 to 24, so "13:05" becomes "01:05 PM".
 */
fun convertToAMHour(time: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("k:mm", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = fromFormat.parse(time!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(date!!)
}

fun getAddress(context: Context?, latitude: Double, longitude: Double, language: String): String? {
    // The address text is produced in the language given by the Locale built from the language
    // code.
    val geocoder = Geocoder(context, Locale(language))
    return try {
        // A failing geocoder (IOException) or no address found (an empty list) gives null.
        val address = geocoder.getFromLocation(latitude, longitude, 1)
        val addressText = address.firstOrNull()?.getAddressLine(0) ?: return null
        // Logs the found address at error level under the tag addressText.
        Log.e("addressText", addressText)
        addressText
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns the first and last day of the current month joined by ", ", each keeping the current
 * time of day. For a 30-day month the day fields are 01 and 30.
 */
fun getCurrentDate(): String {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, 0)
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
    val startDate: String = dateFormat.format(calendar.time)
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    val endDate: String = dateFormat.format(calendar.time)
    return "$startDate, $endDate"
}

/**
 * For "en" the result is only the first letter, e.g. "Monday" gives "M". Any other language drops
 * the first two characters instead, so the name must have at least two characters or substring
 * throws.
 */
fun getDays(context: Context, day: String): String {
    val localization = Localization(context)
    if (localization.currentLanguage == "en")
        return day.substring(0, 1)
    return day.substring(2)
}

/**
 * The remaining converters up to formatDateMedicine share one shape: parse the input with the
 * "from" pattern, then format it with the "to" pattern. Here the output is the two-digit day and
 * the short English month name.
 */
fun formatDate(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * The output has a full weekday name, two spaces, the day, short month and year, plus a trailing
 * space.
 */
fun formatFullDate(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("EEEE  dd MMM yyyy ", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Day, short month and year, then two spaces and the short weekday name.
 */
fun fullDate(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("dd MMM yyyy  EEE", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Day, short month and year, then two spaces and 12-hour time with its marker.
 */
fun fullDateWallet(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("dd MMM yyyy  hh:mm a", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}



/**
 * Keeps only the four-digit year from a full timestamp.
 */
fun formatYear(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

fun formatDateExpiry(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Reverses formatDateExpiry: a "dd MMM yyyy" string goes back to a timestamp, with the time set to
 * midnight because the input has no time.
 */
fun formatDateExpirys(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Accepts a date-only string and shows it like formatDateExpiry.
 */
fun formatDateExpiryy(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Adds a midnight time, giving "yyyy-MM-ddT00:00:00"; getToday depends on this.
 */
fun formatBirthDate(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

fun formatDateHome(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Same output as formatDateHome, but takes a date-only string.
 */
fun formatDateMedicine(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * A ParseException is not caught here and reaches the caller. "03" gives "Mar"; lenient parsing
 * rolls "13" over to the next year's January, giving "Jan".
 */
fun formatMonth(month: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("MM", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("MMM", Locale.ENGLISH)
    val date: Date? = fromFormat.parse(month!!)
    return toFormat.format(date!!)
}

/**
 * Gives the 12-hour time without a marker, e.g. "13:05" becomes "01:05"; convertToAm gives the
 * matching "PM".
 */
fun convertTo12Hour(time: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("k:mm", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("hh:mm", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = fromFormat.parse(time!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(date!!)
}

/**
 * Returns only the AM/PM marker of a 24-hour "k:mm" time.
 */
fun convertToAm(time: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("k:mm", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("a", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = fromFormat.parse(time!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(date!!)
}

/**
 * Reverses convertToAMHour, e.g. "01:05 PM" becomes "13:05".
 */
fun convertToHour(time: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = fromFormat.parse(time!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(date!!)
}

fun convertToHourTest(time: String?): String? {
    // S reads a leading number as milliseconds before the dot, and the output drops it, so
    // "0.14:30:00" becomes "02:30 PM".
    val fromFormat: DateFormat = SimpleDateFormat("S.HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = fromFormat.parse(time!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(date!!)
}

fun convertToHourNormal(time: String?): String? {
    // Same input as convertToHourTest, but the output keeps 24-hour "HH:mm:ss".
    val fromFormat: DateFormat = SimpleDateFormat("S.HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = fromFormat.parse(time!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(date!!)
}

/**
 * There is no try here, so a bad time throws ParseException. The time is parsed onto the epoch's
 * first day, and formatting shows only the time of day, so the result wraps at midnight:
 * "23:50:00" with 15 gives "00:05:00". A negative min subtracts minutes.
 */
fun formatAddMin(date: String?, min: Int): String? {
    val dateFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    val parsedDate: Date? = dateFormat.parse(date!!)
    val cal = Calendar.getInstance()
    cal.time = parsedDate!!
    cal.add(Calendar.MINUTE, min)
    return dateFormat.format(cal.time)
}

fun formatDay(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Seven days before now, keeping the current time of day.
 */
fun getLastWeek(): String {
    val currentCal = Calendar.getInstance()
    currentCal.add(Calendar.DAY_OF_YEAR, -7)
    val sevenDays = currentCal.time
    val weekFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    return weekFormat.format(sevenDays)
}

/**
 * Calendar months count from 0, so 1 is added. Lenient parsing accepts unpadded parts such as a
 * one-digit day, and formatBirthDate turns the result into a midnight timestamp. The final !!
 * holds because formatBirthDate returns a non-null string or throws.
 */
fun getToday(): String {
    val calendar = Calendar.getInstance()
    return formatBirthDate(
        "${calendar[Calendar.YEAR]}-" +
                "${calendar[Calendar.MONTH] + 1}-" +
                "${calendar[Calendar.DAY_OF_MONTH]}"
    )!!
}

fun getCurrentDay(): String {
    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return sdf.format(Date())
}

/**
 * ISO_TIME prints hours, minutes and seconds plus any fraction, e.g. "14:30:05.123". LocalDateTime
 * has no offset, so none is added.
 */
fun getTimeNow(): String {
    val formatter = DateTimeFormatter.ISO_TIME
    return LocalDateTime.now().format(formatter)
}

fun getCurrentTime(): String {
    // 12-hour time with its marker, e.g. "01:45 PM".
    val sdf: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    return sdf.format(Date())
}

/**
 * LocalTime.parse needs ISO text such as "09:30" or "09:30:15". It returns true only when endTime
 * is strictly later, so equal times give false.
 */
fun timeBigger(startTime: String, endTime: String): Boolean {
    val now = LocalTime.parse(startTime)
    val end = LocalTime.parse(endTime)
    return end.isAfter(now)
}

/**
 * Thirty days before now, not a calendar month, keeping the current time of day.
 */
fun getLastMonth(): String {
    val currentCal = Calendar.getInstance()
    currentCal.add(Calendar.DAY_OF_YEAR, -30)
    val thirtyDays = currentCal.time
    val monthFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    return monthFormat.format(thirtyDays)
}

/**
 * Full weekday name followed by 12-hour time, e.g. "Monday 02:05 PM".
 */
fun formatReviewDate(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("EEEE hh:mm a", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

/**
 * Drops the time part and keeps only "yyyy-MM-dd".
 */
fun dateFormate(date: String?): String? {
    val fromFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val toFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    var parsedDate: Date? = null
    try {
        parsedDate = fromFormat.parse(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return toFormat.format(parsedDate!!)
}

fun validString(string: String?): Boolean {
    // Null and empty strings return false without scanning.
    if (string != null && string.isNotEmpty()) {
        // trims characters <= ' ' from both ends
        val array = string.toCharArray()
        // beg and end mark the untrimmed range. While scanning is false, beg moves right past
        // leading characters <= ' '. After the first visible character, scanning switches on and
        // end moves left past trailing ones. For "  a " the loop stops with beg = end = 2, leaving
        // "a". An all-blank string pushes beg past end, which leaves an empty range and false.
        var beg = 0
        var end = array.size - 1
        var scanning = false
        while (beg <= end) {
            val whiteSpace = array[if (!scanning) beg else end] <= ' '
            if (!scanning) {
                if (!whiteSpace)
                    scanning = true
                else
                    beg++
            } else {
                if (!whiteSpace)
                    break
                end--
            }
        }
        if (string.subSequence(beg, end + 1).toString().isNotEmpty()) return true
        else return false
    } else return false
}

/**
 * Zero and negative values are invalid, as is null.
 */
fun validNumber(number: Int?): Boolean {
    return number != null && number > 0
}

fun validDouble(number: Double?): Boolean {
    return number != null && number > 0
}

/**
 * Only ASCII digits are accepted, and the length must be exactly length, so "0123" with 4 is true
 * and "012a" is false.
 */
fun checkIsNumber(content: String, length: Int): Boolean {
    val regex = "[0-9]+"
    return content.matches(regex.toRegex()) && content.length == length
}

/**
 * A phone number must start with "0", be all digits and have exactly requiredPhoneNum characters,
 * e.g. 11 for "01234567890".
 */
fun validPhone(phoneNumber: String, requiredPhoneNum: Int): Boolean {
    return isNotEmpty(phoneNumber) &&
            (phoneNumber.startsWith("0")) &&
            checkIsNumber(phoneNumber, requiredPhoneNum)
}

fun validList(list: List<*>?): Boolean {
    if (list == null) return false
    return list.isNotEmpty()
}

fun isNotEmpty(text: String?): Boolean {
    // Returns false for null and for strings made only of spaces or control characters (code <= '
    // ').
    return (text != null && text.trim { it <= ' ' }.equals("", ignoreCase = true).not())
}

fun validPassword(password: String?): Boolean {
    // All whitespace is removed first, so "abc 1234 5" is checked as "abc12345". The regex then
    // requires at least one digit, at least one ASCII letter and at least 8 characters.
    val str = password?.replace("\\s".toRegex(), "")
    return if (isNotEmpty(str)) str!!.matches("^(?=.*\\d)(?=.*[a-zA-Z]).{8,}\$".toRegex())
    else
        false
}

private fun isMinimum6Char(text: String?): Boolean {
    return text!!.length >= 6
}

fun getYear(date: Date?): Int {
    val cal = Calendar.getInstance()
    cal.time = date!!
    return cal[Calendar.YEAR]
}

/**
 * Element 0 is the year, 1 goes into Calendar's zero-based MONTH field and 2 is the day. Each list
 * needs at least three elements. Hours, minutes and seconds are set to zero.
 */
fun checkSecondDateBiggerEqual(dateFrom: List<Int>, dateTo: List<Int>): Boolean {
    val firstCalen: Calendar = Calendar.getInstance()
    firstCalen.set(dateFrom[0], dateFrom[1], dateFrom[2], 0, 0, 0)
    val secondCalen: Calendar = Calendar.getInstance()
    secondCalen.set(dateTo[0], dateTo[1], dateTo[2], 0, 0, 0)
    return check2DatesArrangeEqual(firstCalen, secondCalen)
}

/**
 * Returns true only when the first calendar is strictly earlier; equal instants give false.
 */
fun check2DatesArrangeEqual(firstCalen: Calendar, secondCalen: Calendar): Boolean {
    val time1: Long = firstCalen.timeInMillis
    val time2: Long = secondCalen.timeInMillis
    return time1 < time2
}

/**
 * Both strings must be "yyyy-MM-dd". The result is true when the chosen day is the same as or
 * after the other day.
 */
fun checkSecondDateBigger(dateChosen: String, dateToday: String): Boolean {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val chosen: Date = sdf.parse(dateChosen)!!
    val today: Date = sdf.parse(dateToday)!!
    return check2SecondDateBigger(chosen, today)

}

fun check2SecondDateBigger(dateChosen: Date, dateToday: Date): Boolean {
    val time1: Long = dateChosen.time
    val time2: Long = dateToday.time
    return (time1 >= time2)
}

/**
 * This String overload parses "yyyy-MM-dd", checkTodayBigger parses full timestamps, and both pass
 * the result to the Date overload below.
 */
fun checkTodayDateBigger(dateToday: String, dateChosen: String): Boolean {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val today = sdf.parse(dateToday)!!
    val chosen = sdf.parse(dateChosen)!!
    return checkTodayDateBigger(today, chosen)

}

fun checkTodayBigger(dateToday: String, dateChosen: String): Boolean {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val today = sdf.parse(dateToday)!!
    val chosen = sdf.parse(dateChosen)!!
    return checkTodayDateBigger(today, chosen)

}

/**
 * True when dateToday is at or after dateChosen, so equal instants count.
 */
fun checkTodayDateBigger(dateToday: Date, dateChosen: Date): Boolean {
    val time1: Long = dateToday.time
    val time2: Long = dateChosen.time
    return (time1 >= time2)
}

/**
 * Both times are parsed on the same epoch day. The local start holds timeEnd and end holds
 * timeStart, so the result is true only when timeEnd is strictly later than timeStart.
 */
fun checkTimeBigger(timeStart: String, timeEnd: String): Boolean {
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    val start = sdf.parse(timeEnd)!!.time
    val end = sdf.parse(timeStart)!!.time
    return (start > end)
}

/**
 * True when the first instant is at or after the second.
 */
fun check2TimeBigger(dateToday: Date, dateChosen: Date): Boolean {
    val time1: Long = dateToday.time
    val time2: Long = dateChosen.time
    return (time1 >= time2)
}

/**
 * Sends the text as text/plain through the system chooser titled "Share via", which lists every
 * app that handles ACTION_SEND.
 */
fun shareData(context: Context, text: String) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(shareIntent, "Share via"))
}

/**
 * The difference must be strictly above 20: 50 and 29 give 21 and true, while a difference of
 * exactly 20 gives false.
 */
fun checkBirthDay(current: Int, birth: Int): Boolean {
    return current - birth > 20
}

fun checkCurrentBiggerBirthDay(current: Int, birth: Int): Int {
    return current - birth
}

/**
 * Only null counts as invalid; any non-null value of any type passes.
 */
public fun <T> validObject(myObject: T?): Boolean {
    return myObject != null
}
