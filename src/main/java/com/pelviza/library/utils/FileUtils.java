package com.pelviza.library.utils;

import com.comm.ui.util.ImageSaver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the app keeps files, file sizes, and writing streams and downloaded images to files.
 */
public class FileUtils {

    /**
     * Units of getFileSizeOfPath: bytes, KB, MB, GB.
     */
    public static final int SIZE_TYPE_B = 1;
    public static final int SIZE_TYPE_KB = 2;
    public static final int SIZE_TYPE_MB = 3;
    public static final int SIZE_TYPE_GB = 4;

    /**
     * The app's own directory on external storage, ending in "/".
     */
    public static String getExternalAppPath() {
        File dir = AnalyticsTracker.getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = AnalyticsTracker.getContext().getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The directory saved images go to: the app's own directory.
     */
    public static String getAppRootPath() {
        return getExternalAppPath();
    }

    /**
     * The camera directory (DCIM/Camera), ending in "/".
     */
    public static String getCameraDirectory() {
        return ImageSaver.INSTANCE.getCameraDir();
    }

    /**
     * Downloads the image at url into the file at path in the background, and tells the user the
     * result.
     */
    public static void saveNetworkImage(String url, String path) {
        ImageSaver.INSTANCE.downloadImage(url, path, true);
    }

    /**
     * The size of the file, or of all files under the directory, at path in the unit sizeType
     * (SIZE_TYPE_B .. SIZE_TYPE_GB); 0 when nothing is there.
     */
    public static double getFileSizeOfPath(String path, int sizeType) {
        double size = sizeOf(new File(path));
        switch (sizeType) {
            case SIZE_TYPE_KB:
                return size / 1024;
            case SIZE_TYPE_MB:
                return size / 1024 / 1024;
            case SIZE_TYPE_GB:
                return size / 1024 / 1024 / 1024;
            default:
                return size;
        }
    }

    private static long sizeOf(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += sizeOf(child);
                }
            }
            return size;
        }
        return file.length();
    }

    /**
     * Copies the stream into the file at path (appending when append), making its directories;
     * the stream is closed. Returns whether it was written.
     */
    public static boolean writeStreamToFile(InputStream inputStream, String path, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
