/*
 * Shows the currency list from ChooseCurrencyAdapter and returns the picked currency to the
 * caller. onCreate reads the boolean "currency" extra into showSearchHint, which createContentView
 * checks before setting the search hint. Selecting a currency puts it in the "currency" string
 * extra, sets result code 556 and finishes; the back button goes through onBackPressed.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldara.app.RtApplication;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.publish.ui.adapter.ChooseCurrencyAdapter;

public class ChooseCurrencyActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    private boolean showSearchHint;

    @Override
    public void onDataEmpty() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, R.layout.activity_publish_search, null);
        ButterKnife.bind(this, contentView);

        // When the flag is false, the hint is left as the layout sets it.
        if (showSearchHint) {
            etSearch.setHint("搜索币种");
        }
        ChooseCurrencyAdapter chooseCurrencyAdapter = new ChooseCurrencyAdapter();
        chooseCurrencyAdapter.setOnItemClickListener(new ChooseCurrencyAdapter
                .OnCurrencySelectedListener() {
            @Override
            public void onCurrencySelected(String currency) {
                Intent intent = new Intent();
                intent.putExtra("currency", currency);
                // The caller has to match result code 556, not RESULT_OK, to read the chosen
                // currency.
                setResult(556, intent);
                finish();
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));
        rvMain.setAdapter(chooseCurrencyAdapter);
        return contentView;
    }

    @Override
    public String getPageName() {
        return "ChooseCurrencyActivity";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "currency" key is read here as a boolean, while the result uses the same key for a
        // string.
        showSearchHint = getIntent().getBooleanExtra("currency", false);
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    /**
     * The generated binding attaches this to the back button through a debouncing click listener.
     */
    @OnClick(R.id.btn_back)
    public void back() {
        onBackPressed();
    }

}
