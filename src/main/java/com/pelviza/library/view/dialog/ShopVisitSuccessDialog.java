/*
 * A dialog fragment shown after a shop visit or a sign reward. newInstance passes only a type,
 * while newRewardInstance also passes credit, point and info. onCreateView reads these and fills
 * the views; for the sign type it shows a reward text and turns the button into a link to the coin
 * page. Both show overrides add the dialog to the back stack and record the commit id, which the
 * button then uses to close the dialog through DialogBackStack, falling back to dismiss.
 */
package com.pelviza.library.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.comm.ui.dialog.DialogBackStack;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.data.router.H5Navigator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class ShopVisitSuccessDialog extends DialogFragment {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(com.module.me.R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    private String type;
    private int credit;
    private int point;
    private String info;

    private CompositeDisposable disposable;

    /**
     * Commit id of the back-stack transaction made in show; -1 means no id is recorded.
     */
    private int backStackId = -1;

    /**
     * With newInstance only type is set, so point and credit read 0 and info reads null.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        type = bundle.getString("type");
        point = bundle.getInt("point");
        credit = bundle.getInt("credit");
        info = bundle.getString("info");
    }

    @SuppressLint("SetTextI18n")
    private void setupViews() {
        ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.shop_visit_success_head,
                sdvHead,
                ViewUtils.dpToPx(128),
                ViewUtils.dpToPx(64));
        btnSubmit.setOnClickListener(this::onSubmitClick);
        // Types other than sign leave the title, texts and button as the layout defines them.
        if("sign".equals(type)) {
            ivTitle.setImageResource(R.drawable.library_dialog_shop_visit_success_title_sign3x);
            tvVisit.setVisibility(View.GONE);
            tvPoints.setVisibility(View.VISIBLE);
            // Precedence: non-empty info wins, then a non-zero credit adds energy points, else
            // coins alone; for example, point 10 and credit 5 give "恭喜你获得 \n \n 10金币&5能量点".
            String info = "恭喜你获得 \n \n " + point + "金币";
            if(!TextUtils.isEmpty(this.info)) {
                info = this.info;
            }else if(credit != 0) {
                info = "恭喜你获得 \n \n " + point + "金币&" + credit + "能量点";
            }
            tvPoints.setText(info);
            btnSubmit.setText("去做任务");
        }
    }

    private void onSubmitClick(View view) {
        // Only the sign type opens the coin page and posts a new ShopVisitBean to EventBus.
        // Every type then dismisses.
        if("sign".equals(type)) {
            H5Navigator.INSTANCE.openMyCoins();
            EventBus.getDefault().post(new ShopVisitBean());
        }
        // When popShownEntry returns true, the recorded id is spent and reset to -1; otherwise a
        // plain dismiss closes the dialog.
        if (DialogBackStack.popShownEntry(this, backStackId)) {
            backStackId = -1;
        } else {
            dismiss();
        }
    }

    public static ShopVisitSuccessDialog newInstance(String type) {
        ShopVisitSuccessDialog dialog = new ShopVisitSuccessDialog();
        Bundle args = new Bundle();
        args.putSerializable("type", type);

        dialog.setArguments(args);
        return dialog;

    }
    public static ShopVisitSuccessDialog newRewardInstance(String type, int credit, int point, String info) {
        ShopVisitSuccessDialog dialog = new ShopVisitSuccessDialog();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        // Credit and point are stored as boxed Integers, which getInt in readArguments still reads
        // back as ints.
        args.putSerializable("credit", credit);
        args.putSerializable("point", point);
        args.putString("info", info);
        dialog.setArguments(args);
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_shop_visit_success_dialog, container, false);
        ButterKnife.bind(this, view);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        disposable = new CompositeDisposable();
        readArguments();
        setupViews();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        // commitAllowingStateLoss returns the back-stack id, which is kept for onSubmitClick.
        backStackId = transaction.commitAllowingStateLoss();
        return backStackId;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Unlike the transaction overload, this one adds no open transition, and an
        // IllegalStateException is logged instead of thrown, leaving the dialog unshown and
        // backStackId unchanged.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag).addToBackStack(null);
            backStackId = transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", "Exception", e);
        }
    }
}
