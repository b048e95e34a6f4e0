/*
 * Search screen with three tabs, each backed by a SearchFragment created for type 1, 2 or 3.
 * searchType follows the selected tab and decides both what is saved as a search tip and what type
 * is sent to SearchResultActivity. Submitting non-empty text from any tab except the third saves
 * the query to a stored JSON tip list, then opens the result screen. An intent extra "flag" equal
 * to 2 opens the screen on the second tab.
 */
package com.pelviza.module.diary.search.ui.activity;

import com.pelviza.base.model.service.RetrofitService;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.SearchTipBean;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.search.ui.adapter.SearchPagerAdapter;
import com.pelviza.module.diary.search.ui.fragment.SearchFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, TextView.OnEditorActionListener {


    @BindView(R.id.vp_main)
    ViewPager pager;
    @BindView(R.id.container_tab)
    TabLayout tabs;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Tab type: 1 and 2 allow submitting a search, and 3 blocks it in onEditorAction.
     */
    public int searchType = 1;
    /**
     * Fragment types in tab order; onTabSelected maps positions 0 to 2 onto these same values.
     */
    private int[] tabTypes = {1, 2, 3};
    private SearchPagerAdapter pagerAdapter;

    @Override
    public void onDataEmpty() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_search, null);

        ButterKnife.bind(this, view);

        List<Fragment> fragments = new ArrayList<>();
        for (int i : tabTypes) {
            fragments.add(SearchFragment.newInstance(i));
        }
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(pager);
        tabs.addOnTabSelectedListener(this);
        etSearch.setOnEditorActionListener(this);

        Intent intent = getIntent();
        // Launching with flag 2 shows the second tab, and searchType is set to match directly.
        if (intent.getIntExtra("flag", 0) == 2) {
            pager.setCurrentItem(1);
            searchType = 2;
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContentView() == null) showContentView();
    }

    @OnClick(R.id.btn_back)
    public void back() {
        this.onBackPressed();
    }

    @Override
    public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {

        final String text = v.getText().toString();
        // Text must be non-empty and the tab must not be the third. The else below pairs with the
        // inner if, so any editor action other than search also submits, but there the tip is
        // saved on the io scheduler before navigating.
        if (searchType != 3 && !TextUtils.isEmpty(text))
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                saveSearchTip(text);
                Intent intent = new Intent(RtApplication.getAppContext(), SearchResultActivity.class);
                intent.putExtra("search_string", text);
                intent.putExtra("search_type", searchType);
                // Required because the activity is started from the application context rather
                // than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
            } else {
                // Saving the tip runs off the main thread. Navigation happens on the main thread
                // only after the save succeeds; a failure goes to onError and shows the message
                // instead.
                Observable.just(text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Consumer<String>() {
                            @Override
                            public void accept(String string) throws Exception {
                                saveSearchTip(string);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                Intent intent = new Intent(RtApplication.getAppContext(), SearchResultActivity.class);
                                intent.putExtra("search_string", text);
                                intent.putExtra("search_type", searchType);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                RtApplication.getAppContext().startActivity(intent);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                RetrofitService.showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        // The editor event is always consumed, even when nothing was submitted.
        return true;
    }

    /**
     * Reads the stored JSON list, appends the new tip, drops duplicates and writes the list back.
     * Type 1 becomes "subject" and type 2 "product"; any other type leaves the type field unset.
     */
    private void saveSearchTip(String text) {
        SearchTipBean tip = new SearchTipBean();
        if (searchType == 1) tip.type = "subject";
        else if (searchType == 2)
            tip.type = "product";
        tip.value = text;

        String tipStr = AccountManager.getInstance().getPreferences().getSearchTips();

        List<SearchTipBean> tips = new ArrayList<>();

        // With no stored string, the new tip is saved into a fresh list.
        if (tipStr!=null){
            Gson gson = new Gson();
            tips = gson.fromJson(tipStr, new TypeToken<List<SearchTipBean>>() {
            }.getType());
        }

        tips.add(tip);
        //移除重复tip
        HashSet tipSet = new HashSet(tips);
        tips.clear();
        tips.addAll(tipSet);

        AccountManager.getInstance().getPreferences().setSearchTips(new Gson().toJson(tips));
    }

    @Override
    public String getPageName() {
        return "SearchActivity";
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions 0, 1 and 2 map to types 1, 2 and 3; any other position leaves searchType
        // as it was.
        switch (tab.getPosition()) {
            case 0:
                searchType = 1;
                break;
            case 1:
                searchType = 2;
                break;
            case 2:
                searchType = 3;
                break;
            default:
                break;
        }
        ((SearchFragment) pagerAdapter.getItem(tab.getPosition())).resetSearch();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
