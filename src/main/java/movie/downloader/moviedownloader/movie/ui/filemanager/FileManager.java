/*
 * Immutable holder handing the layout binding a Sort, which FileManagerDialog builds from the
 * config's showMode.
 */
package movie.downloader.moviedownloader.movie.ui.filemanager;

import sorting.Sort;

/**
 * What the file manager layout binds: the mode it was opened in.
 */
public class FileManager {
    public final Sort sort;

    public FileManager(Sort sort) {
        this.sort = sort;
    }
}
