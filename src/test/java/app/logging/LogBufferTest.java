package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class LogBufferTest {
    private static LogEntry entry(String tag, String message) {
        return new LogEntry(4, tag, message, 0L);
    }

    private static String messages(List<LogEntry> entries) {
        StringBuilder sb = new StringBuilder();
        for (LogEntry e : entries) sb.append(e.getMessage());
        return sb.toString();
    }

    @Test
    public void ringKeepsTheNewestEntriesUpToItsCapacity() {
        AppLog log = new AppLog(3);
        for (String m : new String[]{"a", "b", "c", "d", "e"}) {
            log.addEntry(entry("SESSION", m));
        }
        assertEquals(3, log.getFilteredSize());
        assertEquals("cde", messages(log.getRange(0, 10)));
        assertThrows(IllegalArgumentException.class, () -> log.getRange(3, 1));
    }

    @Test
    public void filtersHideEntriesAndRemovingThemBringsThemBack() {
        AppLog log = new AppLog(10);
        log.addEntry(entry("DHT", "d1"));
        log.addEntry(entry("PEER", "p1"));
        log.addFilters(new LogBuffer.FilterEntry("DHT", e -> !"DHT".equals(e.getTag())));
        log.addEntry(entry("DHT", "d2"));
        assertEquals("p1", messages(log.getRange(0, 10)));

        log.removeFilters("DHT");
        assertEquals("d1p1d2", messages(log.getRange(0, 10)));
    }

    @Test
    public void replayWritesOnlyTheEntriesAddedWhileItRan() {
        AppLog log = new AppLog(4);
        log.addEntry(entry("SESSION", "a"));
        log.addEntry(entry("SESSION", "b"));
        log.startReplay();
        // "e" fills the ring past its capacity and drops "a".
        for (String m : new String[]{"c", "d", "e"}) {
            log.addEntry(entry("PEER", m));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(3, log.writeFromCursor(out, false));
        assertEquals("[PEER] c|[PEER] d|[PEER] e|", out.toString().replaceAll("\\R", "|"));
    }

    @Test
    public void writeToUsesTheDetailedFormatWhenAsked() {
        AppLog log = new AppLog(10);
        log.addEntry(entry("PEER", "hello"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(1, log.writeTo(out, true));
        assertTrue(out.toString().trim().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} \\[PEER] hello"));
    }
}
