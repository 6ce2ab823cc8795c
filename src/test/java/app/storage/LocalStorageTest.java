package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.exception.StorageException;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private final StorageAccess storage = new LocalStorage(context, new FileSystemRouter(context));

    @Test
    public void filesUnderAFileFolder() throws Exception {
        File dir = temp.newFolder("downloads");
        Uri folder = Uri.fromFile(dir);
        // other writers on the disk may change the free space between the two readings
        assertEquals(dir.getUsableSpace(), storage.getUsableSpace(folder), 64 * 1024 * 1024);
        assertTrue(storage.getUsableSpace(folder) > 0);

        assertNull(storage.findFile("movie.txt", folder));
        Uri file = storage.createFile(folder, "movie.txt", false);
        assertEquals(file, storage.findFile("movie.txt", folder));
        storage.writeText("hello", StandardCharsets.UTF_8, file);
        assertEquals("hello", new String(Files.readAllBytes(new File(dir, "movie.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals(folder, storage.getParent(file));

        assertTrue(storage.delete(file));
        assertFalse(storage.exists(file));
    }

    @Test
    public void filesUnderAContentFolder() throws Exception {
        FolderDocumentsProvider.root = temp.newFolder("tree");
        Robolectric.setupContentProvider(FolderDocumentsProvider.class, "test.documents");
        Uri folder = DocumentsContract.buildTreeDocumentUri("test.documents", "root");

        Uri file = storage.createFile(folder, "movie.txt", false);
        assertEquals("root/movie.txt", DocumentsContract.getDocumentId(file));
        assertTrue(storage.exists(file));
        assertEquals("movie.txt", storage.getAbsolutePath2(file));
        storage.writeBytes(new byte[]{1, 2, 3}, file);
        assertEquals(3, new File(FolderDocumentsProvider.root, "movie.txt").length());

        assertTrue(storage.delete(file));
        assertFalse(new File(FolderDocumentsProvider.root, "movie.txt").exists());
    }

    @Test(expected = StorageException.class)
    public void aUriOfAnotherKindIsRefused() throws Exception {
        storage.exists(Uri.parse("http://example.com/file"));
    }

    @Test
    public void fileNameRules() {
        assertEquals("a_b_c", storage.normalizePath("a:b?c"));
        assertEquals("(invalid)", storage.normalizePath(".."));
        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            longName.append('x');
        }
        String cut = storage.normalizePath(longName.toString());
        assertEquals(255, cut.length());
        assertTrue(cut.contains("..."));
        assertEquals("mkv", storage.toFileName("/films/movie.mkv"));
        assertEquals("", storage.toFileName("/films.d/movie"));
        assertEquals("file:///sdcard/x", storage.sanitizeName("/sdcard/x"));
        assertEquals("content://a/b", storage.sanitizeName("content://a/b"));
    }
}
