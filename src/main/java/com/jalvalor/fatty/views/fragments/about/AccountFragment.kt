/*
 * Shows the account screen, filling the name, phone, avatar and a restriction notice from the
 * stored user record on every resume, and wiring each row to open another screen. Logout goes
 * through a confirmation dialog that calls the view model. Its view states then drive a progress
 * dialog and, on success, reset the stored preferences and reopen the splash screen. onViewCreated
 * subscribes before binding the listeners, and both use requireView, so they run only once the
 * view exists.
 */
package com.jalvalor.fatty.views.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.ParcelInfoVO
import com.jalvalor.fatty.model.vos.ParcelSenderReceiverVO
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.SuccessDialog
import com.jalvalor.fatty.utils.loadProfile
import com.jalvalor.fatty.viewmodel.AccountViewModel
import com.jalvalor.fatty.views.activities.about.AboutAppActivity
import com.jalvalor.fatty.views.activities.choosecurrency.ChooseCurrencyActivity
import com.jalvalor.fatty.views.activities.helpcenter.HelpCenterActivity
import com.jalvalor.fatty.views.activities.language.LanguageActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.privacy_policy.PrivacyPolicyActivity
import com.jalvalor.fatty.views.activities.profile_update.UpdateUserInfoActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.activities.terms_condition.TermConditionActivity
import com.jalvalor.fatty.views.activities.tutorial.TutorialActivity
import com.jalvalor.fatty.views.viewstates.AccountViewState
import kotlinx.android.synthetic.main.fragment_account.view.*
import kotlinx.android.synthetic.main.layout_dialog_remove_cart.view.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment: Fragment() {

    /**
     * Resolved lazily through Koin's viewModel delegate and supplies the AccountViewState values
     * that render reacts to.
     */
    private val viewModel: AccountViewModel by viewModel()
    /**
     * Layout of the latest logout confirmation dialog, inflated again on each logout tap.
     */
    private var dialogView: View? = null
    /**
     * Last logout dialog shown, assigned after show in showConfirmDialog.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    /**
     * Observation uses viewLifecycleOwner, so updates stop when this view is destroyed, even if
     * the fragment itself lives on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeUI()
        navigator()
    }

    /**
     * Reads the stored user again for each field. Because onResume calls this, changes made on
     * UpdateUserInfoActivity appear when the user comes back. A null name or phone falls back to
     * placeholder text.
     */
    private fun setUpProfileInfo() {
        requireView().tv_acc_name.text = Preference.readUserVO().customer_name ?: "Guest User"
        requireView().tv_acc_ph_no.text = Preference.readUserVO().customer_phone ?: "xxxxxxx"
        // The avatar URL is a fixed upload path with the stored image name appended.
        requireView().imv_acc_profile.loadProfile("http://203.0.113.10/uploads/customer/"+Preference.readUserVO().image)

        // Restricted accounts show the status notice
        if (Preference.readUserVO().is_restricted == 1) {
            requireView().tv_status_round.visibility = View.VISIBLE
            requireView().tv_user_status.visibility = View.VISIBLE
            requireView().tv_user_status_desc.visibility = View.VISIBLE
        } else {
            // Only a value of exactly 1 shows the notice. Any other value hides all three views,
            // so a reused view never keeps a stale notice.
            requireView().tv_status_round.visibility = View.GONE
            requireView().tv_user_status.visibility = View.GONE
            requireView().tv_user_status_desc.visibility = View.GONE
        }
    }

    /**
     * Every row except currency first calls Preference.setNeedToShow(false) before opening its
     * screen.
     */
    private fun navigator() {
        requireView().ll_manage_address.setOnClickListener {
            Preference.setNeedToShow(false)
            context?.startActivity<ManageAddressActivity>(ManageAddressActivity.FROM_CART to false)
        }

        requireView().con_profile.setOnClickListener {
            Preference.setNeedToShow(false)
            // A customer_id of 0 counts as not logged in. The dialog's action opens LoginActivity
            // with "from" set to "base" and finishes the host activity. Otherwise the stored user
            // is passed to the edit screen with "is-edit" true.
            if (Preference.readUserVO().customer_id == 0)
                SuccessDialog.Builder(requireContext(), resources.getString(R.string.login_message)){
                    requireActivity().startActivity<LoginActivity>("from" to "base")
                    requireActivity().finish()
                }.show(requireActivity().supportFragmentManager,AccountFragment::class.simpleName)
            else
                context?.startActivity<UpdateUserInfoActivity>("is-edit" to true,"user-info" to Preference.readUserVO())
        }

        requireView().btnEdit.setOnClickListener {
            Preference.setNeedToShow(false)
            // Same check as the profile row, but LoginActivity is started without the "from"
            // extra.
            if (Preference.readUserVO().customer_id == 0)
                SuccessDialog.Builder(requireContext(), resources.getString(R.string.login_message)){
                    requireActivity().startActivity<LoginActivity>()
                    requireActivity().finish()
                }.show(requireActivity().supportFragmentManager,AccountFragment::class.simpleName)
            else
                context?.startActivity<UpdateUserInfoActivity>("is-edit" to true,"user-info" to Preference.readUserVO())
        }

        requireView().btnTutorial.setOnClickListener {
            Preference.setNeedToShow(false)
            context?.startActivity<TutorialActivity>()
        }

        requireView().btnAboutApp.setOnClickListener {
            Preference.setNeedToShow(false)
            context?.startActivity<AboutAppActivity>()
        }

        requireView().btnHelpCenter.setOnClickListener {
            Preference.setNeedToShow(false)
            context?.startActivity<HelpCenterActivity>()
        }

        requireView().ll_language.setOnClickListener {
            Preference.setNeedToShow(false)
            context?.startActivity<LanguageActivity>("change" to true)
        }

        // The only row that leaves setNeedToShow unchanged.
        requireView().ll_currency.setOnClickListener {
            context?.startActivity<ChooseCurrencyActivity>()
        }

        requireView().ll_privacy.setOnClickListener {
            Preference.setNeedToShow(false)
            context?.startActivity<PrivacyPolicyActivity>()
        }

        requireView().ll_term_conditions.setOnClickListener {
            Preference.setNeedToShow(false)
            context?.startActivity<TermConditionActivity>()
        }

        // Only asks for confirmation here. The logout request is sent from the dialog's confirm
        // button.
        requireView().ll_logout.setOnClickListener {
            Preference.setNeedToShow(false)
            val title =resources.getString(R.string.logout_title)
            val desc =resources.getString(R.string.Are_you_sure)
            val btn =resources.getString(R.string.logout_label)
            showConfirmDialog(title,desc,btn)
        }
    }

    private fun subscribeUI() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })
    }

    /**
     * Each of the three logout states maps to one handler: loading shows the progress dialog, and
     * success or failure hides it.
     */
    private fun render(state: AccountViewState) {
        when (state) {
            is AccountViewState.OnLoadingLogout -> renderOnLoadingLogout()
            is AccountViewState.OnSuccessLogout -> renderOnSuccessLogout(state)
            is AccountViewState.OnFailLogout -> renderOnFailLogout(state)
        }
    }

    private fun renderOnLoadingLogout() {
        LoadingProgressDialog.showLoadingProgress(requireContext())
    }

    /**
     * The stored data is reset before SplashActivity starts, so the new screen reads the defaults
     * written by clearCache rather than the old user.
     */
    private fun renderOnSuccessLogout(state: AccountViewState.OnSuccessLogout) {
        LoadingProgressDialog.hideLoadingProgress()
        clearCache()
        requireActivity().finish()
        context?.startActivity<SplashActivity>()
    }

    /**
     * On failure only the progress dialog is hidden, and the user stays on this screen. The
     * state's contents are not read.
     */
    private fun renderOnFailLogout(state: AccountViewState.OnFailLogout) {
        LoadingProgressDialog.hideLoadingProgress()
    }

    /**
     * Puts each stored item back to an empty or default value: a blank CustomerVO, the first-time
     * flag true, language "en", an empty order list, the cart flag false, empty restaurant and
     * parcel records, and selection index 0.
     */
    private fun clearCache() {
        Preference.writeUserVO(CustomerVO())
        Preference.writeFirstTime(true)
        Preference.writeLanguage("en")
        Preference.writeFoodOrderList(arrayListOf())
        Preference.writeAddToCart(false)
        Preference.writeRestaurant(FoodMenuByRestaurantVO())
        Preference.writeSenderReceiver(ParcelSenderReceiverVO())
        Preference.writeParcelInfo(ParcelInfoVO())
        Preference.writeIsSelected(0)
    }

    /**
     * delete is the label for the confirm button. The title and message fill the dialog's two text
     * views.
     */
    private fun showConfirmDialog(title :String,message:String,delete:String) {
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel disabled, back presses and outside taps do nothing; only the Close or
        // confirm button closes the dialog.
        alertDialog.setCancelable(false)
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = message
        dialogView?.btnClose?.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogView?.btnRemove?.text = delete
        // Dismisses the dialog first, then asks the view model to log out. The results come back
        // through render.
        dialogView?.btnRemove?.setOnClickListener {
            alertDialog.dismiss()
            viewModel.logout()
        }
        alertDialog.show()
        this.alertDialog = alertDialog
    }

    /**
     * Refreshes the profile on each resume, which also covers the first display after
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        setUpProfileInfo()
    }

}
