/*
 * Forwards a shop id chosen in the UI into the repository's carrotCount flow, the same property
 * CarrotViewModel exposes as focusedShopIds.
 */
package com.daldara.carrot

import androidx.lifecycle.viewModelScope
import com.comm.ui.repository.RepositoryFactory
import com.comm.ui.repository.RepositoryViewModel
import com.comm.ui.repository.carrot.CarrotRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FocusCarrotViewModel : RepositoryViewModel() {
    private val carrotRepository = RepositoryFactory.instantiate(CarrotRepository::class.java, this)

    /**
     * emit suspends, so it runs inside viewModelScope and its Job is returned.
     */
    fun focusCarrot(shopId: Long): Job = viewModelScope.launch { carrotRepository.carrotCount.emit(shopId) }
}
