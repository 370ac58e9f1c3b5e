/*
 * Loads a filtered, paged inbox list and the notification types from the injected repository, and
 * reports each request's progress through the single viewState LiveData. Callers set startDate,
 * endDate, notiType and currentPage before calling fetchInboxList, which reads them when its
 * coroutine runs. Both fetches collect repository flows on the IO dispatcher inside
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvalor.fatty.model.repository.InboxRepository
import com.jalvalor.fatty.model.vos.InboxVO
import com.jalvalor.fatty.model.vos.NotiTypeVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.InboxViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class InboxViewModel: ViewModel() {
    private val repository: InboxRepository by KoinJavaComponent.inject(InboxRepository::class.java)
    var viewState = MutableLiveData<InboxViewState>()
    var inboxLiveDataList: MutableLiveData<List<InboxVO>> = MutableLiveData()
    var notificationTypeListLiveData: MutableLiveData<List<NotiTypeVO>> = MutableLiveData()
    var pagingList: MutableList<InboxVO> = mutableListOf()
    var startDate: String = ""
    var endDate: String = ""
    var notiType: Int = 0
    var totalPage: Int = 1
    /**
     * Sent as the page argument, and fetchInboxList never changes it, so the caller must update it
     * before requesting another page.
     */
    var currentPage: Int = 1

    fun fetchInboxList() {
        viewModelScope.launch(Dispatchers.IO) {

            repository.fetchInbox(
                customerId = Preference.readUserVO().customer_id,
                startDate = startDate,
                endDate = endDate,
                notiType = notiType,
                page = currentPage
            ).onStart {
                // postValue is used because this runs on an IO thread, and the loading state is
                // posted before the flow emits its first value.
                viewState.postValue(InboxViewState.OnLoadingInbox)
            }.catch { e ->
                viewState.postValue(InboxViewState.OnFailInbox(e.localizedMessage))
            }.collect {
                viewState.postValue(InboxViewState.OnSuccessInbox(it))
            }
        }
    }

    fun fetchNotificationTypeList() {
        viewModelScope.launch(Dispatchers.IO) {

            repository.fetchNotificationTypeList(
            ).catch { e ->
                viewState.postValue(InboxViewState.OnFailNotificationTypeList(e.localizedMessage))
            }.collect {
                // No loading state is posted for this request, so observers only see success or
                // failure.
                viewState.postValue(InboxViewState.OnSuccessNotificationTypeList(it))
            }
        }
    }

}
