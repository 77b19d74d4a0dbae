package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A view model that is a coroutine scope on the main thread, cancelled when the model is cleared.
 * showLoading/hideLoading post to loadingState, which the base activity and fragment observe to
 * show or hide their loading dialog.
 */
open class BaseViewModel2 : BaseViewModel(), CoroutineScope by MainScope() {
    val loadingState = MutableLiveData<Boolean>()

    fun showLoading() {
        // postValue allows calls off the main thread. Several posts made before delivery collapse
        // into the last one.
        loadingState.postValue(true)
    }

    fun hideLoading() {
        loadingState.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in this scope.
        cancel()
    }
}
