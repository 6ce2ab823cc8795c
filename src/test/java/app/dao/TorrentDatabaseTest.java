package app.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import database.EmptyResultSetException;
import entity.EditorArgs;
import entity.FastResume;
import entity.Torrent;
import entity.TorrentTagInfo;
import io.reactivex.functions.Predicate;
import io.reactivex.subscribers.TestSubscriber;
import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class TorrentDatabaseTest {
    private AppDatabase db;
    private AbstractTorrentDao torrents;
    private TagDao tags;

    @Before
    public void openDatabase() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        torrents = db.getNoteDao();
        tags = db.getCacheDao();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private static Torrent torrent(String id, String name) {
        return new Torrent(id, "magnet:?xt=urn:btih:" + id, Uri.parse("file:///sdcard/Download"), name,
                false, 1000L, true, false);
    }

    /** Waits until the newest value a query emitted is the expected one. */
    private static <T> void awaitLast(TestSubscriber<T> subscriber, Predicate<T> expected) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            List<T> values = subscriber.values();
            if (!values.isEmpty() && expected.test(values.get(values.size() - 1))) {
                return;
            }
            Thread.sleep(10);
        }
        fail("Last value " + subscriber.values());
    }

    @Test
    public void torrentsAreStoredListedAndObserved() throws Exception {
        TestSubscriber<Torrent> observed = torrents.observeByHash("aa").test();
        torrents.insert(torrent("aa", "First"));
        torrents.insert(torrent("bb", "Second"));
        assertEquals(2, torrents.getAll().size());
        Torrent read = torrents.findByHash("aa");
        assertEquals("First", read.name);
        assertEquals(Uri.parse("file:///sdcard/Download"), read.downloadPath);
        assertEquals("magnet:?xt=urn:btih:aa", read.getMagnet());
        assertTrue(read.sequentialDownload);

        read.name = "Renamed";
        read.manuallyPaused = true;
        torrents.update(read);
        assertEquals("Renamed", torrents.findByHash("aa").name);
        assertTrue(torrents.findByHash("aa").manuallyPaused);
        assertEquals(2, torrents.getAll().size());
        awaitLast(observed, t -> "Renamed".equals(t.name));

        torrents.delete(read);
        assertNull(torrents.findByHash("aa"));
        assertEquals(1, torrents.getAll().size());
        observed.dispose();
        torrents.observeOnceByHash("aa").test().assertError(EmptyResultSetException.class);
    }

    @Test
    public void insertingAnExistingTorrentIsRefused() {
        torrents.insert(torrent("aa", "First"));
        try {
            torrents.insert(torrent("aa", "Again"));
            fail();
        } catch (SQLiteConstraintException expected) {
            assertEquals("First", torrents.findByHash("aa").name);
        }
    }

    @Test
    public void tagsAreEditedAttachedAndDetached() throws Exception {
        TestSubscriber<List<EditorArgs>> all = tags.observeAll().test();
        tags.insert(new EditorArgs("Movies", 0xff0000));
        tags.insert(new EditorArgs("Series", 0x00ff00));
        EditorArgs movies = tags.findByName("Movies");
        movies.name = "Films";
        movies.color = 0x0000ff;
        tags.update(movies);
        assertNull(tags.findByName("Movies"));
        assertEquals(0x0000ff, tags.findByName("Films").color);
        awaitLast(all, list -> list.size() == 2 && "Films".equals(list.get(0).name) && "Series".equals(list.get(1).name));
        all.dispose();

        torrents.insert(torrent("aa", "First"));
        EditorArgs series = tags.findByName("Series");
        torrents.replaceTags("aa", Arrays.asList(new TorrentTagInfo(movies.id, "aa"), new TorrentTagInfo(series.id, "aa")));
        assertEquals(2, tags.findByTorrentId("aa").size());
        torrents.delete(new TorrentTagInfo(series.id, "aa"));
        assertEquals("Films", tags.findByTorrentId("aa").get(0).name);
        torrents.replaceTags("aa", Collections.singletonList(new TorrentTagInfo(series.id, "aa")));
        assertEquals("Series", tags.findByTorrentId("aa").get(0).name);

        tags.delete(series);
        assertTrue(tags.findByTorrentId("aa").isEmpty());
    }

    @Test
    public void replaceTagsKeepsTheOldTagsWhenANewOneFails() {
        torrents.insert(torrent("aa", "First"));
        tags.insert(new EditorArgs("Movies", 1));
        long movies = tags.findByName("Movies").id;
        torrents.insertTag(new TorrentTagInfo(movies, "aa"));
        try {
            torrents.replaceTags("aa", Arrays.asList(new TorrentTagInfo(movies, "aa"), new TorrentTagInfo(movies, "aa")));
            fail();
        } catch (SQLiteConstraintException expected) {
            assertEquals(1, tags.findByTorrentId("aa").size());
        }
    }

    @Test
    public void fastResumeDataIsReplacedAndReadBack() {
        FastResumeDao resume = db.getDownloadDao();
        torrents.insert(torrent("aa", "First"));
        assertNull(resume.findByTorrentId("aa"));
        resume.insert(new FastResume("aa", new byte[]{1, 2}));
        resume.insert(new FastResume("aa", new byte[]{3}));
        assertArrayEquals(new byte[]{3}, resume.findByTorrentId("aa").data);
        torrents.delete(torrents.findByHash("aa"));
        assertNull(resume.findByTorrentId("aa"));
    }
}
