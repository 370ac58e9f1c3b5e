/*
 * Loads the category list from the injected CategoryListRepository and reports loading, failure
 * and success through viewState. fetchCategoryList collects the repository flow on the IO
 * dispatcher inside viewModelScope. Each call starts its own collection, and all of them are
 * cancelled when the view model is cleared.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvalor.fatty.model.repository.CategoryListRepository
import com.jalvalor.fatty.model.vos.CategoVO
import com.jalvalor.fatty.views.viewstates.CategoryListViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.koin.java.KoinJavaComponent.inject

class CategorySeeMoreViewModel : ViewModel() {
    private val repository by inject<CategoryListRepository>(CategoryListRepository::class.java)



    var viewState : MutableLiveData<CategoryListViewState> = MutableLiveData<CategoryListViewState>()
    var categoryListLiveData : MutableLiveData<List<CategoVO>> = MutableLiveData<List<CategoVO>>()


    fun fetchCategoryList(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCategoryList()
                .onStart {
                    // Posted before the first emission. postValue can merge this with a quick
                    // later post, so an observer may see only the last state, not the loading
                    // state.
                    viewState.postValue(CategoryListViewState.OnLoadingCategoryList)
                }
                .catch {
                    viewState.postValue(CategoryListViewState.OnFailCategoryList(it.localizedMessage ?: "Error"))
                }
                .collect {
                    // Each list the flow emits is wrapped in its own success state.
                    viewState.postValue(CategoryListViewState.OnSuccessCategoryList(it))
                }
        }
    }

}
