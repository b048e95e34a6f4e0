package com.pelviza.base.model.database.model.subjectdraft;

import java.util.List;

/**
 * The pictures of the saved drafts.
 */
public interface DraftImageDao {
    /** The pictures of one draft, in the order they were added. */
    List<DraftImage> queryByDraftId(long draftId);
}
