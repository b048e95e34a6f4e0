/*
 * A plain holder of one picture row of a draft, with a getter and setter per field and no checks.
 * DraftImageDaoImpl fills it from the DraftImage table.
 */
package com.pelviza.base.model.database.model.subjectdraft;

import java.io.Serializable;

/**
 * A picture of a draft (table DraftImage): its path or address, alias on the server and size.
 */
public class DraftImage implements Serializable {
    private Long id;
    private String path;
    /**
     * draftId links the picture to its SubjectDraft row; on read, DraftImageDaoImpl sets it from
     * the query argument.
     */
    private Long draftId;
    private String imageAlias;
    /**
     * Width and height are Integer so that a missing size can stay null instead of 0.
     */
    private Integer imageWidth;
    private Integer imageHeight;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getDraftId() {
        return draftId;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public String getImageAlias() {
        return imageAlias;
    }

    public void setImageAlias(String imageAlias) {
        this.imageAlias = imageAlias;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }
}
