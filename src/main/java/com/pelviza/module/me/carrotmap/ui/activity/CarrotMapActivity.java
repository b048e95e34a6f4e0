/*
 * Runs full screen and hosts one CarrotsFragment, passing on the CarrotBean from the detailCarrot
 * extra under the same argument key when one was supplied. hasWindowFocus follows the latest
 * onWindowFocusChanged value, and isWindowFocused exposes it.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ui.bean.article.CarrotBean;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.me.carrotmap.ui.fragment.CarrotsFragment;

@Route(path = "/App/CarrotMapActivity")
public class CarrotMapActivity extends BaseActivity {

    @BindView(R.id.container_main)
    FrameLayout flCarrotMap;
    private CarrotsFragment carrotsFragment;
    private static final String TAG_CARROT = "TAG_CARROT";
    private FragmentManager fragmentManager;
    private CarrotBean carrot;
    private boolean hasWindowFocus = false;

    @Override
    public String getPageName() {
        return "CarrotMapActivity";
    }

    public boolean isWindowFocused() {
        return hasWindowFocus;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The carrot has to be read before addCarrotsFragment builds its arguments. Otherwise the
        // fragment gets an empty bundle.
        carrot = (CarrotBean) getIntent().getSerializableExtra("detailCarrot");
        if(getContentView()==null){
            showDefaultContent();
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hasWindowFocus = hasFocus;
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_carrotmap, null);
        ButterKnife.bind(this, view);
        addCarrotsFragment();
        return view;
    }

    /**
     * If a fragment with the tag is already in the manager, it is left untouched and nothing is
     * committed. That way a recreated activity neither adds a second copy nor resets its
     * arguments.
     */
    private void addCarrotsFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (carrotsFragment == null) {
            carrotsFragment = (CarrotsFragment) fragmentManager.findFragmentByTag(TAG_CARROT);
            if (carrotsFragment != null) {
                return;
            }
            carrotsFragment = new CarrotsFragment();
        }
        // When no carrot was passed, an empty bundle is still set, so the fragment added here
        // always has arguments.
        Bundle args = new Bundle();
        if (carrot != null) {
            args.putSerializable("detailCarrot", carrot);
        }
        carrotsFragment.setArguments(args);
        transaction.add(R.id.container_main, carrotsFragment, TAG_CARROT);
        transaction.show(carrotsFragment);
        transaction.commitAllowingStateLoss();
    }
}
