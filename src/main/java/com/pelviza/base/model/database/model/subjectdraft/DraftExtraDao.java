package com.pelviza.base.model.database.model.subjectdraft;

/**
 * The tags on the saved drafts' pictures (table ImageTag); they go with their picture.
 */
public interface DraftExtraDao {
}
