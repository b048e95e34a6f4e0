package com.pelviza.module.me.homepage.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.comm.ui.bean.order.OrderBean;
import com.google.gson.JsonObject;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.databinding.ActivityFeedbackRewardBinding;
import com.pelviza.library.view.ToastUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The claim form of a bargain order's reward (route /App/FeedBackRewardActivity, extra order_bean:
 * the OrderBean whose reward is claimed): the text and phone number typed go with the order's id to
 * POST v3/bargain-order-reward-request, and a sent claim closes the screen.
 */
public class FeedBackRewardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackRewardBinding binding = ActivityFeedbackRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        OrderBean order = (OrderBean) getIntent().getSerializableExtra("order_bean");
        if (order != null) {
            binding.tvTips.setText(order.rewardHint);
        }
        binding.btnPublish.setOnClickListener(v -> {
            JsonObject params = new JsonObject();
            params.addProperty("id", order == null ? null : order.id);
            params.addProperty("content", binding.etBody.getText().toString());
            params.addProperty("tel", String.valueOf(binding.etTel.getText()));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params.toString());
            ModelHolder.getInstance().getLogger().getStatsApi().submitBargainOrderReward(body)
                    .compose(RetrofitService.ioMainTransformer())
                    .compose(RetrofitService.bizTransformer())
                    .subscribe(bean -> {
                        ToastUtil.showToast("提交成功");
                        finish();
                    }, e -> RetrofitService.showError(e.getMessage()));
        });
    }
}
