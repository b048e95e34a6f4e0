/*
 * Hosts a SubjectListFragment under a toolbar. createContentView reads the tag, title and data
 * extras from the Intent and sets the toolbar title and back icon. It adds the fragment only when
 * the tag is "banner", built from a key=value pair parsed from the data extra. onCreate falls back
 * to default content when no content view is present. Both the toolbar home button and the back
 * key finish the activity.
 */
package com.pelviza.module.diary.main.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment;

import java.util.HashMap;

public class SubjectListActivity extends BaseActivity {

    @BindView(R.id.tb_item)
    Toolbar tbItem;

    public static final String EXTRA_SUBJECT_TAG = "SUBJECT_TAG";
    public static final String EXTRA_SUBJECT_TITLE = "SUBJECT_TITLE";
    public static final String EXTRA_DATA = "data";
    private String subjectTag;
    private String subjectTitle;
    /**
     * Query parameters for the fragment, filled with at most one entry.
     */
    HashMap<String, String> params = new HashMap<>();
    private String extraData;

    @Override
    public void onDataEmpty() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        SubjectListFragment fragment = null;
        View contentView = View.inflate(this, R.layout.activity_subject_list, null);
        // Binds tbItem, which must happen before the toolbar is configured below.
        ButterKnife.bind(this, contentView);


        subjectTag = getIntent().getStringExtra(EXTRA_SUBJECT_TAG);
        subjectTitle = getIntent().getStringExtra(EXTRA_SUBJECT_TITLE);
        extraData = getIntent().getStringExtra(EXTRA_DATA);

        tbItem.setTitle(subjectTitle);
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(tbItem);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if ("banner".equals(subjectTag)) {
            // The banner data is a single "key=value" pair
            String[] param = extraData.split("=");
            // "type=3" gives the entry type to 3, and "a=b=c" keeps only a to b. A value without
            // "=" adds nothing, so the fragment gets an empty map.
            if (param.length > 1) {
                params.put(param[0], param[1]);
            }
            fragment = SubjectListFragment.newInstanceWithParams(params, 0);
        }
        // For any tag other than "banner" no fragment is added, but the empty transaction is still
        // committed.
        if (fragment != null) {
            fragmentTransaction.add(R.id.container_main, fragment);
        }
        // Unlike commit, this does not throw when the activity's state is already saved; the
        // change may then be lost.
        fragmentTransaction.commitAllowingStateLoss();
        return contentView;
    }


    @Override
    public String getPageName() {
        return SubjectListActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the base class's default content when createContentView produced no view.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After finish, control falls through to super, whose result is returned.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Back finishes directly and does not call super.
        finish();
    }
}
