/*
 * Keeps the current user's draft subjects in observable LiveData and deletes drafts through the
 * draft DAO, running every database call in viewModelScope so work stops when the ViewModel is
 * cleared. Call collectSubjects before observing subjectsLiveData, because nothing else fills it.
 */
package com.module.me.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.data.AppPreferences
import com.comm.ui.data.db.AppDatabase
import com.comm.ui.data.db.draft.DraftDao
import com.comm.ui.data.db.draft.SubjectAggregate
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 草稿ViewModel
 */
class DraftViewModel : ViewModel() {

    private val draftDao: DraftDao = AppDatabase.getInstance().draftDao()

    private val subjects = MutableLiveData<List<SubjectAggregate>>()
    val subjectsLiveData = subjects as LiveData<List<SubjectAggregate>>

    /**
     * Keeps collecting the DAO flow for the ViewModel's lifetime, so calling it twice starts two
     * parallel collectors.
     */
    fun collectSubjects() = viewModelScope.launch {
        draftDao.querySubjects(AppPreferences.userAlias ?: "").collect {
            subjects.postValue(it)
        }
    }

    /**
     * 删除所有草稿
     */
    fun deleteAll(subjectList: List<SubjectAggregate>) = viewModelScope.launch {
        // Deletes run one after another in one coroutine, so a failure stops the remaining
        // deletions.
        subjectList.forEach {
            draftDao.deleteSubject(it)
        }
    }

    fun deleteSubject(subjectAggregate: SubjectAggregate) = viewModelScope.launch {
        draftDao.deleteSubject(subjectAggregate)
    }
}
