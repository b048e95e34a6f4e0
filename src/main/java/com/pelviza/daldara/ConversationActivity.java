package com.pelviza.daldara;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.activity.BaseActivity;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ConversationActivity extends BaseActivity {

    private String targetId;
    private String targetIds;
    private Conversation.ConversationType conversationType;
    private CSCustomServiceInfo customServiceInfo;
    private ConversationFragment conversationFragment;

    @BindView(R.id.tb_item)
    Toolbar tbTitle;

    @Override
    public void onDataEmpty() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(ConversationActivity.this, R.layout.activity_message_conversation, null);
        ButterKnife.bind(this, view);

        Intent intent = getIntent();

        // Without a data Uri nothing is set up and conversationFragment stays null, so
        // onBackPressed simply finishes.
        if (intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            targetIds = intent.getData().getQueryParameter("targetIds");
            // A last segment of "private" becomes "PRIVATE" and maps to that enum constant; a
            // segment matching no constant makes valueOf throw IllegalArgumentException.
            conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            tbTitle.setTitle(intent.getData().getQueryParameter("title"));

            tbTitle.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
            setSupportActionBar(tbTitle);

            conversationFragment = new ConversationFragment();
            Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                    .appendQueryParameter("targetId", targetId).build();


            conversationFragment.setUri(uri);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container_conversation, conversationFragment);

            // commitAllowingStateLoss lets the add go ahead even if the activity state has already
            // been saved.
            transaction.commitAllowingStateLoss();
        }


        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showContent is called only when no content view exists yet, so an existing one is kept.
        if (getContentView() == null) {
            showContent();
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs only when there is no fragment or the fragment does not consume the back
        // press.
        if (conversationFragment == null || !conversationFragment.onBackPressed()) {
            finish();
        }
    }

    @Override
    public String getPageName() {
        return "ConversationActivity";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // home is the toolbar's navigation arrow; the item is still passed on to the
            // superclass afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
