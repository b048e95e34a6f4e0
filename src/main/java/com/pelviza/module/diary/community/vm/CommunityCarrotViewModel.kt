/*
 * Holds the article shown on a community screen and lets the user plant a carrot on its shop.
 * setArticle places the article in LiveData. plantCarrot reads it, flips its status
 * optimistically, calls the repository and restores the status if the call returns null.
 */
package com.pelviza.module.diary.community.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.repository.RepositoryFactory
import com.comm.ui.repository.RepositoryViewModel
import com.comm.ui.repository.carrot.CarrotRepository
import com.daldara.api.shop.CarrotStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommunityCarrotViewModel : RepositoryViewModel() {

    private val carrotRepository: CarrotRepository =
        RepositoryFactory.instantiate(CarrotRepository::class.java, this)

    private val mutableArticle = MutableLiveData<ArticleBean>()

    val article: LiveData<ArticleBean> = mutableArticle

    fun setArticle(subject: ArticleBean) {
        // postValue is asynchronous, so a second call right after the first may still compare
        // against the older value.
        if (article.value != subject) {
            mutableArticle.postValue(subject)
        }
    }

    /**
     * Returns the launched Job so callers can wait for or cancel it; it does nothing when there is
     * no article or the status is not NO_PLANT.
     */
    fun plantCarrot(): Job =
        viewModelScope.launch viewModelScope@{
            val bean = article.value ?: return@viewModelScope

            if (bean.carrotStatus != CarrotStatus.NO_PLANT.value) {
                return@viewModelScope
            }

            // The same bean instance is changed and reposted, so observers see the planted status
            // before the request finishes.
            bean.carrotStatus = CarrotStatus.PLANT.value
            mutableArticle.postValue(bean)

            val carrot = carrotRepository.plantCarrot(bean.shopId)

            // Roll back the optimistic status when the request failed
            if (carrot == null) {
                bean.carrotStatus = CarrotStatus.NO_PLANT.value
                mutableArticle.postValue(bean)
            }
        }
}
