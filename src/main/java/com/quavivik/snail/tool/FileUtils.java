/*
 * Reads and removes files on local storage. getAllFile() turns a folder's plain files into
 * FileAudioBean entries sorted newest first. deleteFiles() runs deleteFile() over each path and
 * reports whether all succeeded.
 */
package com.quavivik.snail.tool;

import com.quavivik.snail.model.FileAudioBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Local files: listing the files of a folder (the saved recordings) and deleting them.
 */
public class FileUtils {

    /**
     * The plain files directly inside dirPath, newest first, each as its name and full path.
     * A missing folder gives an empty list.
     */
    public static ArrayList<FileAudioBean> getAllFile(String dirPath) {
        ArrayList<FileAudioBean> list = new ArrayList<>();
        if (dirPath == null) {
            return list;
        }
        // listFiles returns null when the path is not a directory or cannot be read; the filter
        // drops subfolders.
        File[] files = new File(dirPath).listFiles(File::isFile);
        if (files == null) {
            return list;
        }
        // Sorts by modification time, newest first: files changed at 100 and 200 come out with 200
        // first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            FileAudioBean bean = new FileAudioBean();
            bean.setAudioName(file.getName());
            bean.setAudioPath(file.getAbsolutePath());
            list.add(bean);
        }
        return list;
    }

    /**
     * True only when the file existed and is now gone.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // isFile() is false for missing paths and for directories, so delete() is only tried on a
        // file.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes every file in the list; true when all of them were deleted.
     */
    public static boolean deleteFiles(List<String> paths) {
        // Keeps going after a failure so every path is tried; a null or empty list counts as
        // success.
        boolean all = true;
        if (paths == null) {
            return true;
        }
        for (String path : paths) {
            if (!deleteFile(path)) {
                all = false;
            }
        }
        return all;
    }
}
