/*
 * Carries the options the file manager is opened with; being Serializable, the whole object can be
 * put into an Intent extra or a Bundle.
 */
package filemanager;

import java.io.Serializable;

/**
 * How the file manager opens: start folder (null: the app's files folder), title and mode
 * (0 browse, 1 choose a folder, 2 save a file as fileName).
 */
public class FileManagerConfig implements Serializable {
    public final String path;
    public final String title;
    public final int showMode;
    /**
     * Unlike the three final fields these are not in the constructor, so they stay null unless a
     * caller sets them afterwards.
     */
    public String fileName;
    public String mimeType;

    public FileManagerConfig(String path, String title, int showMode) {
        this.path = path;
        this.title = title;
        this.showMode = showMode;
    }
}
