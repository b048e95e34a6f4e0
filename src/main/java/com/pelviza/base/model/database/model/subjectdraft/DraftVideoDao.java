package com.pelviza.base.model.database.model.subjectdraft;

import java.util.List;

/**
 * The videos of the saved drafts.
 */
public interface DraftVideoDao {
    /** The video (at most one) of one draft. */
    List<DraftVideo> queryByDraftId(long draftId);
}
