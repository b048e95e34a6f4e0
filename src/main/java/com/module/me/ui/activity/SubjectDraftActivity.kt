/*
 * Lists saved subject drafts from DraftViewModel and lets the user reopen or delete them. initData
 * builds the adapter, wires clicks and starts observing the view model, and every emitted list
 * goes through showDrafts, which resets the per-row checked flags. The title's right button
 * toggles an edit mode that shows the footer with select-all and delete; in that mode row taps
 * toggle checks instead of opening the publish screen. Deletes share one confirm dialog, with -1
 * standing for the checked rows and any other value for a single long-pressed row.
 */
package com.module.me.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.data.db.draft.SubjectAggregate
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.module.me.R
import com.module.me.databinding.ActivitySubjectDraftBinding
import com.module.me.model.DraftViewModel
import com.module.me.ui.adapter.SubjectDraftAdapter

@Route(path = "/Me/SubjectDraftActivity")
class SubjectDraftActivity : UIActivity<ActivitySubjectDraftBinding>() {

    /**
     * False at start and flipped only by onRightClick; row taps read it to choose between checking
     * and opening.
     */
    private var editMode = false
    /**
     * Created in initData; onRightClick uses it, so that must not run before initData.
     */
    private lateinit var mAdapter: SubjectDraftAdapter
    private val draftViewModel: DraftViewModel by viewModels()

    override fun onSuccessViewCreated(bundleExtra: Bundle?, contentView: View) {

    }

    /**
     * Footer and icon are chosen from the old mode before the flag flips: leaving edit mode hides
     * the footer and restores the menu icon set in getTitleBean.
     */
    override fun onRightClick() {
        if (editMode) {
            binding.footContainer.visibility = View.GONE
            setRightImage(R.drawable.ic_more_black)
        } else {
            binding.footContainer.visibility = View.VISIBLE
            setRightImage(R.drawable.vec_save_black)
        }
        editMode = !editMode
        mAdapter.setEditMode(editMode)
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
                .title("草稿箱")
                .right(R.drawable.ic_more_black)
                .build()
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_subject_draft

    override fun prepareViewState(bundleExtra: Bundle?) {
    }

    override fun initData(bundleExtra: Bundle?) {
        mAdapter = SubjectDraftAdapter()
        binding.mainList.layoutManager = LinearLayoutManager(this)
        binding.mainList.adapter = mAdapter
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position -> handleItemClick(adapter, view, position) })
        mAdapter.setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener { adapter, view, position -> handleItemLongClick(adapter, view, position) })
        binding.checkText.setOnClickListener { view: View -> toggleSelectAll(view) }
        binding.deleteButton.setOnClickListener { view: View -> confirmBatchDelete(view) }
        // Each emitted list replaces the shown rows and clears every check.
        draftViewModel.subjectsLiveData.observe(this) { draftSubjects: List<SubjectAggregate> -> showDrafts(draftSubjects) }
        draftViewModel.collectSubjects()
    }

    override fun onRetry() {

    }

    private fun showDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("确认要删除吗？")
                .setPositiveButton("是") { dialog: DialogInterface, which: Int -> deleteSelectedDrafts(position, dialog, which) }
                .setNegativeButton("否") { dialog: DialogInterface, which: Int -> dismissDialog(dialog, which) }
        builder.create().show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * position == -1 means a batch delete of checked rows; any other value is the long-pressed
     * position. If the LiveData has no value yet, nothing is deleted.
     */
    private fun deleteSelectedDrafts(position: Int, dialog: DialogInterface, which: Int) {
        val list = draftViewModel.subjectsLiveData.value ?: return
        if (position == -1) {
            // Pairs each row with the flag at the same index; this lines up because showDrafts
            // sizes checkedList from the same list the LiveData holds.
            draftViewModel.deleteAll(
                    list.filterIndexed { index, _ -> mAdapter.checkedList[index] }
            )
        } else {
            draftViewModel.deleteSubject(list[position])
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (editMode) {
            mAdapter.toggleCheck(position)
            // The select-all box turns on only when every row is checked, e.g. 3 of 3, and goes
            // off again after any uncheck.
            binding.selectAllCheckBox.isChecked = (adapter.data.size == mAdapter.getCheckedCount())
        } else {
            // The cast holds because the adapter is given only SubjectAggregate lists, by
            // showDrafts.
            val subjectAggregate = adapter.data[position] as SubjectAggregate
            navigate("/Publish/PublishSubjectActivity", {
                it.withSerializable("data", LaunchPublishActivityParameter.Draft(subjectAggregate))
                        .withInt("TAG_SOURCE", 203)
            })
        }
    }

    private fun handleItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        showDeleteDialog(position)
        // Returns true, so the long press is marked as consumed.
        return true
    }

    private fun toggleSelectAll(view: View?) {
        // Driven by the box's current state, not the rows: after unchecking one row of a fully
        // checked list the box is off, so one tap here selects all again.
        if (binding.selectAllCheckBox.isChecked) {
            mAdapter.unselectAll()
            binding.selectAllCheckBox.isChecked = false
        } else {
            mAdapter.selectAll()
            binding.selectAllCheckBox.isChecked = true
        }
    }

    private fun confirmBatchDelete(view: View?) {
        showDeleteDialog(-1)
    }

    /**
     * 展示草稿列表
     *
     * @param draftSubjects 草稿
     */
    private fun showDrafts(draftSubjects: List<SubjectAggregate>) {
        // An empty list shows the empty view and returns before the adapter or its checks are
        // touched.
        if (draftSubjects.isEmpty()) {
            showEmptyView("草稿箱里空空如也~", R.drawable.ic_empty_subject)
            return
        }
        showContent()
        // One false flag per draft, e.g. three drafts give [false, false, false], set before the
        // new data so indexes line up.
        mAdapter.setCheckedList(ArrayList<Boolean>(draftSubjects.size).apply {
            repeat(draftSubjects.size) {
                add(false)
            }
        })
        mAdapter.setNewData(draftSubjects)
    }
}
