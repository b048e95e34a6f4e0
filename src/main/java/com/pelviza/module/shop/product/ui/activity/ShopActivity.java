/*
 * Hosts the shop screen: a toolbar with back navigation and an orders menu entry, above a
 * container that holds a single ShopFragment. The base activity gets its root from
 * createContentView, which inflates the layout and binds the views first. Only then does it set up
 * the toolbar and attach the fragment, because the toolbar set-up reads the bound tbItem field.
 */
package com.pelviza.module.shop.product.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.shop.order.ui.activity.OrdersActivity;
import com.pelviza.module.shop.product.ui.fragment.ShopFragment;

public class ShopActivity extends BaseActivity {


    public static final String TAG_SHOP = "shop";


    @BindView(R.id.tb_item) Toolbar tbItem;
    @BindView(R.id.container_main) FrameLayout containerMain;

    private ShopFragment shopFragment;
    private FragmentManager fragmentManager;


    @Override public View createContentView(@Nullable Bundle savedInstanceState) {
        View root = View.inflate(this, R.layout.activity_product_shop, null);
        ButterKnife.bind(this, root);

        initToolbar();
        initFragment();


        return root;
    }


    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContentView() == null) {
            showContent();

        }
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looks first for a fragment restored under the shop tag, so a recreated activity (for
        // example after rotation) reuses it instead of stacking a second ShopFragment in the
        // container.
        if (shopFragment == null) {
            shopFragment = (ShopFragment) fragmentManager.findFragmentByTag(TAG_SHOP);
        }
        if (shopFragment == null) {
            shopFragment = new ShopFragment();
            transaction.add(R.id.container_main, shopFragment, TAG_SHOP);

        }
        // Commits even when the activity state has already been saved. When the fragment was found
        // rather than created, the transaction is empty and the commit changes nothing.
        transaction.commitAllowingStateLoss();
    }

    public void loadData() {

    }

    private void initToolbar() {
        tbItem.setTitle("吃货商城");
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        tbItem.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The back arrow behaves like the system back key.
                onBackPressed();
            }
        });
        tbItem.inflateMenu(R.menu.menu_product_shop);
        tbItem.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_order:
                        Intent orderIntent = new Intent(RtApplication.getContext(), OrdersActivity.class);
                        // The application context is not an activity, so starting an activity from
                        // it needs the new-task flag.
                        orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        RtApplication.getContext().startActivity(orderIntent);
                        break;
                }
                // Returns true for every item, so every menu click counts as handled even when no
                // case matches.
                return true;
            }
        });
    }

    @Override
    public String getPageName() {
        // Returns a fixed name for this page, independent of the toolbar title.
        return "ShopActivity";
    }
}
