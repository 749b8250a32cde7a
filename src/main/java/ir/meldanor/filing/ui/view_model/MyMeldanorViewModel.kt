/*
 * Holds the linked agencies as Compose state and starts a fetch from the user service repository
 * on creation. The whole list is replaced whenever the repository calls back.
 */
package ir.meldanor.filing.ui.view_model

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import ir.meldanor.filing.model.LinkedAgency
import ir.meldanor.filing.repository.UserServiceRepository

class MyMeldanorViewModel(private val userServiceRepository: UserServiceRepository):ViewModel() {

    val linkedAgencies: MutableState<List<LinkedAgency>> = mutableStateOf(emptyList())
    init {
        fetchLinkedAgencies()
    }

    fun fetchLinkedAgencies()
    {
        userServiceRepository.getLinkedAgencies(
            { agencies:List<LinkedAgency> ->
                Log.d("AgenciesItems00",linkedAgencies.value.size.toString())
                Log.d("AgenciesItems01",agencies.size.toString())
                // Assigning a new list recomposes Compose readers; the first log shows the old
                // size.
                linkedAgencies.value = agencies
            },
        )
    }
}
