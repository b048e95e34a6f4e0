/*
 * Shows a tips screen whose three TextViews have parts of their layout text recolored gray.
 * onCreateView lets the base class build its view first, and calls loadContentView only when no
 * current view exists yet. createContentView inflates the layout, binds the three fields, and
 * applies gray foreground spans at fixed character ranges before it returns the root view.
 */
package com.pelviza.module.diary.publish.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;

public class EditImagesTipsFragment extends BaseFragment {
    @BindView(R.id.tv_first)
    TextView tvTip1;
    @BindView(R.id.tv_second)
    TextView tvTip2;
    @BindView(R.id.tv_third)
    TextView tvTip3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Content is loaded only when the base class holds no view yet, so an existing view is
        // reused rather than inflated again.
        if (getCurrentView() == null) {
            loadContentView();
        }

        return view;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        // Inflates with the application context and no parent, then binds, so tvTip1 to tvTip3 are
        // set before their text is read below.
        View  rootView = View.inflate(RtApplication.getAppContext(), R.layout.fragment_publish_edit_tips, null);
        ButterKnife.bind(this, rootView);

        // Each builder copies the plain string of its TextView, so any styling the layout text had
        // is dropped before the gray spans are added.
        SpannableStringBuilder sb = new SpannableStringBuilder(tvTip1.getText().toString());
        SpannableStringBuilder sb1 = new SpannableStringBuilder(tvTip2.getText().toString());
        SpannableStringBuilder sb2 = new SpannableStringBuilder(tvTip3.getText().toString());

        // Each range gets its own span object, because attaching one span instance to a Spannable
        // a second time only moves it to the newer range.
        ForegroundColorSpan fontspan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.textGray));
        ForegroundColorSpan fontspan1 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.textGray));
        ForegroundColorSpan fontspan2 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.textGray));
        ForegroundColorSpan fontspan3 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.textGray));
        ForegroundColorSpan fontspan4 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.textGray));

        // End offsets are exclusive, so the first text is grayed at characters 0 to 11 and at 14.
        // It must be at least 15 characters long, or setSpan throws IndexOutOfBoundsException.
        sb.setSpan(fontspan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置局部字体颜色 第一段
        sb.setSpan(fontspan1, 14, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb1.setSpan(fontspan2, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 第二段

        // The third text is grayed at characters 0 to 9 and 12 to 13, so it needs at least 14
        // characters; the second text needs at least 12.
        sb2.setSpan(fontspan3, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置局部字体颜色 第三段
        sb2.setSpan(fontspan4, 12, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTip1.setText(sb);
        tvTip2.setText(sb1);
        tvTip3.setText(sb2);

        return rootView;
    }


    @Override
    public String getPageName() {
        return "EditImagesTipsFragment";
    }
}
