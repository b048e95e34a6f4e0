/*
 * Shows locally saved subject drafts and lets the user open one in PublishActivity or delete some
 * of them. loadData runs two separate database queries on the io scheduler and hands their results
 * to the main thread, where they fill drafts and covers. The adapter holds those same collections
 * and the select list, so every change made here shows only after notifyDataSetChanged. Edit mode
 * is switched from the toolbar menu and shows a footer with select-all and delete. Deletion always
 * passes through showDeleteDialog, which deletes the flagged rows in the database and then removes
 * them from the list.
 */
package com.pelviza.module.me.setting.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.MediaBean
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft
import com.pelviza.base.model.net.RxSchedulers
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.daldara.R
import com.pelviza.library.view.ToastUtils
import com.pelviza.module.diary.publish.ui.activity.PublishActivity
import com.pelviza.module.me.setting.ui.adapter.SubjectDraftAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

/**
 * 主题草稿 view 层
 */

class SubjectDraftListActivity : BaseActivity() {

    lateinit var toolbar: Toolbar
    lateinit var rvDrafts: RecyclerView
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    internal var drafts: MutableList<SubjectDraft> = ArrayList()
    /**
     * Draft covers keyed by a Long id; handleCovers refills this same map because the adapter
     * keeps a reference to it.
     */
    internal var covers: MutableMap<Long, MediaBean> = HashMap()
    /**
     * One flag per entry of drafts: select[i] marks drafts[i] as chosen for deletion, so both
     * lists must stay the same length.
     */
    internal var select: MutableList<Boolean> = ArrayList()
    private lateinit var adapter: SubjectDraftAdapter
    lateinit var tvDelete: TextView
    lateinit var cbAll: CheckBox
    lateinit var containerFoot: RelativeLayout
    /**
     * When true, a tap toggles selection and a long press does nothing; when false, a tap opens
     * the draft.
     */
    internal var isEdit: Boolean = false
    // false while the select-all box is updated from the adapter, so its listener ignores the change
    internal var isAllDelete: Boolean = true

