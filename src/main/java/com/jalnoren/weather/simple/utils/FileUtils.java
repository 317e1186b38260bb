/*
 * Sums and deletes directory trees recursively.
 */
package com.jalnoren.weather.simple.utils;

import java.io.File;

/**
 * @description: 目录大小与删除
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static long getDirLength(File dir) {
        long length = 0;
        // listFiles returns null for a plain file or an unreadable path, so a plain file passed in
        // gives 0.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                length += child.isDirectory() ? getDirLength(child) : child.length();
            }
        }
        return length;
    }

    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Stops at the first child that cannot be removed and returns false, leaving the
                // remaining children in place.
                if (child.isDirectory() ? !deleteDir(child) : !child.delete()) {
                    return false;
                }
            }
        }
        // The directory itself is deleted only after all its children are gone.
        return dir.delete();
    }
}
