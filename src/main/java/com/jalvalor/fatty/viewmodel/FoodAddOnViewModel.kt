package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Holds the state of the food add-on sheet; it has nothing of its own yet.
 */
class FoodAddOnViewModel : ViewModel()
