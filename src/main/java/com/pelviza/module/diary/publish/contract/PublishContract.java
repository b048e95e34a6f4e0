package com.pelviza.module.diary.publish.contract;

import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.base.model.bean.SubjectPublishPostBody;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft;

import java.util.ArrayList;

/**
 * The publish screen (PublishActivity) and its presenter (PublishPresenter): drafts kept in the
 * local database, and the post sent once its media are uploaded.
 */
public interface PublishContract {

    interface PublishView {
        /** The presenter is ready (start). */
        void onPrepareDone();

        /** The draft's media, read from the database into the list handed to loadDraftMedia. */
        void onDraftMediaLoaded(ArrayList<MediaBean> mediaList);

        /** The draft and its media are written. */
        void onDraftMediaSaved(ArrayList<MediaBean> mediaList);

        /** The post was published under this alias. */
        void onPublishSuccess(String alias);

        /** Publishing failed; the screen offers a retry. */
        void onPostFailed();

        /** The upload was stopped before the post was sent. */
        void onUploadCancelled();

        /** The post could not be sent: the screen keeps its content as a draft. */
        void onDraftSaveRequested();
    }

    interface PublishPresenter {
        void attachView(PublishView view);

        void detachView();

        void start();

        void loadDraftMedia(SubjectDraft draft, ArrayList<MediaBean> mediaList);

        void saveDraft(SubjectDraft draft, ArrayList<MediaBean> mediaList);

        void updateDraft(SubjectDraft draft, ArrayList<MediaBean> mediaList);

        void publish(SubjectPublishPostBody body);
    }
}
