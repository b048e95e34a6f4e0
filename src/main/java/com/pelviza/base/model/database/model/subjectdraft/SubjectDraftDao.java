package com.pelviza.base.model.database.model.subjectdraft;

import com.pelviza.base.model.bean.MediaBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The saved drafts of posts.
 */
public interface SubjectDraftDao {
    /** All drafts, newest first. */
    Single<List<SubjectDraft>> queryDrafts();

    /** Each draft's cover (its first picture, else its video) by draft id. */
    Single<Map<Long, MediaBean>> queryCovers();

    /** Deletes the draft with its pictures and video. */
    Completable deleteDraft(SubjectDraft draft);

    /** Writes a new draft with its pictures and video, and gives the draft its id. */
    Completable insertDraft(SubjectDraft draft, List<MediaBean> mediaList);

    /** Writes the draft's title and text again and replaces its pictures and video. */
    Completable updateDraft(SubjectDraft draft, List<MediaBean> mediaList);
}
