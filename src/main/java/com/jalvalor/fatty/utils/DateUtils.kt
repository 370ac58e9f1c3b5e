package com.jalvalor.fatty.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day of a server timestamp such as "2023-03-05 10:12:33" or "2023-03-05T10:12:33.000000Z":
 * only the leading "yyyy-MM-dd" is read. Null when the text does not start with a date.
 */
fun String.dateFromServerDateString(): Date? =
    try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)
    } catch (e: ParseException) {
        null
    }

/**
 * The day as "dd-MM-yyyy", the form the app sends and shows dates in; "" for no date.
 */
fun Date?.toDateTimeStandard(): String =
    this?.let { SimpleDateFormat("dd-MM-yyyy", Locale.US).format(it) } ?: ""
