/*
 * Shows the inbox as a paged list of notifications filtered by a date range and a notification
 * type, keeping the paging and filter state in InboxViewModel. onViewCreated binds views and
 * observers, then sets the filter to the current month. Loading the notification type list comes
 * first: when it succeeds, the first type becomes the filter and the first inbox fetch starts.
 * Each fetch result comes back as an InboxViewState handled by render; a successful page is
 * appended to viewModel.pagingList and posted to inboxLiveDataList, whose observer refreshes the
 * RecyclerView. Pull to refresh, a new date range and a new type each reset currentPage to 1 and
 * clear pagingList before fetching, while reaching the bottom of the list loads the next page or
 * retries a failed one.
 */
package com.jalvalor.fatty.views.fragments.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.InboxVO
import com.jalvalor.fatty.model.vos.NotiTypeVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.hide
import com.jalvalor.fatty.utils.rangeDatePickerDialog
import com.jalvalor.fatty.utils.show
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPod
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPodDelegate
import com.jalvalor.fatty.viewmodel.InboxViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.inbox.InboxDetailActivity
import com.jalvalor.fatty.views.activities.order_detail.OrderDetailActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.InboxViewState
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ConnectionErrorViewPodDelegate so that a tap on the error view's try-again control
 * reaches onTapTryAgain.
 */
class InboxFragment : Fragment(), ConnectionErrorViewPodDelegate {

    /**
     * Injected through Koin's viewModel delegate; it holds the state shared with this fragment:
     * currentPage, totalPage, pagingList, startDate, endDate and notiType.
     */
    private val viewModel :InboxViewModel by viewModel()
    /**
     * Reassigned on every setupConnectionErrorView call; showConnectionErrorView and
     * hideConnectionErrorView read it, so it must be bound before either runs.
     */
    private lateinit var mConnectionViewPod: ConnectionErrorViewPod
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Index of the chosen entry in the notification type list, kept across dialog openings; it
     * starts at 0 to match the first type picked in renderOnSuccessNotificationTypeList.
     */
    private var lastSelected = 0
    /**
     * Set after a failed fetch or a response whose success flag is false; while it is set, the
     * scroll listener fetches the same page again instead of moving on.
     */
    private var pageFailed = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned first because the listeners and every render method use this field.
        swipeRefreshLayout =view.findViewById(R.id.swipeRefreshInbox)!!;
        subscribeUI()
        setUpInboxRecyclerView()
        showDatePicker()
        setUpListeners()

