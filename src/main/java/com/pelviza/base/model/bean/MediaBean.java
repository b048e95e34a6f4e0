/*
 * Holds one picture or video for the publish and draft screens, and converts it to and from the
 * picker's LocalMedia, the server's ImageBean and VideoBean, JopalPhotoBean, the draft rows
 * DraftImage and DraftVideo, and the live com.comm.ui publish beans. pathType picks the field that
 * is current: NETWORK uses networkUrl, LOCAL uses localPath (getPath and getCover prefer the
 * compressed copy, then the cut copy), and RESOURCE uses resourcePath for the "add" tile. The type
 * field is a MIME-like string tested only by prefix, so it must be set before mediaToImageBean,
 * mediaToLocalMedia or getCover runs on a network item. toLive, fromLive, the two list copies and
 * liveView carry these objects across to screens that take the live beans.
 */
package com.pelviza.base.model.bean;

import android.text.TextUtils;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.database.model.subjectdraft.DraftImage;
import com.pelviza.base.model.database.model.subjectdraft.DraftVideo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaBean implements Serializable {
    //用于存储media
    public String alias;
    /**
     * A MIME-like string such as "image/" or "video/". Only the "image" or "video" prefix is
     * checked, and a null value makes startsWith throw a NullPointerException.
     */
    public String type;
    /**
     * Null when no converter has set it, for example a draft row with no path; getPath and
     * getCover then return null, and toLive maps it to 1 (local).
     */
    public PATH_TYPE pathType;
    public String localPath;
    /**
     * localMediaToMedia fills at most one of these two, preferring the compressed path.
     */
    public String localCompressPath;
    public String localCutPath;
    public String networkUrl;
    public int width;
    public int height;
    public long videoDuration;
    /**
     * For a locally picked video, localMediaToMedia stores the video's own local path here.
     */
    public String videoCoverNetworkUrl;
    /**
     * Set only by addAddImage, in the form package name, "/", resource id.
     */
    public String resourcePath;

    /**
     * Some converters replace this with the caller's list instead of adding to it, so the two
     * objects then share one list.
     */
    public List<ImageLabelBean> imageLabelList = new ArrayList<>();

    /**
     * A path that starts with "http" becomes NETWORK; anything else becomes LOCAL. For example,
     * compress "a.jpg" plus cut "b.jpg" stores only a.jpg as localCompressPath, while localPath
     * keeps the original.
     */
    public static MediaBean localMediaToMedia(LocalMedia localMedia) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = localMedia.getMimeType();
        mediaBean.width = localMedia.getWidth();
        mediaBean.height = localMedia.getHeight();
        // Only videos get a duration and a cover value; images keep 0 and null.
        if (mediaBean.type.startsWith("video")) {
            mediaBean.videoDuration = localMedia.getDuration();
            mediaBean.videoCoverNetworkUrl = localMedia.getPath();
        }
        if (localMedia.getPath().startsWith("http")) {
            mediaBean.networkUrl = localMedia.getPath();
            mediaBean.pathType = PATH_TYPE.NETWORK;
        } else {
            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                mediaBean.localCompressPath = localMedia.getCompressPath();
            } else if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                mediaBean.localCutPath = localMedia.getCutPath();
            }
            mediaBean.localPath = localMedia.getPath();
            mediaBean.pathType = PATH_TYPE.LOCAL;
        }
        return mediaBean;
    }

    /**
     * Server images are always network items; labelList is assigned by reference, so edits to the
     * tags show in both objects.
     */
    public static MediaBean imageBeanToMedia(ImageBean imageBean) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "image/";
        mediaBean.height = imageBean.height;
        mediaBean.width = imageBean.width;
        //ImageBean 全是网络路径
        mediaBean.pathType = PATH_TYPE.NETWORK;
        mediaBean.alias = imageBean.alias;
        mediaBean.imageLabelList = imageBean.labelList;
        mediaBean.networkUrl = imageBean.url;
        return mediaBean;
    }

    /**
     * Copies only alias, and also labels and size when the type starts with "image".
     */
    public static ImageBean mediaToImageBean(MediaBean mediaBean) {
        ImageBean imageBean = new ImageBean();
        if (mediaBean.type.startsWith("image")) {
            imageBean.labelList = mediaBean.imageLabelList;
            imageBean.height = mediaBean.height;
            imageBean.width = mediaBean.width;
        }
        imageBean.alias = mediaBean.alias;
        return imageBean;
    }

    public static MediaBean videoBeanToMedia(VideoBean videoBean) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "video/";
        //VideoBean 全是网络路径
        mediaBean.pathType = PATH_TYPE.NETWORK;
        mediaBean.alias = videoBean.alias;
        mediaBean.networkUrl = videoBean.url;
        mediaBean.height = videoBean.height;
        mediaBean.width = videoBean.width;
        mediaBean.videoCoverNetworkUrl = videoBean.coverUrl;
        return mediaBean;
    }

    /**
     * The value prefix decides the path kind; an id of 40 becomes the alias "40".
     */
    public static MediaBean jopalPhotoBeanToMedia(JopalPhotoBean jopalPhotoBean) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "image/";
        if (jopalPhotoBean.value.startsWith("http")) {
            mediaBean.networkUrl = jopalPhotoBean.value;
            mediaBean.pathType = PATH_TYPE.NETWORK;
        } else {
            mediaBean.localPath = jopalPhotoBean.value;
            mediaBean.pathType = PATH_TYPE.LOCAL;
        }
        mediaBean.alias = String.valueOf(jopalPhotoBean.id);
        return mediaBean;
    }

    /**
     * Each boxed getter is checked for null before unboxing, which avoids a NullPointerException.
     * A missing size or duration stays 0, and a null path leaves pathType null.
     */
    public static MediaBean draftVideoToMedia(DraftVideo draftVideo) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "video/";
        if (draftVideo.getPath() != null) {
            if (draftVideo.getPath().startsWith("http")) {
                mediaBean.networkUrl = draftVideo.getPath();
                mediaBean.pathType = PATH_TYPE.NETWORK;
            } else {
                mediaBean.localPath = draftVideo.getPath();
                mediaBean.pathType = PATH_TYPE.LOCAL;
            }
        }
        mediaBean.alias = draftVideo.getVideoAlias();
        if (draftVideo.getVideoDuration() != null) {
            mediaBean.videoDuration = draftVideo.getVideoDuration();
        }
        if (draftVideo.getVideoCoverUrl() != null) {
            mediaBean.videoCoverNetworkUrl = draftVideo.getVideoCoverUrl();
        }
        if (draftVideo.getVideoHeight() != null) {
            mediaBean.height = draftVideo.getVideoHeight();
        }
        if (draftVideo.getVideoWidth() != null) {
            mediaBean.width = draftVideo.getVideoWidth();
        }
        return mediaBean;
    }

    public static MediaBean draftImageToMedia(DraftImage draftImage) {
        // Null labels keep the empty list the field starts with.
        return draftImageToMedia(draftImage, null);
    }

    public static MediaBean draftImageToMedia(DraftImage draftImage, List<ImageLabelBean> imageLabelList) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "image/";
        if (imageLabelList != null) {
            mediaBean.imageLabelList = imageLabelList;
        }
        if (draftImage.getPath() != null) {
            if (draftImage.getPath().startsWith("http")) {
                mediaBean.networkUrl = draftImage.getPath();
                mediaBean.pathType = PATH_TYPE.NETWORK;
            } else {
                mediaBean.localPath = draftImage.getPath();
                mediaBean.pathType = PATH_TYPE.LOCAL;
            }
        }
        mediaBean.alias = draftImage.getImageAlias();
        if (draftImage.getImageWidth() != null)
            mediaBean.width = draftImage.getImageWidth();
        if (draftImage.getImageHeight() != null)
            mediaBean.height = draftImage.getImageHeight();
        return mediaBean;
    }

    /**
     * Any pathType other than NETWORK, including RESOURCE and null, sends localPath to the picker.
     */
    public static LocalMedia mediaToLocalMedia(MediaBean mediaBean) {
        LocalMedia localMedia = new LocalMedia();
        if (mediaBean.pathType == PATH_TYPE.NETWORK) {
            localMedia.setPath(mediaBean.networkUrl);
        } else {
            localMedia.setPath(mediaBean.localPath);
        }
        localMedia.setHeight(mediaBean.height);
        localMedia.setWidth(mediaBean.width);
        if (mediaBean.type.startsWith("video")) {
            localMedia.setDuration(mediaBean.videoDuration);
        }
        localMedia.setMimeType(mediaBean.type);
        return localMedia;
    }

    /**
     * The timestamp becomes the draft id that ties this row to its draft. The alias is set only
     * when non-empty, so the row otherwise keeps its default.
     */
    public static DraftImage mediaToDraftImage(MediaBean mediaBean, long timestamp) {
        DraftImage draftImage = new DraftImage();
        if (mediaBean.pathType == PATH_TYPE.NETWORK) {
            draftImage.setPath(mediaBean.networkUrl);
        } else {
            draftImage.setPath(mediaBean.localPath);
        }
        draftImage.setImageHeight(Integer.valueOf(mediaBean.height));
        draftImage.setImageWidth(Integer.valueOf(mediaBean.width));
        draftImage.setDraftId(Long.valueOf(timestamp));
        if (!TextUtils.isEmpty(mediaBean.alias)) {
            draftImage.setImageAlias(mediaBean.alias);
        }
        return draftImage;
    }

    /**
     * Mirrors mediaToDraftImage, and also stores the duration and the cover URL.
     */
    public static DraftVideo mediaToDraftVideo(MediaBean mediaBean, long timeStamp) {
        DraftVideo draftVideo = new DraftVideo();
        if (mediaBean.pathType == PATH_TYPE.NETWORK) {
            draftVideo.setPath(mediaBean.networkUrl);
        } else {
            draftVideo.setPath(mediaBean.localPath);
        }
        draftVideo.setVideoDuration(Long.valueOf(mediaBean.videoDuration));
        draftVideo.setDraftId(Long.valueOf(timeStamp));
        if (!TextUtils.isEmpty(mediaBean.alias)) {
            draftVideo.setVideoAlias(mediaBean.alias);
        }
        draftVideo.setVideoCoverUrl(mediaBean.videoCoverNetworkUrl);
        draftVideo.setVideoHeight(Integer.valueOf(mediaBean.height));
        draftVideo.setVideoWidth(Integer.valueOf(mediaBean.width));
        return draftVideo;
    }

    /**
     * Picks the current path for display. A LOCAL item with compress "c.jpg" and cut "d.jpg"
     * returns "c.jpg"; with both empty it returns localPath.
     */
    public String getPath() {
        if (this.pathType == PATH_TYPE.LOCAL) {
            if (!TextUtils.isEmpty(this.localCompressPath)) {
                return this.localCompressPath;
            } else if (!TextUtils.isEmpty(this.localCutPath)) {
                return this.localCutPath;
            }
            return this.localPath;
        } else if (this.pathType == PATH_TYPE.NETWORK) {
            return this.networkUrl;
        } else if (this.pathType == PATH_TYPE.RESOURCE) {
            return this.resourcePath;
        } else {
            return null;
        }
    }

    /**
     * Same as getPath, except that a network video returns its cover URL instead of the video URL.
     */
    public String getCover() {
        if (this.pathType == PATH_TYPE.LOCAL) {
            if (!TextUtils.isEmpty(this.localCompressPath)) {
                return this.localCompressPath;
            } else if (!TextUtils.isEmpty(this.localCutPath)) {
                return this.localCutPath;
            }
            return this.localPath;
        } else if (this.pathType == PATH_TYPE.NETWORK) {
            if (this.type.startsWith("video")) {
                return this.videoCoverNetworkUrl;
            } else {
                return this.networkUrl;
            }

        } else if (this.pathType == PATH_TYPE.RESOURCE) {
            return this.resourcePath;
        } else {
            return null;
        }
    }


    /**
     * Builds the RESOURCE tile that the image grid shows as the add button.
     */
    public static MediaBean addAddImage() {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "image/";
        // drawable resource id of the "add image" placeholder
        mediaBean.resourcePath = RtApplication.getContext().getPackageName() + "/2130837968";
        mediaBean.pathType = PATH_TYPE.RESOURCE;
        return mediaBean;
    }

    /** A picture of the live beans (a post's image, com.comm.ui.bean.ImageBean). */
    public static MediaBean imageBeanToMedia(com.comm.ui.bean.ImageBean imageBean) {
        // Delegates to the live converter and then fromLive, so the result follows that
        // converter's label handling.
        return fromLive(com.comm.ui.bean.publish.MediaBean.imageBeanToMedia(imageBean));
    }

    /** The video of the live beans (a post's video, com.comm.ui.bean.publish.VideoBean). */
    public static MediaBean videoBeanToMedia(com.comm.ui.bean.publish.VideoBean videoBean) {
        // Unlike the server VideoBean overload, this one also copies the duration.
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "video/";
        mediaBean.pathType = PATH_TYPE.NETWORK;
        mediaBean.alias = videoBean.alias;
        mediaBean.networkUrl = videoBean.url;
        mediaBean.height = videoBean.height;
        mediaBean.width = videoBean.width;
        mediaBean.videoDuration = videoBean.duration;
        mediaBean.videoCoverNetworkUrl = videoBean.coverUrl;
        return mediaBean;
    }

    /**
     * The same media as the live bean (com.comm.ui.bean.publish.MediaBean: pathType 0 network, 1
     * local, 2 the "add" tile), which the live adapter and image editor take.
     */
    public com.comm.ui.bean.publish.MediaBean toLive() {
        // The add tile maps to the live add tile. NETWORK maps to 0, and every other kind maps to
        // 1, so local items keep all their path fields.
        if (pathType == PATH_TYPE.RESOURCE) {
            return com.comm.ui.bean.publish.MediaBean.addAddImage();
        }
        com.comm.ui.bean.publish.MediaBean live = new com.comm.ui.bean.publish.MediaBean();
        live.type = type;
        live.pathType = pathType == PATH_TYPE.NETWORK ? 0 : 1;
        live.localPath = localPath;
        live.localCompressPath = localCompressPath;
        live.localCutPath = localCutPath;
        live.networkUrl = networkUrl;
        live.width = width;
        live.height = height;
        live.videoDuration = videoDuration;
        live.videoCoverNetworkUrl = videoCoverNetworkUrl;
        live.alias = alias;
        if (imageLabelList != null) {
            // Each tag is converted separately and appended to the live bean's list.
            for (ImageLabelBean label : imageLabelList) {
                live.imageLabelList.add(label.toLive());
            }
        }
        return live;
    }

    public static MediaBean fromLive(com.comm.ui.bean.publish.MediaBean live) {
        // Code 2 is the add tile, 0 is NETWORK, and any other value is treated as LOCAL.
        if (live.pathType == 2) {
            return addAddImage();
        }
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = live.type;
        mediaBean.pathType = live.pathType == 0 ? PATH_TYPE.NETWORK : PATH_TYPE.LOCAL;
        mediaBean.localPath = live.localPath;
        mediaBean.localCompressPath = live.localCompressPath;
        mediaBean.localCutPath = live.localCutPath;
        mediaBean.networkUrl = live.networkUrl;
        mediaBean.width = live.width;
        mediaBean.height = live.height;
        mediaBean.videoDuration = live.videoDuration;
        mediaBean.videoCoverNetworkUrl = live.videoCoverNetworkUrl;
        mediaBean.alias = live.alias;
        if (live.imageLabelList != null) {
            for (com.comm.ui.bean.article.ImageLabelBean label : live.imageLabelList) {
                mediaBean.imageLabelList.add(ImageLabelBean.fromLive(label));
            }
        }
        return mediaBean;
    }

    /** A copy of the list as live beans. */
    public static ArrayList<com.comm.ui.bean.publish.MediaBean> toLiveList(List<MediaBean> list) {
        // A snapshot: later changes to the source list do not show up in it, unlike liveView. A
        // null list throws a NullPointerException.
        ArrayList<com.comm.ui.bean.publish.MediaBean> result = new ArrayList<>();
        for (MediaBean media : list) {
            result.add(media.toLive());
        }
        return result;
    }

    /** A copy of a list of live beans; null stays null. */
    public static ArrayList<MediaBean> fromLiveList(List<com.comm.ui.bean.publish.MediaBean> list) {
        // Returns null for null input, so callers must still check the result.
        if (list == null) {
            return null;
        }
        ArrayList<MediaBean> result = new ArrayList<>();
        for (com.comm.ui.bean.publish.MediaBean media : list) {
            result.add(fromLive(media));
        }
        return result;
    }

    /**
     * The list seen as live beans, read through: each get converts the item now at that index, so
     * an adapter given this view follows every later change to the list.
     */
    public static List<com.comm.ui.bean.publish.MediaBean> liveView(final List<MediaBean> list) {
        // Each get builds a fresh live object, so edits to a returned item never write back.
        // Because AbstractList is used, set and add throw UnsupportedOperationException.
        return new java.util.AbstractList<com.comm.ui.bean.publish.MediaBean>() {
            @Override
            public com.comm.ui.bean.publish.MediaBean get(int index) {
                return list.get(index).toLive();
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }

    /**
     * RESOURCE is used only by the add tile; toLive and fromLive map it to and from live code 2.
     */
    public enum PATH_TYPE {
        NETWORK, LOCAL, RESOURCE
    }
}
