/*
 * Stand-in for the ypx image picker (not served on Maven Central): the file types a pick may be
 * limited to, with their MIME type and file name endings.
 */
package com.ypx.imagepicker.bean;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MP4("video/mp4", "mp4");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    /** The type of a file name by its ending, or null when none fits. */
    public static MimeType ofFileName(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        for (MimeType type : values()) {
            for (String ext : type.extensions) {
                if (lower.endsWith("." + ext)) {
                    return type;
                }
            }
        }
        return null;
    }
}
