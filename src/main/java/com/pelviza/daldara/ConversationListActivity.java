/*
 * Shows the IM conversation list, with a banner above it for the newest push message.
 * createContentView sets up the toolbar and adds a ConversationListFragment. It also asks the IM
 * client for the conversations, so that the list container is hidden when there are none, and it
 * makes a click on the banner open the full push list. onCreate shows a loading state and fetches
 * the push messages. A successful load stores them in pushMessages, shows the content and fills
 * the banner from the first item.
 */
package com.pelviza.daldara;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.push.JPushMessageBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.module.message.ui.activity.JPushListActivity;

import io.reactivex.functions.Predicate;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListActivity extends BaseActivity {

    private ConversationListFragment listFragment;
    @BindView(R.id.tb_item)
    Toolbar tbTitle;
    @BindView(R.id.container_conversation_list)
    FrameLayout flLayout;
    @BindView(R.id.ll_jpush)
    LinearLayout llJPush;
    @BindView(R.id.sdv_icon)
    ImageView sdvIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Set only by a successful load and null before that; the banner click passes whatever list is
     * held at the time of the click.
     */
    private List<JPushMessageBean> pushMessages;

    @Override
    public void initData() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_message_conversation_list, null);
        ButterKnife.bind(this, view);

        tbTitle.setTitle("");
        tbTitle.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(tbTitle);

        listFragment = new ConversationListFragment();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false").build();

        listFragment.setUri(uri);

        // Hide the conversation list when there are no conversations.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {

                // The callback is raw, so its result is cast to a list of conversations.
                updateConversationVisibility((List<Conversation>) o);
            }

            public void updateConversationVisibility(List<Conversation> conversationList) {
                // A null list and an empty list both hide the container; only a list with one or
                // more items shows it.
                if (conversationList != null) {
                    if (conversationList.size() == 0) {
                        flLayout.setVisibility(View.GONE);
                    } else {
                        flLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    flLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Errors are only logged, and the container keeps the visibility it already had.
                Log.e("Rong error", errorCode.getMessage());
            }
        });

        llJPush.setOnClickListener(view1 -> {
            Intent jumpIntent = new Intent(ConversationListActivity.this, JPushListActivity.class);
            // Sends the list held at the moment of the click under the key "data".
            jumpIntent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) pushMessages);
            startActivity(jumpIntent);
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_conversation_list, listFragment);
        transaction.commitAllowingStateLoss();
        return view;
    }

    @Override
    public String getPageName() {
        return "ConversationListActivity";
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume the back press first; otherwise the activity finishes.
        if (!listFragment.onBackPressed()) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getContentView() == null) {
            // Loading stays visible until the push request succeeds and onMessagesLoaded calls
            // showContent.
            showLoading();
            loadJPushMessages();
        }
    }

    private void loadJPushMessages() {
        // retry(1) subscribes once more after an error, so a failing request is tried at most
        // twice.
        DataManager.getInstance().getApiHelper().getJPushMessages()
                .retry(1)
                .compose(RxSchedulers.applySchedulers())
                .filter(new Predicate<BaseBean<List<JPushMessageBean>>>() {
                    @Override
                    public boolean test(BaseBean<List<JPushMessageBean>> listBaseBean) throws Exception {
                        // Only errcode "0" with an empty msg passes; errcode "0" with msg "busy",
                        // or either value null, takes the error path instead.
                        if (listBaseBean.getErrcode() != null && listBaseBean.getMsg() != null) {
                            if ("0".equals(listBaseBean.getErrcode()) && "".equals(listBaseBean.getMsg())) {
                                return true;
                            }
                        }
                        // For a rejected response the error state is shown and nothing reaches
                        // onNext.
                        showError();

                        // The first argument joins errcode and msg into one string, with a null
                        // value becoming "null".
                        RxSchedulers.handleError(listBaseBean.getErrcode() + "" + listBaseBean.getMsg(),
                                listBaseBean.getMsg());
                        return false;
                    }
                })
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Only responses that passed the filter arrive here.
                        onMessagesLoaded((BaseBean<List<JPushMessageBean>>) o);
                    }

                    @Override
                    public void onFinish() {

                    }

                    public void onMessagesLoaded(BaseBean<List<JPushMessageBean>> listBaseBean) {
                        ConversationListActivity.this.pushMessages = listBaseBean.getData();

                        // Content is shown only if no content view exists yet.
                        if (ConversationListActivity.this.getContentView() == null) {
                            ConversationListActivity.this.showContent();
                        }

                        updateJPushView(ConversationListActivity.this.pushMessages);
                    }
                });
    }

    private void updateJPushView(List<JPushMessageBean> data) {
        // Only the first message fills the banner; a null or empty list hides the whole banner row
        // instead.
        if (data != null && data.size() > 0) {
            JPushMessageBean message = data.get(0);
            tvTitle.setText(message.getTitle());
            tvContent.setText(message.getAlert());
        } else {
            llJPush.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the toolbar arrow set in createContentView; the item still goes on to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
