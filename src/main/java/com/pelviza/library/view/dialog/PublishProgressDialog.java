/*
 * Shows publish progress, driven by PublishStateMessage events that reach it through EventBus
 * between onCreate and onDestroy. onMessageEvent stores the latest state and updates the title,
 * progress bar, item counter and button label. The button's action depends on that stored state:
 * failure states post the matching retry message, success only closes, and any other state posts
 * USER_CANCEL and closes. The progress bar runs 10 at prepare, between 10 and 90 during uploads,
 * 90 while posting and 100 when done.
 */
package com.pelviza.library.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.data.event.PublishStateMessage;
import com.comm.ui.data.event.PublishStateMessage.STATE;
import com.module.me.R;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishProgressDialog extends DialogFragment {

    /**
     * Number of items started so far. It rises on each upload event and drops back on a failure,
     * so the counter and the UPLOAD_RETRY message point at the failed item.
     */
    private int uploadIndex = 0;

    /**
     * Changed only by messages with a non-zero upload size.
     */
    private int uploadSize;
    /**
     * Latest state received; setupCancelButton reads it on each click.
     */
    private STATE state;

    @BindView(com.pelviza.daldara.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_item)
    ProgressBar pbItem;
    @BindView(com.comm.video.R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private void setupCancelButton() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == STATE.PREPARE_FAIL) {
                    EventBus.getDefault().post(new PublishStateMessage(STATE.PREPARE_RETRY));
                } else if (state == STATE.UPLOAD_FAIL) {
                    // The retry carries index and size so the sender can resume from the failed
                    // item.
                    EventBus.getDefault().post(new PublishStateMessage(STATE.UPLOAD_RETRY, uploadIndex, uploadSize));
                } else if (state == STATE.POST_FAIL) {
                    EventBus.getDefault().post(new PublishStateMessage(STATE.POST_RETRY));
                } else if (state == STATE.POST_SUCCESS) {
                    dismiss();
                } else {
                    // Any other state, such as an upload still running, counts as a user cancel.
                    EventBus.getDefault().post(new PublishStateMessage(STATE.USER_CANCEL));
                    dismiss();
                }
            }
        });
    }

    public static PublishProgressDialog newInstance() {
        PublishProgressDialog f = new PublishProgressDialog();
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.pelviza.daldara.R.layout.view_publish_progress_dialog, container, false);
        // The dialog can't be closed by tapping outside it.
        getDialog().setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, rootView);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        this.setupCancelButton();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it updates views. The Object parameter lets it receive every
     * posted type, and anything that isn't a PublishStateMessage is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object msg) {
        if (msg instanceof PublishStateMessage) {
            PublishStateMessage message = (PublishStateMessage) msg;
            STATE state = message.getState();
            this.state = state;
            // Size 0 hides the counter. With uploadIndex 1 and size 3 it shows "2/3", the next
            // item to go.
            if (message.getUploadSize() != 0) {
                this.uploadSize = message.getUploadSize();
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText((uploadIndex + 1) + "/" + uploadSize);
            } else {
                tvInfo.setVisibility(View.GONE);
            }
            // Reset on every event, then failure states change it to retry and success to close.
            btnCancel.setText("取消");
            // This dialog also receives the messages its own button posts. POST_RETRY shows the
            // posting step, while PREPARE_RETRY, UPLOAD_RETRY and USER_CANCEL match no branch and
            // only update state and the counter.
            if (state == STATE.PREPARE) {
                tvTitle.setText("准备上传中");
                pbItem.setProgress(10);
            } else if (state == STATE.PREPARE_FAIL) {
                tvTitle.setText("准备失败");
                btnCancel.setText("重试");
            } else if (state == STATE.UPLOAD_VIDEO) {
                uploadIndex++;
                tvTitle.setText("正在上传视频");
                // Integer maths: with size 3, the first upload gives 10 + 80/4 = 30 and the third
                // gives 10 + 240/4 = 70, which stays below posting's 90.
                pbItem.setProgress((10 + 80 * uploadIndex / (uploadSize + 1)));
            } else if (state == STATE.UPLOAD_IMAGE) {
                uploadIndex++;
                tvTitle.setText("正在上传第 " + (uploadIndex) + " 张图片");
                pbItem.setProgress((10 + 80 * uploadIndex / (uploadSize + 1)));
            } else if (state == STATE.UPLOAD_FAIL) {
                // Stepping back makes the retried item count again when its upload event arrives.
                uploadIndex--;
                tvTitle.setText("上传失败");
                btnCancel.setText("重试");
            } else if (state == STATE.POST_CONTENT || state == STATE.POST_RETRY) {
                tvTitle.setText("正在上传文章");
                pbItem.setProgress(90);
            } else if (state == STATE.POST_FAIL) {
                tvTitle.setText("上传文章失败");
                btnCancel.setText("重试");
            } else if (state == STATE.POST_SUCCESS) {
                btnCancel.setText("关闭");
                tvTitle.setText("上传成功");
                pbItem.setProgress(100);
            }
        }
    }
}
