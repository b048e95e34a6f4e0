/*
 * Hosts a single SeedFragment below a toolbar that carries a back arrow and serves as the support
 * action bar. createContentView inflates and binds the layout, sets up the toolbar and adds the
 * fragment. onCreate calls showDefaultContent when getContentView still returns null.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.me.carrotmap.ui.fragment.SeedFragment;

public class CarrotListActivty extends BaseActivity {

    @BindView(R.id.toolbar_carrot_list)
    Toolbar tbItem;
    private SeedFragment seedFragment;

    private static final String TAG_CARROT_LIST = "TAG_CARROT_LIST";

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.fragment_carrotmap_list, null);
        ButterKnife.bind(this, view);
        tbItem.setTitle("我的草原");
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(tbItem);
        addSeedFragment();
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getContentView()==null){
            showDefaultContent();
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Because the toolbar is the support action bar, its navigation arrow arrives as
        // android.R.id.home. The superclass still receives the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageName() {
        return "CarrotListActivty";
    }

    /**
     * The fragment is looked up by tag before a new one is created, so one already in the manager,
     * such as after recreation, is reused rather than added twice. commitAllowingStateLoss lets
     * the commit proceed even after state has been saved.
     */
    private void addSeedFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (seedFragment == null) {
            seedFragment = (SeedFragment) getSupportFragmentManager().findFragmentByTag(TAG_CARROT_LIST);
        }
        if (seedFragment == null) {
            seedFragment = new SeedFragment();
        }
        if (!seedFragment.isAdded()) {
            transaction.add(R.id.container_carrot_list, seedFragment, TAG_CARROT_LIST);
        }
        transaction.show(seedFragment);
        transaction.commitAllowingStateLoss();
    }
}
