/*
 * Lets the user choose one tag and returns it to the caller as the "Tag" extra with RESULT_OK.
 * onCreate, or onDataEmpty on a retry, shows the loading view and calls loadTags, whose single
 * request fills tagList through showTags; the adapter draws from that same list. The user either
 * taps a listed tag or types one and presses the finish menu action. Pending requests are held in
 * compositeDisposable and disposed in onDestroy.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.rx.BaseObserver;

import com.comm.ui.bean.article.TagBean;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.publish.ui.adapter.ChooseTagsAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签的页面
 */

public class ChooseTagsActivity extends BaseActivity {

    @BindView(R.id.lv_item)
    ListView lvAlltag;
    @BindView(com.comm.video.R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.et_tag)
    EditText etTag;

    private ChooseTagsAdapter adapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private List<TagBean> tagList = new ArrayList<>();

    /**
     * A single, unpaged request for every tag; each result replaces the whole list.
     */
    private void loadTags() {
        ModelHolder.getInstance().getLogger().getUserApi().getSubjectTags()
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<TagBean>>>(compositeDisposable) {
                    @Override
                    public void dismissLoading() {
                        onLoadComplete();
                    }

                    @Override
                    public void onNext(BaseBean<List<TagBean>> listBaseBean) {
                        showTags(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error view appears only when nothing has been shown yet.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }
                });
    }

    private void onLoadComplete() {
        dismissLoadingDialog();
    }

    private void showTags(List<TagBean> data) {
        if (getContentView() == null) {
            showDefaultContent();
        }
        // Clearing first means a reload never leaves duplicate tags.
        tagList.clear();
        tagList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadTags();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, R.layout.activity_publish_tag, null);
        ButterKnife.bind(this, contentView);
        toolbar.setTitle("#标签#");
        setSupportActionBar(toolbar);
        adapter = new ChooseTagsAdapter(tagList);
        lvAlltag.setAdapter(adapter);
        lvAlltag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The returned tag is the text shown in the tapped row's tv_item, not an entry
                // looked up in tagList by position.
                String str = ((TextView) view.findViewById(com.module.index.R.id.tv_item)).getText().toString();
                Intent mi = new Intent();
                mi.putExtra("Tag", str);
                setResult(RESULT_OK, mi);
                finish();
            }
        });
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        if (getContentView() == null) {
            showLoadingView();
            loadTags();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish_finish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar's home button acts like the back button.
                onBackPressed();
                break;
            case R.id.action_finish:
                // The typed text is returned as is, even when empty.
                String str = etTag.getText().toString();
                Intent mi = new Intent();
                mi.putExtra("Tag", str);
                setResult(RESULT_OK, mi);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageName() {
        return "ChooseTagsActivity";
    }

}
