/*
 * Lets the user type a question, shows its length against 30, and hands the text back to the
 * calling screen as an activity result. createContentView builds and binds the layout, fills in
 * any question passed in, and then attaches a watcher that keeps the counter current. The options
 * menu either returns the text with RESULT_OK or just closes. The same EXTRA_QUESTION key carries
 * the question in and out.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;

public class QuizActivity extends BaseActivity {

    public static final String EXTRA_QUESTION = "intent_question";

    @BindView(R.id.container_head)
    AppBarLayout containerHead;
    @BindView(R.id.tb_item)
    Toolbar tbItem;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_str_number)
    TextView tvStrNumber;
    @BindView(R.id.sdv_icon)
    ImageView sdvIcon;
    private Unbinder unbinder;
    /**
     * getStringExtra replaces this default with null when the extra is absent, and populateViews
     * handles that case through TextUtils.isEmpty.
     */
    private String question = "";

    @Override
    public View createContentView(@Nullable final Bundle savedInstanceState) {
        View rootView = View.inflate(this, R.layout.activity_quiz, null);
        unbinder = ButterKnife.bind(this, rootView);
        tbItem.setTitle("想问");
        setSupportActionBar(tbItem);
        populateViews();

        // The watcher is attached after populateViews, so the setText there does not reach it;
        // that is why populateViews writes the counter itself.
        bindTextWatcher();
        return rootView;
    }

    private void bindTextWatcher() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(final Editable editable) {
                // Counts the characters of the whole field, not just the edit; for example, 12
                // characters show as 12/30. The 30 is only shown as text, and nothing in this
                // watcher stops longer input.
                int length = etContent.getText().toString().length();
                tvStrNumber.setText(length + "/30");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void populateViews() {
        if (!TextUtils.isEmpty(question)) {
            etContent.setText(question);
            tvStrNumber.setText(question.length() + "/30");
        }
        // Loads a fixed remote image into sdvIcon whatever the question is.
        Glide.with(this)
                .load("https://static.example/resources/app/images/question-example.png")
                .into(sdvIcon);
    }

    @Override
    public String getPageName() {
        return "QuizActivity";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentQuestion();
        // showDefaultContent is used only when no content view exists after the base setup.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    private void readIntentQuestion() {
        question = getIntent().getStringExtra(EXTRA_QUESTION);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_imageeditting:
                // The PublishActivity component in this intent is not launched; the intent only
                // carries the typed text back to the caller through setResult.
                Intent intent = new Intent(QuizActivity.this, PublishActivity.class);
                intent.putExtra(EXTRA_QUESTION, etContent.getText().toString());
                QuizActivity.this.setResult(RESULT_OK, intent);
                hideSoftInput();
                finish();
                break;
            // The toolbar's back button finishes without setResult, so the caller gets
            // RESULT_CANCELED and no data.
            case android.R.id.home:
                hideSoftInput();
                finish();
                break;
            default:
                break;
        }
        // Both handled cases still go on to the superclass, and its return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if createContentView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
