package com.pelviza.library.utils;

/**
 * The size of a file in a given unit.
 */
public class FileSizeUtils {

    public static final int SIZETYPE_B = FileUtils.SIZE_TYPE_B;
    public static final int SIZETYPE_KB = FileUtils.SIZE_TYPE_KB;
    public static final int SIZETYPE_MB = FileUtils.SIZE_TYPE_MB;
    public static final int SIZETYPE_GB = FileUtils.SIZE_TYPE_GB;

    /**
     * The size of the file (or of everything in a folder) at path, in B (1), KB (2), MB (3) or
     * GB (4); 0 when nothing is there.
     */
    public static double getFileSize(String path, int sizeType) {
        return path == null ? 0 : FileUtils.getFileSizeOfPath(path, sizeType);
    }
}
