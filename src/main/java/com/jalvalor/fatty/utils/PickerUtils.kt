package com.jalvalor.fatty.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Asks for Camera or Gallery and hands back the intent to start for a result: request code 1 for
 * the camera, whose result holds a Bitmap under the "data" extra, and 2 for the gallery, whose
 * result's data is the picked image's uri.
 */
fun Activity.showImagePickerDialog(onPick: (Intent, Int) -> Unit) {
    AlertDialog.Builder(this)
        .setItems(arrayOf("Camera", "Gallery")) { _, which ->
            when (which) {
                0 -> onPick(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1)
                else -> onPick(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2)
            }
        }
        .show()
}

@JvmName("showImagePickerDialogFrom")
fun showImagePickerDialog(activity: Activity, onPick: (Intent, Int) -> Unit) =
    activity.showImagePickerDialog(onPick)

/**
 * Opens on today; the picked day comes back as "dd-MM-yyyy".
 */
fun showDatePickerDialog(context: Context, onDateSelected: (String) -> Unit) {
    val today = Calendar.getInstance()
    DatePickerDialog(context, { _, year, month, dayOfMonth ->
        val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
        onDateSelected(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(picked.time))
    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
}

/**
 * Picks a range of days. onRangeSelected gets its first and last day as "dd-MM-yyyy"; onLabel
 * gets the text that names the range, "first - last".
 */
fun Fragment.rangeDatePickerDialog(onRangeSelected: (Pair<String, String>) -> Unit, onLabel: (String) -> Unit) {
    val picker = MaterialDatePicker.Builder.dateRangePicker().build()
    picker.addOnPositiveButtonClickListener { selection ->
        // The picker gives each day as its UTC midnight.
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val range = Pair(format.format(Date(selection.first)), format.format(Date(selection.second)))
        onRangeSelected(range)
        onLabel("${range.first} - ${range.second}")
    }
    picker.show(childFragmentManager, "range_date_picker")
}
