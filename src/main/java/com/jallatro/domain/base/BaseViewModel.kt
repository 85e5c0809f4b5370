/*
 * Lets subclass view models launch suspending work in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
package com.jallatro.domain.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    fun execute(job: suspend () -> Unit) {
        viewModelScope.launch { job() }
    }
}