    /**
     * The loading state and the queries start only when getContentView() returns null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getContentView() == null) {
            showLoading()
            loadData()
        }
    }

    override fun getPageName(): String {
        return "SubjectDraftListActivity"
    }


    override fun createContentView(savedInstanceState: Bundle?): View {
        val view: View = View.inflate(this, R.layout.activity_setting_draft, null)
        toolbar = view.findViewById(R.id.tb_item)
        rvDrafts = view.findViewById(R.id.rv_main)
        tvDelete = view.findViewById(R.id.tv_delete)
        cbAll = view.findViewById(R.id.cb_all)
        containerFoot = view.findViewById(R.id.container_foot)
        initToolbar()
        initRecyclerView()
        // The footer delete button passes -1, meaning no single long-pressed item to unmark if the
        // dialog is dismissed.
        tvDelete.setOnClickListener(View.OnClickListener {
            if (!checkAnySelected()) {
                ToastUtils.showToast("你还没有选择草稿", 2000)
            } else {
                showDeleteDialog(-1)
            }
        })

        // isAllDelete is false while the adapter syncs this box, so that change does not overwrite
        // every flag.
        cbAll.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isAllDelete) {
                selectAllDrafts(isChecked)
            }
        })
        return view
    }

    override fun onDataEmpty() {
        showLoading()
        loadData()
    }

    /**
     * The two queries are independent and either may finish first; the results are cast without
     * checks.
     */
    private fun loadData() {
        DataManager.getInstance().getDbManager().getSubjectDraftDao().queryDrafts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Any> {
            handleDrafts(it as List<SubjectDraft>)
        }, Consumer {
            handleDraftError(it as Throwable)
        })
        DataManager.getInstance().getDbManager().getSubjectDraftDao().queryCovers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Any> {
            handleCovers(it as Map<Long, MediaBean>)
        }, Consumer {
            handleCoverError(it as Throwable)
        })
    }

    /**
     * Appends to drafts, then adds one false flag per entry of drafts; for an empty result the
     * range 0..-1 is empty and the empty page is shown.
     */
    private fun handleDrafts(draft: List<SubjectDraft>) {
        drafts.addAll(draft)
        for (i in 0..drafts.count() - 1) {
            select.add(false)
        }
        if (draft.count() == 0) {
            setEmptyTitle("草稿箱")
            setEmptyPageNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
            showEmptyPage(R.drawable.setting_empty_draft3x)
        } else {
            showDefaultContent()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The error page is shown only when there is no content view yet.
     */
    private fun handleDraftError(it: Throwable) {
        it.printStackTrace()
        RxSchedulers.handleError(it.message)
        if (getContentView() == null) {
            showError()
        }
    }

    /**
     * Copies entries into the existing map rather than assigning a new one, so the adapter sees
     * them; any previous entries are dropped first.
     */
    private fun handleCovers(covers: Map<Long, MediaBean>) {
        if (getContentView() == null) {
            showDefaultContent()
        }
        this@SubjectDraftListActivity.covers.clear()
        for (cover in covers) {
            this@SubjectDraftListActivity.covers[cover.key] = cover.value
        }
        adapter.notifyDataSetChanged()
    }

    private fun handleCoverError(it: Throwable) {
        it.printStackTrace()
        RxSchedulers.handleError(it.message)
        if (getContentView() == null) {
            showError()
        }
    }

    /**
     * Stops at the first true flag; an empty select list gives false.
     */
    private fun checkAnySelected(): Boolean {
        var isSelected = false
        for (selection in select) {
            if (selection) {
                isSelected = true
                break
            }
        }
        return isSelected
    }

    private fun initRecyclerView() {
        // Passes the shared drafts, covers and select collections by reference.
        adapter = SubjectDraftAdapter(drafts, covers, select)
        rvDrafts.layoutManager = LinearLayoutManager(this)
        rvDrafts.adapter = adapter
        adapter.setActionListener(object : SubjectDraftAdapter.OnDraftActionListener {
            override fun onCheckAllChanged(allChecked: Boolean) {
                // Clears the guard around the programmatic change so the checkbox listener skips
                // selectAllDrafts, then restores it.
                isAllDelete = false
                cbAll.isChecked = allChecked
                isAllDelete = true
            }

            override fun onItemLongPress(position: Int) {
                if (!isEdit) {
                    // Flags only this item and passes its position, so the dialog can unmark it if
                    // the user declines or cancels.
                    select[position] = true
                    showDeleteDialog(position)
                }
            }

            override fun onItemClick(position: Int) {
                if (isEdit) {
                    select[position] = !select[position]
                    adapter.notifyDataSetChanged()
                } else {
                    val draft: SubjectDraft = drafts[position]
                    val intent = Intent(this@SubjectDraftListActivity, PublishActivity::class.java)
                    // The draft goes to PublishActivity as a Serializable extra and this screen
                    // finishes, so returning does not land on a stale list.
                    intent.putExtra("DRAFT_DATA", draft as Serializable)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    /**
     * position is -1 for the footer button or an index for a long press; only that index is
     * unflagged on "no" or cancel, so footer selections stay.
     */
    private fun showDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("确认要删除吗？").setPositiveButton(getString(R.string.yes),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // The chosen drafts are gathered first and removed afterwards, because
                        // removing during the loop would shift drafts out of line with select.
                        val dataList = ArrayList<SubjectDraft>()
                        var selectDraft = SubjectDraft()
                        for (i in select.indices) {
                            if (select[i]) {
                                selectDraft = drafts[i]
                                dataList.add(selectDraft)
                                deleteDraft(selectDraft)
                            }
                        }
                        removeDrafts(dataList)
                    }
                }).setNegativeButton(getString(R.string.no),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        if (position != -1) {
                            select[position] = false
                        }
                        dialog.dismiss()
                    }
                })
        val dialog = builder.create()
        dialog.setOnCancelListener {
            if (position != -1) {
                select[position] = false
            }
        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_setting_draft, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Edit mode is entered only when drafts exist; it swaps the edit and finish menu items
            // and shows the footer.
            R.id.action_edit -> if (drafts.count() != 0) {
                isEdit = true
                adapter.setEditMode(true)
                adapter.notifyDataSetChanged()
                toolbar.menu.findItem(R.id.action_finish).isVisible = true
                toolbar.menu.findItem(R.id.action_edit).isVisible = false
                containerFoot.visibility = View.VISIBLE
            } else ToastUtils.showToast("暂无草稿", 2000)
            R.id.action_finish -> {
                isEdit = false
                resetEditState()
            }
        }
        // The super result is returned for every item, including the handled ones.
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        toolbar.title = "草稿箱"
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        setSupportActionBar(toolbar)
    }

    /**
     * Removes by object equality and then leaves edit mode. The toast appears once the database
     * deletes have been started, without waiting for them to finish.
     */
    private fun removeDrafts(dataList: List<SubjectDraft>) {
        for (data in dataList) {
            drafts.remove(data)
        }
        // 当删除全部草稿可进行无草稿展示
        adapter.notifyDataSetChanged()
        ToastUtils.showToast("删除成功", 2000)
        if (drafts.size == 0) {
            showEmptyPage(R.drawable.setting_empty_draft3x)
        } else {
            showDefaultContent()
        }
        isEdit = false
        resetEditState()
    }

    /**
     * Rebuilds select with one false flag per remaining draft so indices line up again; for
     * example, 5 drafts with 2 deleted leave 3 flags.
     */
    private fun resetEditState() {
        adapter.setEditMode(false)
        select.clear()
        for (i in 0 until drafts.size) {
            select.add(false)
        }
        adapter.notifyDataSetChanged()
        toolbar.menu.findItem(R.id.action_edit).isVisible = true
        toolbar.menu.findItem(R.id.action_finish).isVisible = false
        containerFoot.visibility = View.GONE
    }

    /**
     * Sets every flag to the checkbox state.
     */
    private fun selectAllDrafts(isChecked: Boolean) {
        for (i in select.indices) {
            select[i] = isChecked
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Subscribes without callbacks, so the screen does not wait on the delete; the in-memory list
     * is updated separately in removeDrafts.
     */
    private fun deleteDraft(data: SubjectDraft) {
        DataManager.getInstance().getDbManager().getSubjectDraftDao().deleteDraft(data).subscribeOn(Schedulers.io())
                .subscribe()
    }
}
