/*
 * Checks that FileUtils puts its cache directory at the context's external cache directory. It
 * also checks that deleteFile removes a single file and deletePath removes a directory holding
 * nested subdirectories and a file.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Where saved files go, and removing them. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void cacheDirectoryFilesAndTreesAreRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = FileUtils.getCacheDirectory(context);
        assertEquals(context.getExternalCacheDir(), cache);
        File tree = new File(cache, "tree");
        File leaf = new File(tree, "a/b/leaf.jpg");
        // mkdirs and createNewFile return true only when they created something, so leftovers from
        // an earlier run fail here.
        assertTrue(leaf.getParentFile().mkdirs() && leaf.createNewFile());
        File single = new File(cache, "single.jpg");
        assertTrue(single.createNewFile());

        FileUtils.deleteFile(single);
        assertFalse(single.exists());
        FileUtils.deletePath(tree.getPath());
        assertFalse(tree.exists());
    }
}
