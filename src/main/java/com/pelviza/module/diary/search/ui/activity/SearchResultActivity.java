/*
 * Shows search results for a query passed in through Intent extras, picking one of two list
 * fragments by search type. onCreate copies the extras into fields. createContentView then binds
 * the toolbar and the publish button and titles the toolbar. It then adds either a
 * BargainsListFragment, or a SubjectListFragment built after params are filled and the publish
 * button is wired, into the main container.
 */
package com.pelviza.module.diary.search.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.fragment.BaseDaggerFragment;
import com.pelviza.daldara.R;
import com.pelviza.module.bargains.ui.fragment.BargainsListFragment;
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;

import java.util.HashMap;

public class SearchResultActivity extends BaseActivity {
    /**
     * These are the values callers pass as EXTRA_SEARCH_TYPE. setupSearchParams and getSubjectType
     * also match several of them as plain literals, so changing a constant here does not change
     * those branches.
     */
    public static final int TYPE_KEYWORD = 1;
    public static final int TYPE_TAG = 105;
    public static final int TYPE_SHOP = 106;
    public static final int TYPE_USER = 3;
    public static final int TYPE_BARGAIN = 108;
    public static final int TYPE_SUBJECT = 5;

    public final static String EXTRA_SEARCH_STRING = "search_string";
    public final static String EXTRA_SEARCH_TYPE = "search_type";
    public final static String EXTRA_ACTIVITY_TITLE = "activity_title";
    public final static String EXTRA_TYPE = "type";
    public final static String EXTRA_BANNER = "banner";

    private Intent intent;
    private String searchString;
    private int searchType;
    /**
     * onCreate replaces this with the EXTRA_TYPE extra, which is null when absent;
     * TextUtils.isEmpty treats null and empty the same.
     */
    private String type = "";
    @BindView(R.id.tb_item)
    Toolbar toolbar;

    @BindView(R.id.fab_publish)
    FloatingActionButton fabPublish;

    @Override
    public void onDataEmpty() {
        showDefaultContent();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(this, R.layout.activity_search_result, null);
        ButterKnife.bind(this, rootView);

        toolbar.setTitle(getTitleText());
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(toolbar);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        BaseDaggerFragment fragment;

        // Bargain and subject searches, and any search carrying a non-empty type extra, go to
        // BargainsListFragment. For example, searchType 5 with type "x" passes true, 5 with no
        // type passes false, and 108 passes true.
        if(searchType == TYPE_BARGAIN || searchType == TYPE_SUBJECT || !TextUtils.isEmpty(type)){
            if(searchType == TYPE_SUBJECT && !TextUtils.isEmpty(type)){
                fragment = BargainsListFragment.newSearchInstance(searchString,true);
            }else {
                fragment = BargainsListFragment.newSearchInstance(searchString,searchType == TYPE_BARGAIN);
            }
        }else {
            // setupSearchParams must run before the fragment is built, because it fills params,
            // which newInstanceWithParams receives.
            setupPublishButton();
            setupSearchParams();
            fragment = SubjectListFragment.newInstanceWithParams(params,getSubjectType());

        }
        ft.add(R.id.container_main, fragment);
        // commitAllowingStateLoss lets the add go through even after the activity state was saved,
        // but the transaction is then not part of that saved state.
        ft.commitAllowingStateLoss();

        return rootView;
    }


    /**
     * Filled only for keyword, product, tag, shop and user searches. Other types leave it empty.
     */
    HashMap<String, String> params = new HashMap<>();

    @Override
    public String getPageName() {
        return "SearchResultActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extras into the fields that createContentView and the helpers below depend on;
        // searchType defaults to TYPE_KEYWORD when the extra is absent.
        intent = getIntent();
        searchString = intent.getStringExtra(EXTRA_SEARCH_STRING);
        searchType = intent.getIntExtra(EXTRA_SEARCH_TYPE, TYPE_KEYWORD);
        type = intent.getStringExtra(EXTRA_TYPE);

        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    private String getTitleText() {
        String title = intent.getStringExtra(EXTRA_ACTIVITY_TITLE);
        // Falls back to the search string when the title extra is missing or empty, so the result
        // is null when both extras are absent.
        return !TextUtils.isEmpty(title) ? title : searchString;
    }

    private void setupPublishButton() {
        fabPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getAppContext(), PublishActivity.class);
                intent.putExtra("TOPIC_NAME", getTitleText());
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
    }

    private void setupSearchParams() {
        // Each key holds the raw search string, and type 2 shares the keyword key. Only tag
        // searches make the publish button visible, and any other type leaves params empty.
        switch (searchType) {
            case 1:
            case 2:
                params.put("q", searchString);
                break;
            case 105:
                params.put("tag_alias", searchString);
                fabPublish.setVisibility(View.VISIBLE);
                break;
            case 106:
                params.put("shop_id", searchString);
                break;
            case 3:
                params.put("q", searchString);
                break;
        }
    }

    private int getSubjectType() {
        int subjectType;
        // Maps the search type to the value passed to SubjectListFragment: tag 105 gives 0, shop
        // 106 gives 5, and every other type gives 1.
        if (searchType == 105) {
            subjectType = 0;
        } else if (searchType == 106) {
            subjectType = 5;
        } else {
            subjectType = 1;
        }
        return subjectType;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's back arrow closes the activity; super still runs afterwards, and
                // its return value is what the menu receives.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super, so back closes this activity.
        finish();
    }
}
