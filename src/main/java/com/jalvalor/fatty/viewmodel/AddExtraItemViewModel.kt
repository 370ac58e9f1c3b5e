/*
 * Holds add-extra-item screen state as plain mutable fields with no methods, so all reads and
 * updates come from the code that owns this view model; only qty and requireOptionListLiveData can
 * be observed.
 */
package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvalor.fatty.model.vos.CreateFoodOption
import com.jalvalor.fatty.model.vos.CreateFoodSubItem

class AddExtraItemViewModel : ViewModel() {

    var requirePrice : Double = 0.0
    var default : Boolean = false
    var isActivate : Boolean = false
    var plus : Int = 0
    var minus : Int = 0
    var price : Double = 0.0
    /**
     * Nullable, and created with no value, so observers get nothing until a value is set.
     */
    var qty : MutableLiveData<Int>? = MutableLiveData()

    var requireOptionListLiveData : MutableLiveData<Double> = MutableLiveData()

    var foodSubItemList : List<CreateFoodSubItem> = mutableListOf()

    var optionList : List<CreateFoodOption> = mutableListOf()

    var nonRequireOptionList : List<CreateFoodOption> = mutableListOf()

    var require : CreateFoodSubItem = CreateFoodSubItem()

    var nonRequire : CreateFoodSubItem = CreateFoodSubItem()

}
