package com.pelviza.base.model.database.model.subjectdraft;

import java.io.Serializable;

/**
 * A saved draft of a post (table SubjectDraft): its title and text; its pictures and video are DraftImage and DraftVideo rows.
 */
public class SubjectDraft implements Serializable {
    private Long id;
    private String title;
    private String body;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
