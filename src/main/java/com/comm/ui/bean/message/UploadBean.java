package com.comm.ui.bean.message;

/**
 * Tracks one upload, linking a local uuid and file path to the returned URL and alias.
 */
public class UploadBean {
    public String uuid;
    public String url;
    public String path;
    public String alias;
}