        // The default filter runs from the first day of the current month to today. For example,
        // on the 15th it covers days 1 to 15 of that month, and the month name becomes the label.
        val firstMonth =getCurrentMonth()
        viewModel.startDate =firstMonth.first
        viewModel.endDate =firstMonth.second
        requireView().findViewById<AppCompatTextView>(R.id.tv_filter_date)!!.text =firstMonth.third
    }

    private fun setUpListeners() {
        requireView().findViewById<RecyclerView>(R.id.rvInbox)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
               // canScrollVertically(1) is false once the list can't scroll further down. The next
               // page is requested only while currentPage is below totalPage, so it stops at
               // last_page. Nothing is requested while a fetch is in progress, and a page that
               // failed is requested again instead of the one after it.
               if(!recyclerView.canScrollVertically(1) && !swipeRefreshLayout.isRefreshing){
                   // A retry leaves currentPage unchanged, so the failed page is requested again.
                   if(pageFailed){
                       viewModel.fetchInboxList()
                   }else if(viewModel.currentPage < viewModel.totalPage){
                       // Example: with currentPage 2 and totalPage 5, the page requested is 3;
                       // once currentPage reaches 5, scrolling fetches nothing more.
                       viewModel.currentPage +=1
                       viewModel.fetchInboxList()
                   }
               }
            }
        })
        // Restarts paging from page 1 with an empty list, so the refreshed data replaces the old
        // list instead of being appended to it.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.pagingList.clear()
            viewModel.currentPage =1
            viewModel.fetchInboxList()
        }
        requireView().findViewById<AppCompatImageView>(R.id.imv_filter)!!.setOnClickListener {
            // Does nothing until the type list has been posted, because the dialog needs that
            // list.
            viewModel.notificationTypeListLiveData.value?.let { it1 -> showNotificationTypeDialog(it1) }
        }

    }

    fun getCurrentMonth() :Triple<String,String,String>{
        // startDate and endDate use the same "dd-MM-yyyy" pattern, so both ends of the range reach
        // the view model in the same format; the month name is produced in English because of
        // Locale.US.
        val startDate = LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val endDate = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())
        val month = SimpleDateFormat("MMMM", Locale.US).format(Date())
        return Triple(startDate,endDate,month)
    }
    private fun subscribeUI(){
        // Starts the type list fetch; its success is what triggers the first inbox fetch.
        viewModel.fetchNotificationTypeList()
        viewModel.viewState.observe(viewLifecycleOwner){ state -> render(state) }
        viewModel.inboxLiveDataList.observe(viewLifecycleOwner){ data ->
            requireView().findViewById<RecyclerView>(R.id.rvInbox)!!.update(data)
            requireView().findViewById<RecyclerView>(R.id.rvInbox)!!.adapter?.notifyDataSetChanged()

        }
    }

    /**
     * Sends each view state to its renderer; the when covers the five InboxViewState cases handled
     * here.
     */
    private fun render(state: InboxViewState) {
        when(state){
            is InboxViewState.OnLoadingInbox -> renderOnLoadingInbox()
            is InboxViewState.OnSuccessInbox ->renderOnSuccessInbox(state)
            is InboxViewState.OnFailInbox ->renderOnFailInbox(state)
            is InboxViewState.OnSuccessNotificationTypeList ->renderOnSuccessNotificationTypeList(state)
            is InboxViewState.OnFailNotificationTypeList -> renderOnFailNotificatinTypeList(state)
        }
    }

    private fun showDatePicker() {
        requireView().findViewById<AppCompatImageView>(R.id.imv_calendar)!!.setOnClickListener {

           // The first callback gets the chosen start and end dates and restarts paging with them
           // while keeping the current notiType; the second gets the label text for the date
           // filter.
           rangeDatePickerDialog({ range ->

               viewModel.startDate =range.first
               viewModel.endDate=range.second
               viewModel.currentPage =1
               viewModel.pagingList.clear()
               viewModel.fetchInboxList()
           },{ txt ->
               requireView().findViewById<AppCompatTextView>(R.id.tv_filter_date)!!.text =txt
           })

        }
    }

    private fun renderOnLoadingInbox() {
        // Shows the spinner, and the scroll listener checks the spinner so that no further page is
        // requested during this fetch.
        swipeRefreshLayout.isRefreshing =true
        // An empty message falls into the else branch of setupConnectionErrorView, so this only
        // binds the pod and its delegate and leaves its texts unchanged.
        setupConnectionErrorView("")
    }

    private  fun renderOnSuccessInbox(state: InboxViewState.OnSuccessInbox) {
           swipeRefreshLayout.isRefreshing =false
           // When the success flag is false, only the spinner and this flag change; the list and
           // paging values stay as they were.
           pageFailed = !state.data.success
           if(state.data.success){
               if(state.data.data.isNotEmpty()) {
                   setupConnectionErrorView("")
                   hideConnectionErrorView()
                   requireView().findViewById<LinearLayout>(R.id.linear_no_data)!!.hide()
                   // Stores the page numbers from the server so the scroll listener knows whether
                   // another page exists.
                   viewModel.currentPage =state.data.current_page
                   viewModel.totalPage= state.data.last_page
                   viewModel.pagingList.addAll(state.data.data)
                   viewModel.inboxLiveDataList.postValue(viewModel.pagingList)
               }else{
                   viewModel.currentPage =state.data.current_page
                   viewModel.totalPage =state.data.last_page
                   viewModel.pagingList.addAll(state.data.data)
                   viewModel.inboxLiveDataList.postValue(viewModel.pagingList)
                   requireView().findViewById<LinearLayout>(R.id.linear_no_data)!!.show()
                   requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshInbox)!!.show()
               }


           }
    }

    private fun renderOnFailInbox(state: InboxViewState.OnFailInbox) {
        swipeRefreshLayout.isRefreshing =false
        pageFailed = true
        // Failure feedback appears only while BaseActivity.needToShowLoading is set; pageFailed is
        // set either way, so the next scroll still retries.
        if(BaseActivity.needToShowLoading){
            when (state.message) {
                "DENIED" -> WarningDialog.Builder(
                    requireContext(),
                    getString(R.string.maintain_title),
                    getString(R.string.maintain_msg), "OK"
                ) {
                    // finishAffinity closes this activity together with the activities below it in
                    // the same task.
                    requireActivity().finishAffinity()
                }.show(
                    requireFragmentManager(), HomeFragment::class.simpleName
                )
                "Another Login" -> WarningDialog.Builder(
                    requireContext(),
                    getString(R.string.already_login_title),
                    getString(R.string.already_login_msg), getString(R.string.force_login)
                ) {
                    /**
                     * force login
                     */
                    Preference.clearCache()
                    requireActivity().finish()
                    // The current activity is finished before SplashActivity starts, after
                    // Preference.clearCache has run.
                    requireContext().startActivity<SplashActivity>()
                }.show(
                    requireFragmentManager(), HomeFragment::class.simpleName
                )
                "Connection Issue" -> {
                    // Shows the no-internet pod; its try-again control calls back into
                    // onTapTryAgain.
                    setupConnectionErrorView(state.message)
                    showConnectionErrorView()
                }
                else -> showSnackBar(
                    state.message
                )
            }
        }
    }

    private fun renderOnSuccessNotificationTypeList(state: InboxViewState.OnSuccessNotificationTypeList) {
        swipeRefreshLayout.isRefreshing =false
        // With an empty type list, no filter is set and no inbox fetch starts.
        if(state.data.data.isNotEmpty()){
            // Uses the first type as the default filter, matching lastSelected's starting value of
            // 0.
            viewModel.notiType  =state.data.data[0].noti_menu_key
            requireView().findViewById<AppCompatTextView>(R.id.tv_filter_name)!!.text =state.data.data[0].menu

            viewModel.notificationTypeListLiveData.postValue(state.data.data)

            // Runs after notiType is set, so the first inbox page is fetched with that type.
            viewModel.fetchInboxList()
        }

    }

    /**
     * Handles messages the same way as renderOnFailInbox, but without the needToShowLoading check
     * and without touching pageFailed.
     */
    private fun renderOnFailNotificatinTypeList(state: InboxViewState.OnFailNotificationTypeList) {
        swipeRefreshLayout.isRefreshing =false
        when (state.message) {
            "DENIED" -> WarningDialog.Builder(
                requireContext(),
                getString(R.string.maintain_title),
                getString(R.string.maintain_msg), "OK"
            ) {
                requireActivity().finishAffinity()
            }.show(
                requireFragmentManager(), HomeFragment::class.simpleName
            )
            "Another Login" -> WarningDialog.Builder(
                requireContext(),
                getString(R.string.already_login_title),
                getString(R.string.already_login_msg), getString(R.string.force_login)
            ) {
                /**
                 * force login
                 */
                Preference.clearCache()
                requireActivity().finish()
                requireContext().startActivity<SplashActivity>()
            }.show(
                requireFragmentManager(), HomeFragment::class.simpleName
            )
            "Connection Issue" -> {
                setupConnectionErrorView(state.message)
                showConnectionErrorView()
            }
            else -> showSnackBar(
                state.message
            )
        }
    }

    private fun setUpInboxRecyclerView() {
        // Starts with an empty list, and the inboxLiveDataList observer supplies the rows later.
        // Inside the lambda, this is the row view, which bindUI fills.
        requireView().findViewById<RecyclerView>(R.id.rvInbox)!!.bind(emptyList<InboxVO>(), R.layout.layout_item_inbox){ data, pos ->
                bindUI(this,data,pos)

        }.layoutManager( LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

    }

    /**
     * Rows with noti_menu_id 2 hide the order fields and open InboxDetailActivity with the whole
     * item. Other rows show those fields and open OrderDetailActivity with order_id. Both branches
     * set visibility and the click listener, because a recycled row would otherwise keep the
     * previous item's state.
     */
    private fun bindUI(view :View,data :InboxVO,pos :Int){
        view.findViewById<AppCompatTextView>(R.id.tv_inbox_title)!!.text =data.status_title
        view.findViewById<AppCompatTextView>(R.id.tv_date)!!.text =data.date +" | "+data.time
        view.findViewById<AppCompatTextView>(R.id.tv_name)!!.text =data.restaurant_name
        view.findViewById<AppCompatTextView>(R.id.tv_order_id)!!.text =view.resources.getString(R.string.order_id_label)+" | "+data.customer_order_id
        if(data.noti_menu_id == 2){
            view.findViewById<AppCompatImageView>(R.id.imv_inbox)!!.hide()
            view.findViewById<AppCompatTextView>(R.id.tv_name)!!.hide()
            view.findViewById<AppCompatTextView>(R.id.tv_cancel_amount)!!.hide()
            view.findViewById<AppCompatTextView>(R.id.tv_order_id)!!.hide()
        }else{
            view.findViewById<AppCompatImageView>(R.id.imv_inbox)!!.show()
            view.findViewById<AppCompatTextView>(R.id.tv_name)!!.show()
            view.findViewById<AppCompatTextView>(R.id.tv_cancel_amount)!!.show()
            view.findViewById<AppCompatTextView>(R.id.tv_order_id)!!.show()
        }
        if(data.noti_menu_id == 2){
            view.findViewById<ConstraintLayout>(R.id.con_inbox)!!.setOnClickListener {
                Preference.needToShow =false
                view.context.startActivity<InboxDetailActivity>("title" to data.noti_menu,"inbox" to data)
            }
        }else{

            view.findViewById<ConstraintLayout>(R.id.con_inbox)!!.setOnClickListener {
                Preference.needToShow =false
                view.context.startActivity<OrderDetailActivity>("order_history" to data.order_id)
            }
        }


    }

    /**
     * Retries whichever step failed: with no type list yet, it reloads the types, whose success
     * then fetches the inbox; otherwise it fetches the inbox again with the current page and
     * filters.
     */
    override fun onTapTryAgain() {
        if(viewModel.notificationTypeListLiveData.value == null){
            viewModel.fetchNotificationTypeList()
        }else{
            viewModel.fetchInboxList()
        }
    }

    private fun setupConnectionErrorView(e: String) {
        mConnectionViewPod = requireView().findViewById(R.id.connectionViewPod)!!

        // Only "Server Error" and "Connection Issue" change the pod's title, message and icon; any
        // other string leaves its contents as they were.
        when(e){
            "Server Error" -> {
                mConnectionViewPod.setEmptyData(
                    getString(R.string.oops),
                    getString(R.string.no_search_data),
                    resources.getDrawable(R.drawable.ic_error)
                )
            }
            "Connection Issue" -> {
                mConnectionViewPod.setEmptyData(
                    getString(R.string.no_internet_title),
                    getString(R.string.no_internet_msg),
                    resources.getDrawable(R.drawable.ic_no_internet_png)
                )
            }
            else -> {}
        }
        mConnectionViewPod.delegate = this
    }

    private fun showConnectionErrorView() {
        // The two visibility methods differ only in the pod; both keep the refresh layout visible.
        mConnectionViewPod.visibility = View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshInbox)!!.visibility = View.VISIBLE
    }

    private fun hideConnectionErrorView() {
        mConnectionViewPod.visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshInbox)!!.visibility = View.VISIBLE
    }


    private fun showNotificationTypeDialog(data :List<NotiTypeVO>) {
        // A fresh dialog layout is inflated on every opening.
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_noti_type, null)
        val builder = AlertDialog.Builder(requireContext())

        builder.setView(dialogView)

        val dialog = builder.create()

        dialog.apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(true)
        }

        // Restores the earlier choice. If lastSelected is beyond the list's end, getOrElse falls
        // back to the first type.
        viewModel.notiType =data.getOrElse(lastSelected){ data[0] }.noti_menu_key
        dialogView?.findViewById<RecyclerView>(R.id.rvNotitype)?.bind(data, R.layout.layout_item_noti_type){ item, pos ->
            findViewById<MaterialRadioButton>(R.id.radio_noti)!!.isChecked = (lastSelected == pos)

            findViewById<AppCompatTextView>(R.id.tv_noti_type_name)!!.text =item.menu
            // The radio button and the whole row both record the choice, update the filter label,
            // restart paging from page 1 with the new type and close the dialog.
            findViewById<MaterialRadioButton>(R.id.radio_noti)!!.setOnClickListener {
                lastSelected =pos
                viewModel.notiType =item.noti_menu_key
                dialogView?.findViewById<RecyclerView>(R.id.rvNotitype)?.adapter?.notifyDataSetChanged()
                requireView().findViewById<AppCompatTextView>(R.id.tv_filter_name)!!.text =item.menu
                viewModel.currentPage =1
                viewModel.pagingList.clear()
                viewModel.fetchInboxList()
                dialog.dismiss()
            }
            findViewById<ConstraintLayout>(R.id.container_noti_type)!!.setOnClickListener {
                lastSelected =pos
                viewModel.notiType =item.noti_menu_key
                dialogView?.findViewById<RecyclerView>(R.id.rvNotitype)?.adapter?.notifyDataSetChanged()
                requireView().findViewById<AppCompatTextView>(R.id.tv_filter_name)!!.text =item.menu
                viewModel.currentPage =1
                viewModel.pagingList.clear()
                viewModel.fetchInboxList()
                dialog.dismiss()
            }
        }?.layoutManager(LinearLayoutManager(dialog.context, LinearLayoutManager.VERTICAL, false))

        dialog.show()
        // Keeps a reference to the last dialog shown.
        alertDialog =dialog
    }
}
