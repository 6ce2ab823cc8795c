package app.storage;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;

import androidx.documentfile.provider.DocumentFile;

/**
 * Resolves storage access framework documents and caches them by uri.
 */
public class DocumentCache {


    /**
     * LRU cache for single instance
     */
    private static final LruCache<String, DocumentFile> cache = new LruCache<>(1000);
    /**
     * Instance of context to query Uri's
     */
    private Context context;
    /**
     * Created lazily by getInstance; volatile so the double-checked read sees a fully built
     * object. The static cache holds at most 1000 entries shared by all callers, and this class
     * only ever adds to it, so entries leave solely through LRU eviction.
     */
    private static volatile DocumentCache instance;


    private DocumentCache(Context context) {

        this.context = context;
    }


    /**
     * Null maps to null. Arguments follow the constructor order: name, isDirectory, size,
     * lastModified.
     */
    private FileInfo toFileInfo(DocumentFile documentFile) {
        return documentFile == null ? null :
                new FileInfo(
                        documentFile.getName(),
                        documentFile.isDirectory(),
                        documentFile.length(),
                        documentFile.lastModified());

    }

    /**
     * Method to get relative document for further navigation
     *
     * @param current  parent
     * @param children child object name
     * @param create   if it has to be created
     * @return valid directory document on success, null otherwise
     */
    private DocumentFile findDirectory(DocumentFile current, String children, boolean create) {

        try {
            // Creates the directory only when the lookup finds nothing and create is set.
            // UnsupportedOperationException is swallowed and yields null.
            DocumentFile dir = current.findFile(children);
            if (dir == null && create) {
                dir = current.createDirectory(children);
            }
            if (dir != null) {
                // An entry that exists but fails isDirectory() yields null and is never returned.
                if (dir.isDirectory()) {
                    return dir;
                }
            }

        } catch (UnsupportedOperationException ignored) {
        }
        return null;
    }


