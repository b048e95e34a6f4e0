/*
 * Writes and reads drafts in the local database and sends the post, reporting each outcome to the
 * attached view. The disposable container lives as long as the presenter. detachView clears it and
 * drops the view, and every callback checks for a null view, so replies that arrive after
 * detaching are ignored. Database work runs on the io scheduler, and its results are delivered on
 * the main thread.
 */
package com.pelviza.module.diary.publish.presenter;

import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.SubjectPublishPostBody;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.database.BaseAppDatabase;
import com.pelviza.base.model.database.model.subjectdraft.DraftImage;
import com.pelviza.base.model.database.model.subjectdraft.DraftVideo;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.module.diary.publish.contract.PublishContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.rx.BaseObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the publish screen: reads and writes the drafts in the local database and sends
 * the post (v2/subject) once the screen has uploaded its media.
 */
public class PublishPresenter implements PublishContract.PublishPresenter {

    private PublishContract.PublishView view;
    /**
     * Created with the presenter and never replaced. detachView uses clear rather than dispose, so
     * later calls can still add to it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public PublishPresenter() {
    }

    @Override
    public void attachView(PublishContract.PublishView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // clear() disposes the running requests but keeps the container usable if the view
        // attaches again.
        disposables.clear();
        view = null;
    }

    @Override
    public void start() {
        if (view != null) {
            view.onPrepareDone();
        }
    }

    /**
     * Adds the draft's video, then its pictures, to the given list (the one the screen shows) and
     * hands that list back.
     */
    @Override
    public void loadDraftMedia(final SubjectDraft draft, final ArrayList<MediaBean> mediaList) {
        final BaseAppDatabase database = DataManager.getInstance().getDbManager();
        // Videos are read before pictures, so they come first among the new entries, after
        // whatever the list already held.
        disposables.add(Single.fromCallable(() -> {
            List<MediaBean> result = new ArrayList<>();
            for (DraftVideo video : database.draftVideoDao().queryByDraftId(draft.getId())) {
                result.add(MediaBean.draftVideoToMedia(video));
            }
            for (DraftImage image : database.draftImageDao().queryByDraftId(draft.getId())) {
                result.add(MediaBean.draftImageToMedia(image));
            }
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // The screen's own list is changed here, on the main thread, and the same list is then
            // passed back.
            mediaList.addAll(result);
            if (view != null) {
                view.onDraftMediaLoaded(mediaList);
            }
        }, throwable -> {
            // If the database read fails, the view still gets the list, unchanged.
            if (view != null) {
                view.onDraftMediaLoaded(mediaList);
            }
        }));
    }

    @Override
    public void saveDraft(SubjectDraft draft, final ArrayList<MediaBean> mediaList) {
        // Inserts and updates share onDraftSaved. A failed write calls nothing on the view.
        disposables.add(DataManager.getInstance().getDbManager().getSubjectDraftDao()
                .insertDraft(draft, mediaList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onDraftSaved(mediaList), throwable -> { }));
    }

    @Override
    public void updateDraft(SubjectDraft draft, final ArrayList<MediaBean> mediaList) {
        disposables.add(DataManager.getInstance().getDbManager().getSubjectDraftDao()
                .updateDraft(draft, mediaList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onDraftSaved(mediaList), throwable -> { }));
    }

    /**
     * Gives the view the same list that was saved with the draft.
     */
    private void onDraftSaved(ArrayList<MediaBean> mediaList) {
        if (view != null) {
            view.onDraftMediaSaved(mediaList);
        }
    }

    @Override
    public void publish(SubjectPublishPostBody body) {
        DataManager.getInstance().getApi().getDiaryApi().publishSubject(body)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<SubjectBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<SubjectBean> bean) {
                        if (view == null) {
                            return;
                        }
                        // Success requires errcode "0" and a non-null data. An errcode of "0" with
                        // null data is treated as a failed post.
                        if ("0".equals(bean.getErrcode()) && bean.getData() != null) {
                            view.onPublishSuccess(bean.getData().alias);
                        } else {
                            // The server's message is handled before the view offers its retry.
                            RetrofitService.handleErrorWithMsg(bean.getErrcode(), bean.getMsg());
                            view.onPostFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handler runs first, and then the view learns that the post
                        // failed.
                        super.onError(throwable);
                        if (view != null) {
                            view.onPostFailed();
                        }
                    }

                    // Left empty because this presenter shows no loading dialog of its own.
                    @Override
                    public void dismissLoading() {
                    }
                });
    }
}
