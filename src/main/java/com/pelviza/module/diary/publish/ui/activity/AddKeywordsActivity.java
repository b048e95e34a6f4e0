/*
 * Lets the user build a list of keyword strings and sends it back to the caller. createContentView
 * binds the views and reads the incoming "keywords" extra. It lays the items out with a flexbox
 * layout manager and hands the list to a KeywordsAdapter, whose count callback fills tvCount as "n
 * / 8". When no keywords come in, the tip field stays on screen until it is tapped, which reveals
 * the list. The save menu item commits the adapter's input and returns its keywords under
 * "RESULT_KEYWORDS" with RESULT_OK, while the home item finishes without calling setResult.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.publish.ui.adapter.KeywordsAdapter;

import java.util.ArrayList;

public class AddKeywordsActivity extends BaseActivity {

    @BindView(R.id.tb_add_keywords)
    Toolbar tbItem;
    @BindView(R.id.appbar_add_keywords)
    AppBarLayout appbarAddKeywords;
    @BindView(R.id.rv_add_keywords)
    RecyclerView rvAddKeywords;
    @BindView(R.id.et_tips_add_keywords)
    EditText etTips;
    @BindView(R.id.tv_count_add_keywords)
    TextView tvCount;

    /**
     * The list handed to KeywordsAdapter: it is the list from the intent extra, or a new empty
     * list when that extra is missing or empty.
     */
    private ArrayList<String> keywords;
    private KeywordsAdapter adapter;
    /**
     * Kept so that a repeated createContentView call removes the earlier listener before adding a
     * new one, leaving only one attached to the list.
     */
    private RecyclerView.OnItemTouchListener touchListener;

    private void setupToolbar() {
        tbItem.setTitle("添加关键词");
        setSupportActionBar(tbItem);
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showDefaultContent is called only when getContentView returns null, so an existing
        // content view is not rebuilt here.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, R.layout.activity_add_keywords, null);
        ButterKnife.bind(this, contentView);
        setupToolbar();

        // This can be null when the caller passed no extra; the null-or-empty check below replaces
        // it with a new list.
        keywords = getIntent().getStringArrayListExtra("keywords");
        rvAddKeywords.setLayoutManager(ViewUtils.createFlexboxLayoutManager());
        // Puts 4 dp of spacing on the left, right and bottom of every item and leaves the top
        // offset unset.
        rvAddKeywords.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = ViewUtils.dpToPx(4);
                outRect.right = ViewUtils.dpToPx(4);
                outRect.bottom = ViewUtils.dpToPx(4);
            }
        });

        // With no starting keywords, the list stays hidden behind the tip field until the user
        // taps it; with keywords, the list is shown at once.
        if (keywords == null || keywords.size() == 0) {
            keywords = new ArrayList<>();
            etTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etTips.setVisibility(View.GONE);
                    rvAddKeywords.setVisibility(View.VISIBLE);
                }
            });
        } else {
            etTips.setVisibility(View.GONE);
            rvAddKeywords.setVisibility(View.VISIBLE);
        }

        adapter = new KeywordsAdapter(this, keywords, true);
        // Example: when the adapter reports a count of 3, the counter reads "3 / 8".
        adapter.setOnCountIncreaseListener((count) -> tvCount.setText(count + " / 8"));
        rvAddKeywords.setAdapter(adapter);
        if (touchListener != null) rvAddKeywords.removeOnItemTouchListener(touchListener);
        // The intercept hook runs for touches that reach the list. It asks the input method to
        // show the keyboard for the adapter's add field when that field exists, and it returns
        // false so the touch still reaches the items.
        touchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                EditText addEdit = adapter.getAddEditText();
                if (addEdit != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) addEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(addEdit, 2);
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
        rvAddKeywords.addOnItemTouchListener(touchListener);

        return contentView;
    }

    @Override
    public String getPageName() {
        return "AddKeywordsActivity";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                hideSoftInput();
                finish();
                break;
            // commitInput is called before getKeywords is read, so whatever it applies to the
            // adapter shows up in the returned list.
            case R.id.save_imageeditting:
                Intent intent = new Intent(RtApplication.getAppContext(), PublishActivity.class);
                if (adapter != null) {
                    adapter.commitInput();
                }
                intent.putStringArrayListExtra("RESULT_KEYWORDS", (ArrayList<String>) adapter.getKeywords());
                setResult(RESULT_OK, intent);

                hideSoftInput();
                finish();
                break;
        }

        // Both handled items still fall through to the superclass, and its return value is used.
        return super.onOptionsItemSelected(item);
    }
}
