/*
 * Lets the user choose between adding images and adding a video to a post, and opens the
 * PictureSelector gallery for that kind. The media list given at construction is also kept in the
 * arguments, and onCreate reads the host activity and the list back. Each media button first
 * passes the list to PublishActivity.removeLastResource, then preselects the entries of its kind.
 * It starts the gallery for request code 1 on the host activity and closes the dialog.
 */
package com.pelviza.library.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ChoosePublishTypeDialog extends DialogFragment {

    private Activity activity;
    /**
     * Starts empty so the loops have a list when none is given. The constructor replaces it, and
     * so do the arguments in onCreate.
     */
    private ArrayList<MediaBean> mediaList = new ArrayList<>();

    public ChoosePublishTypeDialog() {
    }

    public ChoosePublishTypeDialog(Activity activity, ArrayList<MediaBean> mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
        // Kept in the arguments too, which a dialog made again (e.g. on rotation) gets back.
        Bundle arguments = new Bundle();
        arguments.putSerializable("mediaList", mediaList);
        setArguments(arguments);
    }


    public static ChoosePublishTypeDialog newInstance(Activity activity, ArrayList<MediaBean> mediaList) {
        return new ChoosePublishTypeDialog(activity, mediaList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog made again through the empty constructor takes its host and list from here.
        activity = getActivity();
        if (getArguments() != null) {
            mediaList = (ArrayList<MediaBean>) getArguments().getSerializable("mediaList");
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_choose_publish_type_dialog, container,
                false);
        ButterKnife.bind(this, view);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setupClickListeners();
        return view;
    }

    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private void setupClickListeners() {
        this.tvImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Preselection and the video check run over the list as it stands after this call.
                PublishActivity.removeLastResource(mediaList);
                List<LocalMedia> localMediaList = new ArrayList<>();
                boolean hasVideo = false;
                for (MediaBean mediaBean : mediaList) {
                    // Types match by prefix, so a value like "image/jpeg" counts as an image, and
                    // entries of any other type are skipped.
                    if (mediaBean.type.startsWith("image")) {
                        localMediaList.add(MediaBean.mediaToLocalMedia(mediaBean));
                    } else if (mediaBean.type.startsWith("video")) {
                        hasVideo = true;
                    }
                }

                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(hasVideo ? 19 : 20)
                        .minSelectNum(0)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .imageFormat(".png")
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(false)
                        .selectionMedia(localMediaList)
                        .previewEggs(true)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(1);
                dismiss();
            }
        });

        this.tvVideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PublishActivity.removeLastResource(mediaList);
                List<LocalMedia> localMediaList = new ArrayList<>();
                for (MediaBean mediaBean : mediaList) {
                    // Only videos are preselected, and only one can be chosen, 3 to 30 seconds
                    // long; images stay out of this selection.
                    if (mediaBean.type.startsWith("video")) {
                        localMediaList.add(MediaBean.mediaToLocalMedia(mediaBean));
                    }
                }
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .minSelectNum(0)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewVideo(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(false)
                        .selectionMedia(localMediaList)
                        .previewEggs(true)
                        .minimumCompressSize(100)
                        .videoMaxSecond(30)
                        .videoMinSecond(3)
                        .synOrAsy(true)
                        .forResult(1);
                dismiss();
            }
        });
        this.tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
