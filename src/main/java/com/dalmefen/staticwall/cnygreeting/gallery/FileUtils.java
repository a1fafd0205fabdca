/*
 * Static file helpers: single and recursive deletion with errors printed, and selection of the
 * directory where cropped images are written.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class FileUtils {
    public static void deleteFile(File file) {
        if (file != null) try {
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paths that do not exist are skipped. Any failure in the walk is printed and ends it.
     */
    public static void deletePath(String path) {
        try {
            File target = new File(path);
            if (target.exists()) {
                deleteRecursive(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Children are deleted first because File.delete() only removes empty directories. If
     * listFiles() returns null, the loop throws and deletePath's catch ends the walk.
     */
    private static void deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursive(child);
            }
        }

        file.delete();
    }

    /**
     * Android Q and later use the app's external cache directory. Older versions use a
     * package-named folder under Documents on KitKat and later, under external storage when
     * mounted, or else under the app's private directory named by appName. Example before Q on
     * KitKat or later: "<external storage>/Documents/<package name>". Any exception gives "/".
     */
    public static File getCacheDirectory(Context context) {
        try {
            String packageName = context.getPackageName();
            // getDir creates this private directory on every call, even when an external path
            // replaces it.
            File baseDir = context.getDir(AppInfo.appName, Context.MODE_PRIVATE);
            File result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                result = context.getExternalCacheDir();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    baseDir = new File(Environment.getExternalStorageDirectory() + File.separator
                            + Environment.DIRECTORY_DOCUMENTS);
                } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    baseDir = Environment.getExternalStorageDirectory();
                }

                String basePath = baseDir.getAbsolutePath();
                result = new File(basePath + "/" + packageName);
                if (!result.exists()) {
                    // Creates any missing parent folders; the result is not checked, so the
                    // returned directory may not exist.
                    result.mkdirs();
                }
            }

            return result;
        } catch (Exception e) {
            return new File("/");
        }
    }
}