    /**
     * Only the first caller's context is kept; contexts passed later are ignored.
     */
    public static DocumentCache getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (DocumentCache.class) {
                if (instance == null) {
                    instance = new DocumentCache(context);
                }
            }
        }
        return instance;
    }


    /**
     * Method to find file
     *
     * @param current parent directory
     * @param child   target object
     * @param create  if it has to be created
     * @return valid file document or null on failure
     */
    private DocumentFile findFile(DocumentFile current, String child, boolean create) {

        try {
            DocumentFile file = current.findFile(child);
            if (file == null && create) {
                // New files get the generic binary MIME type "application/octet-stream".
                file = current.createFile("application/octet-stream", child);
            }
            if (file != null) {
                // Only entries passing isFile() are returned. UnsupportedOperationException also
                // yields null.
                if (file.isFile()) {
                    return file;
                }
            }
        } catch (UnsupportedOperationException ignored) {
        }

        return null;
    }

    /**
     * Resolves the document addressed by a tree uri and its relative path
     *
     * @param root   tree uri with relative path
     * @param create if missing documents have to be created
     * @return resolved document or null on failure
     */
    private DocumentFile resolveDocument(SafRoot root, boolean create) {
        DocumentFile doc = DocumentFile.fromTreeUri(context, root.getUri());
        if (doc == null) {
            return null;
        }
        // Zero segments returns the root document itself; any miss along the way returns null.
        String[] segments = root.getPathSegments();
        for (int i = 0, size = segments.length; i < size; i++) {
            String segment = segments[i];
            // Every segment but the last must be a directory. The last is tried as a file first,
            // then as a directory. Example: "a/b/c.txt" walks directories a and b, then resolves
            // c.txt.
            if (i + 1 == size) {
                DocumentFile file = findFile(doc, segment, create);
                if (file == null) {
                    doc = findDirectory(doc, segment, create);
                } else {
                    doc = file;
                }
            } else {
                doc = findDirectory(doc, segment, create);
            }
            if (doc == null) {
                return null;
            }
        }
        return doc;
    }

    /**
     * Checks if path is uri for storage access framework
     *
     * @param documentId uri checked
     * @return is valid uri
     */
    public boolean isContentUri(@NonNull Uri documentId) {
        String scheme = documentId.getScheme();
        // A uri without a scheme throws IllegalArgumentException instead of returning false.
        if (scheme == null) {
            throw new IllegalArgumentException("Scheme of " + documentId + " is null");
        }
        return scheme.equals(ContentResolver.SCHEME_CONTENT);
    }


    @Nullable
    @TargetApi(21)
    public Uri createFile(@NonNull Uri parentDocument, @NonNull String documentPath, boolean create) {

        // The key is the parent uri string, a separator, then documentPath, and documentPath goes
        // to findFile as one child name, not split into segments. Only hits are cached, so a
        // failed lookup is retried on the next call. A cache hit is returned whatever create says.
        Uri result = null;
        String cacheKey = parentDocument.toString() + File.separator + documentPath;
        DocumentFile documentFile = cache.get(cacheKey);
        if (documentFile == null) {
            DocumentFile parent = DocumentFile.fromTreeUri(context, parentDocument);
            if (parent != null) {
                documentFile = findFile(parent, documentPath, create);
                if (documentFile != null) {
                    cache.put(cacheKey, documentFile);
                }
            }
        }
        return documentFile != null ? documentFile.getUri() : result;
    }


    @TargetApi(21)
    public Uri getTreeDocumentUri(@NonNull Uri documentId) {
        // Builds the uri of the root document of the given tree.
        return DocumentsContract.buildDocumentUriUsingTree(documentId,
                DocumentsContract.getTreeDocumentId(documentId));
    }

    /**
     * Returns information about a single document
     *
     * @param fileUri document uri
     * @return FileInfo on succes or null on failure
     */
    @TargetApi(19)
    @Nullable
    public FileInfo getFileInfo(@NonNull Uri fileUri) {

        // The key is the plain uri string, shared with getTreeFileInfo, exists and getDocumentUri.
        // Whichever call stores first decides the entry the others get back, even though this one
        // builds it with fromSingleUri and getTreeFileInfo with fromTreeUri.
        String cacheKey = fileUri.toString();
        DocumentFile documentFile = cache.get(cacheKey);
        if (documentFile == null) {
            documentFile = DocumentFile.fromSingleUri(context, fileUri);
            if (documentFile != null) {
                cache.put(cacheKey, documentFile);
            }
        }
        return toFileInfo(documentFile);
    }


    /**
     * Method to delete actual document
     *
     * @param documentUri uri for document to be deleted
     * @return true on success
     * @throws FileNotFoundException on not existing document
     */
    @TargetApi(19)
    public boolean deleteDocument(@NonNull Uri documentUri) throws FileNotFoundException {
        return DocumentsContract.deleteDocument(context.getContentResolver(), documentUri);
    }

    /**
     * Method what resolves Uri from storage access framework
     *
     * @param rootNode tree uri with relative path
     * @param create   if missing documents have to be created
     * @return Uri  to accessed document
     */

    @Nullable
    @TargetApi(21)
    public Uri getRootUri(@NonNull SafRoot rootNode, boolean create) {

        // SafRoot keys begin with "saf_root(", which keeps them apart from the uri-string keys
        // used elsewhere.
        String cacheKey = rootNode.toString();
        DocumentFile documentFile = cache.get(cacheKey);
        if (documentFile == null) {
            documentFile = resolveDocument(rootNode, create);
            if (documentFile != null) {
                cache.put(cacheKey, documentFile);
            }
        }
        return documentFile == null ? null : documentFile.getUri();

    }

    /**
     * Returns information about a document addressed by a tree uri
     *
     * @param documentUri tree uri
     * @return FileInfo on success or null on failure
     */
    @TargetApi(21)
    @Nullable
    public FileInfo getTreeFileInfo(@NonNull Uri documentUri) {
        String cacheKey = documentUri.toString();
        DocumentFile documentFile = cache.get(cacheKey);
        if (documentFile == null) {
            documentFile = DocumentFile.fromTreeUri(context, documentUri);
            if (documentFile != null) {
                cache.put(cacheKey, documentFile);
            }
        }
        return toFileInfo(documentFile);
    }


    @TargetApi(19)
    public boolean exists(@NonNull Uri documentUri) {
        String cacheKey = documentUri.toString();
        DocumentFile documentFile = cache.get(cacheKey);
        if (documentFile == null) {
            documentFile = DocumentFile.fromSingleUri(context, documentUri);
            if (documentFile != null) {
                cache.put(cacheKey, documentFile);
            }
        }
        // True only when an entry is found and exists() holds.
        return documentFile != null && documentFile.exists();
    }

    @TargetApi(19)
    public Uri getDocumentUri(@NonNull Uri documentUri) {
        Uri result = null;
        String cacheKey = documentUri.toString();
        DocumentFile documentFile = cache.get(cacheKey);
        if (documentFile == null) {
            documentFile = DocumentFile.fromSingleUri(context, documentUri);
            if (documentFile != null) {
                cache.put(cacheKey, documentFile);
            }
        }

        if (documentFile != null) {
            // Returns the parent's uri only when the parent exists and passes isDirectory(); otherwise
            // null.
            DocumentFile parent = documentFile.getParentFile();
            if (parent != null) {
                if (parent.isDirectory()) {
                    result = parent.getUri();
                }
            }
        }
        return result;
    }

    /**
     * Basic attributes of a document
     */
    public static class FileInfo {
        /**
         * Plain holder with public, mutable fields; the values are not checked.
         */
        public FileInfo(String name, boolean isDirectory, long size, long lastModified) {
            this.name = name;
            this.isDirectory = isDirectory;
            this.size = size;
            this.lastModified = lastModified;
        }

        public String name;
        public long lastModified, size;
        public boolean isDirectory;
    }

    /**
     * Tree uri with a relative path inside it
     */

    public static class SafRoot {
        private String path;
        private Uri uri;

        public SafRoot(@NonNull Uri uri, @NonNull String path) {
            this.uri = uri;
            // The path is stored with one leading separator removed.
            this.path = stripLeadingSeparator(path);

        }

        /**
         * "/" alone is kept as is, and "/a/b" becomes "a/b". Only one leading separator is
         * removed, so "//a" becomes "/a".
         */
        private String stripLeadingSeparator(String s) {
            if (s.equals(File.separator)) {
                return s;
            }

            return s.startsWith(File.separator) ? s.substring(1) : s;

        }

        private String buildDescription() {
            return "saf_root(" + uri.toString().substring(10) + ");" + path;
        }

        public String[] getPathSegments() {
            // An empty path gives no segments, and so does "/", because split drops trailing empty
            // strings. Example: "a/b" gives ["a", "b"].
            return TextUtils.isEmpty(path) ? new String[0] : path.split(File.separator);
        }

        public Uri getUri() {
            return uri;
        }

        @NonNull
        @Override
        public String toString() {
            return buildDescription();

        }
    }


}
