/*
 * Holds one LiveData value that screens sharing this ViewModel set and observe; setResult must run
 * on the main thread.
 */
package com.lorravel.wekaltmansoura.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val result = MutableLiveData<Any>()
    fun getResultItem(): MutableLiveData<Any> {
        return result
    }

    fun setResult(item: Any) {
        result.value = item
    }
}
