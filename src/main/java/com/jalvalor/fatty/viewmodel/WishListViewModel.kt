/*
 * Loads the signed-in customer's wish list and runs wish-list operations for a restaurant,
 * reporting each call's progress through the shared viewState. Each method reads the customer id
 * from Preference, launches on the IO dispatcher inside viewModelScope and collects a repository
 * flow, posting loading first, then success per emitted value or failure. Observers tell the two
 * operations apart only by the state subtype.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.WishListRepository
import com.jalvalor.fatty.model.vos.WishListVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.viewstates.WishListViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent

class WishListViewModel: ViewModel() {

    /**
     * Resolved lazily by Koin on first use.
     */
    private val repository by KoinJavaComponent.inject<WishListRepository>(WishListRepository::class.java)

    var viewState = MutableLiveData<WishListViewState>()

    var wishListLiveDataList = MutableLiveData<List<WishListVO>>()

    fun fetchWishList(){
        viewModelScope.launch(Dispatchers.IO){
            val id = Preference.readUserVO().customer_id

            // postValue is required because this runs on an IO thread; a failure message falls
            // back to toString when the exception has none.
            repository.fetchWishList(id)
                .onStart { viewState.postValue(WishListViewState.OnLoadingWishList) }
                .catch { viewState.postValue(WishListViewState.OnFailWishList(it.message ?: it.toString())) }
                .collect { viewState.postValue(WishListViewState.OnSuccessWishList(it)) }
        }
    }

    fun operateWishList(restaurant_id:Int){
        viewModelScope.launch(Dispatchers.IO){
            val userId = Preference.readUserVO().customer_id

            // Cancelled with viewModelScope when the ViewModel is cleared.
            repository.operateWishList(userId,restaurant_id)
                .onStart { viewState.postValue(WishListViewState.OnLoadingOperateWishList) }
                .catch { viewState.postValue(WishListViewState.OnFailOperateWishList(it.message ?: it.toString())) }
                .collect { viewState.postValue(WishListViewState.OnSuccessOperateWishList(it)) }
        }
    }

}
