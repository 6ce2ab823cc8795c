/*
 * Thin pass-through from the tag screens to TagDao: lookup by name, insert, update and delete of
 * single tags, and a Flowable of the whole tag list. It adds no threading or checks of its own.
 */
package data;

import java.util.List;

import app.dao.TagDao;
import entity.EditorArgs;
import io.reactivex.Flowable;

/** The tags (TagInfo table) as the tag screens read and change them. */
public class EditorStore {
    private final TagDao dao;

    public EditorStore(TagDao dao) {
        this.dao = dao;
    }

    public EditorArgs findByName(String name) {
        return dao.findByName(name);
    }

    public void insert(EditorArgs tag) {
        dao.insert(tag);
    }

    public void update(EditorArgs tag) {
        dao.update(tag);
    }

    public void delete(EditorArgs tag) {
        dao.delete(tag);
    }

    public Flowable<List<EditorArgs>> observeAll() {
        return dao.observeAll();
    }
}
