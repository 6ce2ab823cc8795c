/*
 * Static entry points that forward each call unchanged to FileIoBase.read or to FileTextIo's
 * readText and writeText; IOException from the text calls propagates to the caller.
 */
package app.fileio;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileIoFacade extends FileIoBase {

    public static String read(File file) { return FileIoBase.read(file); }

    public static String readText(File file, Charset cs, int i, Object o) throws IOException {
        return FileTextIo.readText(file, cs, i, o);
    }

    public static void writeText(File file, String body, Charset cs, int i, Object mode) throws IOException {
        FileTextIo.writeText(file, body, cs, i, mode);
    }
}
