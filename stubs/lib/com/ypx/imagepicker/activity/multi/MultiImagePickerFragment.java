/*
 * Stand-in for the ypx image picker's pick screen (not served on Maven Central): a fragment that,
 * once shown, takes the files as ImagePicker describes and hands them to the listener. Back asks
 * the presenter whether it takes the cancel over.
 */
package com.ypx.imagepicker.activity.multi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Set;

public class MultiImagePickerFragment extends Fragment {
    private IPickerPresenter presenter;
    private Set<MimeType> mimeTypes;
    private int maxCount;
    private OnImagePickCompleteListener listener;
    private ArrayList<ImageItem> selected = new ArrayList<>();
    private boolean delivered;

    public static MultiImagePickerFragment newInstance(IPickerPresenter presenter, Set<MimeType> mimeTypes,
                                                       int maxCount, OnImagePickCompleteListener listener) {
        MultiImagePickerFragment fragment = new MultiImagePickerFragment();
        fragment.presenter = presenter;
        fragment.mimeTypes = mimeTypes;
        fragment.maxCount = maxCount;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delivered || listener == null) {
            return;
        }
        selected = ImagePicker.pickFromFolder(requireContext(), mimeTypes, maxCount);
        if (!selected.isEmpty()) {
            delivered = true;
            listener.onImagePickComplete(new ArrayList<>(selected));
        }
    }

    /** True when the back press was taken over here (by the presenter), false to let it go on. */
    public boolean onBackPressed() {
        return presenter != null && presenter.interceptPickerCancel(getActivity(), selected);
    }
}
