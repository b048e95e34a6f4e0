/*
 * Shows a two-tab invitation screen, registered with ARouter at "/App/InvitationActivity", where
 * each tab hosts an H5Fragment web page. createContentView inflates the layout and binds views
 * with ButterKnife before it calls initViewPager, so the pager setup can use the bound tab and
 * pager fields. onCreate falls back to the default content only when no content view exists yet.
 * The share button forwards to the first fragment's share dialog. onDestroy releases the share API
 * and drops any EventBus registration.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.me.homepage.ui.adapter.InvitationViewPagerAdapter;
import com.pelviza.module.me.homepage.ui.fragment.H5Fragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/InvitationActivity")
public class InvitationActivity extends BaseActivity {

    @BindView(R.id.tab_invitation)
    TabLayout tabInvitation;
    @BindView(R.id.vp_invitation)
    ViewPager vpInvitation;

    /**
     * Filled only by initViewPager. Index 0 is the invite page, and the share button depends on
     * that.
     */
    private List<H5Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"邀请好友", "邀请记录"};

    /**
     * Both pages are H5Fragment instances whose URL carries the stored token as the api_token
     * query parameter; the system property app.h5.url may name their host (a run on this machine). The fragments list and tabTitles share index order.
     */
    private void initViewPager() {
        String token = ModelHolder.getInstance().getConfig().getApiToken();
        String host = System.getProperty("app.h5.url", "https://www.invite.example/");
        // The token is appended unencoded, so the URL carries it exactly as the config returns it.
        fragments.add(H5Fragment.newInstance(host + "app/invite-code?api_token=" + token));
        fragments.add(H5Fragment.newInstance(host + "app/invite-code/audit?api_token=" + token));

        // Tabs are added with the same titles that the adapter receives. setupWithViewPager below
        // then keeps tab selection and page swipes in step.
        tabInvitation.addTab(tabInvitation.newTab().setText(tabTitles[0]));
        tabInvitation.addTab(tabInvitation.newTab().setText(tabTitles[1]));

        vpInvitation.setAdapter(new InvitationViewPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        tabInvitation.setupWithViewPager(vpInvitation);
    }

    @Override
    public View createContentView(@Nullable Bundle bundle) {
        View view = View.inflate(this, R.layout.activity_invitation, null);
        // Binding must come before initViewPager, because that method dereferences tabInvitation
        // and vpInvitation.
        ButterKnife.bind(this, view);
        initViewPager();
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default content is shown only on a first creation, when the base activity holds no
        // content view yet.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        // The unregister call is guarded so it is made only for a subscriber that is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.comm.ui.R.id.iv_back) {
            finish();
        } else if (id == com.module.index.R.id.iv_share) {
            // Sharing always goes to the invite page at index 0, whichever tab is currently
            // showing.
            fragments.get(0).showShareDialog();
        }
    }

    @Override
    public String getPageName() {
        return "InvitationActivity";
    }

}
