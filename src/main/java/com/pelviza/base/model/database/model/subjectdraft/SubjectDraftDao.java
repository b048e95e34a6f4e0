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
}
