/*
 * Lets the user set or change their display name and profile picture, then sends both to the
 * server through UpdateUserInfoViewModel. The activity reads an edit flag and a CustomerVO from
 * its launching intent, and in edit mode fills in the current name and remote photo. A picture
 * comes from the camera or the gallery and is cropped square by uCrop into a fixed file. It is
 * then JPEG-compressed, Base64-encoded and kept on the view model, and the continue button stores
 * the name there as well. The view model's state stream then drives a loading dialog, the saving
 * of the returned user and the move to BaseActivity, or an error dialog or snackbar.
 */
package com.jalvalor.fatty.views.activities.profile_update

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.utils.FileUtils
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.cameraImagePermissions
import com.jalvalor.fatty.utils.hasPermission
import com.jalvalor.fatty.utils.loadProfile
import com.jalvalor.fatty.utils.makeRequest
import com.jalvalor.fatty.utils.showImagePickerDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.UpdateUserInfoViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.UpdateUserInfoViewState
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_update_user_info.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateUserInfoActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra keys. onCreate casts the USER_INFO extra to a non-null CustomerVO, so a
         * launch without it throws.
         */
        const val USER_INFO = "user-info"
        const val isEdit = "is-edit"
    }

    /**
     * When false, the name field starts blank and no remote photo is loaded.
     */
    private var editMode: Boolean = false
    private var userInfo = CustomerVO()
    private val viewModel: UpdateUserInfoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_user_info)

        editMode = intent.getBooleanExtra(isEdit, false)
        userInfo = intent.getSerializableExtra(USER_INFO) as CustomerVO

        edtFullName.requestFocus()
        if (editMode) {
            edtFullName.setText(userInfo.customer_name)
            // The photo URL is the server's customer uploads path joined with the stored image
            // file name.
            imv_profile.loadProfile("http://203.0.113.10/uploads/customer/${userInfo.image}")
        }
        subscribeUI()
        navigateToBaseActivity()
        setUpAddProfile()
        onBackPress()
    }

    private fun onBackPress() {
        imvBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun subscribeUI() {
        // Observing with the activity as lifecycle owner delivers states only while it is started
        // and drops the observer on destroy.
        viewModel.viewState.observe(this) {
            render(it)
        }
    }

    private fun render(viewState: UpdateUserInfoViewState) {
        when (viewState) {
            is UpdateUserInfoViewState.OnLoadingUpdateUserInfo -> renderOnLoadingUpdateUserInfo()
            is UpdateUserInfoViewState.OnSuccessUpdateUserInfo -> renderOnSuccessUpdateUserInfo(viewState)
            is UpdateUserInfoViewState.OnFailUpdateUserInfo -> renderOnFailUpdateUserInfo(viewState)
        }
    }

    private fun renderOnLoadingUpdateUserInfo() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    private fun renderOnSuccessUpdateUserInfo(viewState: UpdateUserInfoViewState.OnSuccessUpdateUserInfo) {
        LoadingProgressDialog.hideLoadingProgress()
        // The user is saved and BaseActivity opened only when the response's success flag is true;
        // otherwise the loading dialog is hidden and nothing else happens.
        if (viewState.data.success) {
            Preference.writeUserVO(viewState.data.data)
            startActivity<BaseActivity>()
        }
    }

    private fun renderOnFailUpdateUserInfo(viewState: UpdateUserInfoViewState.OnFailUpdateUserInfo) {
        LoadingProgressDialog.hideLoadingProgress()
        // Messages are matched as exact strings. "DENIED" shows a maintenance dialog whose button
        // closes the whole task, "Another Login" offers a forced login that restarts from
        // SplashActivity, and any other text is shown as is in a snackbar.
        when (viewState.message) {
            "Connection Issue" -> showSnackBar(this, "Connection Issue")
            "DENIED" -> WarningDialog.Builder(
                this,
                resources.getString(R.string.maintain_title),
                resources.getString(R.string.maintain_msg),
                "OK"
            ) {
                finishAffinity()
            }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            "Another Login" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    // Stored preferences are cleared before this screen closes and SplashActivity
                    // is started.
                    Preference.clearCache()
                    finish()
                    val intent = Intent(this, SplashActivity::class.java)
                    startActivity(intent)
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            else -> showSnackBar(this, viewState.message)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the makeRequest call in setUpAddProfile, and only the first grant result
        // is checked before the picker opens.
        when (requestCode) {
            // camera/storage permission request
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImagePickerDialog(this) { intent, requestCode -> startActivityForResult(intent, requestCode) }
            } else {
                showSnackBar(this, resources.getString(R.string.permission_denied))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results fall through without any change.
        if (resultCode == Activity.RESULT_OK) {
            // createNewFile returns the same crop.jpg path on every call, so destFile is the very
            // file cropImage names as uCrop's destination, and the REQUEST_CROP branch reads the
            // crop result from it.
            val destFile: File = createNewFile()
            when (requestCode) {
                // photo taken with the camera
                1 -> {
                    // The camera returns a bitmap in the "data" extra, and it is written to a file
                    // first because uCrop takes file URIs.
                    val imageUri = data!!.extras!!.get("data") as Bitmap
                    cropImage(bitmapToFile(imageUri), createNewFile())
                }
                // photo picked from the gallery
                2 -> {
                    // The gallery result's content Uri is resolved to a File for uCrop.
                    val path = FileUtils.getFile(this, data!!.data)
                    cropImage(path, createNewFile())
                }
                UCrop.REQUEST_CROP -> {
                    imv_profile.setImageBitmap(BitmapFactory.decodeFile(destFile.path))
                    // The cropped file is decoded a second time through the content resolver to
                    // get the bitmap that gets encoded; use closes the stream even if decoding
                    // fails.
                    val imageStream = contentResolver?.openInputStream(destFile.toUri())
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                    viewModel.setImage(encodeImage(selectedImage))
                }
            }
        }
    }

    /**
     * Quality 100 keeps the JPEG at full quality, and Base64.DEFAULT breaks the output into lines,
     * so the string sent carries newline characters.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    private fun cropImage(sourceFile: File, descFile: File) {
        // A 1:1 ratio with an 800x800 cap means a 1200x900 photo is cropped square and scaled to
        // at most 800x800; uCrop reports back through onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(sourceFile.toUri(), descFile.toUri())
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(this)
    }

    private fun createNewFile(): File {
        // The app-specific DCIM directory needs no storage permission. Every crop overwrites the
        // same file name.
        val dir: File? = getExternalFilesDir(Environment.DIRECTORY_DCIM)
        return File(dir, "crop.jpg")

    }

    private fun setUpAddProfile() {
        imv_add.setOnClickListener {
            // Without the camera and storage permissions it asks for them with request code 1, and
            // onRequestPermissionsResult then opens the picker.
            if (!hasPermission(this, cameraImagePermissions))
                makeRequest(this, 1, cameraImagePermissions)
            else {
                showImagePickerDialog(
                    this
                ) { intent, requestCode -> startActivityForResult(intent, requestCode) }
            }
        }
    }

    private fun navigateToBaseActivity() {
        btnPfContinue.setOnClickListener {
            // An empty field only sets an error. The request below is gated on the name already
            // held by the view model, not on the field text.
            if (edtFullName.text.toString().isNotEmpty()) {
                viewModel.setUserName(edtFullName.text.toString())
            } else {
                edtFullName.error = "Please Enter Name"
            }
            if (viewModel.userName.isNotEmpty()) {
                val customerPhone = Preference.readUserVO().customer_phone
                // No request is sent when the stored user has no phone number.
                if (customerPhone != null) {
                    // Arguments go in the order device token, customer id, name, phone, encoded
                    // image, device token.
                    viewModel.updateUserInfo(
                        Preference.readDeviceToken(),
                        Preference.readUserVO().customer_id,
                        viewModel.userName,
                        customerPhone,
                        viewModel.image,
                        Preference.readDeviceToken()
                    )
                }
            }
        }
    }

    private fun bitmapToFile(bitmap: Bitmap): File {
        // Initialize a new file instance to save bitmap object
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // The non-null assertion throws if external storage is unavailable, and mkdirs makes sure
        // the directory exists before writing.
        val dirPath = getExternalFilesDir(Environment.DIRECTORY_DCIM)?.path!!
        File(dirPath).mkdirs()
        val file = File(dirPath, "${timeStamp}.jpg").apply {
            // The temporary file is marked for deletion when the VM exits.
            deleteOnExit()
        }

        // Compress the bitmap and save in jpg format
        val stream: OutputStream = FileOutputStream(file)
        // Writes the bitmap as a full-quality JPEG, then flushes and closes the stream before the
        // file is handed to uCrop.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()

        // Return the saved bitmap file
        return file
    }
}
