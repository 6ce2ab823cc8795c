/*
 * Robolectric tests for torrent tags on the main screen: creating, renaming and recolouring tags
 * through the edit dialog, refusing empty or duplicate names, assigning tags to a torrent from its
 * row, filtering the list from the drawer, and deleting a tag. Fixtures are written straight to
 * the Room database through io, which blocks the test thread on a background scheduler, and
 * torrents are stored through the shared service before MainActivity is launched. UI checks read
 * the drawer and list rows as comma-joined strings, which waitFor polls while draining the main
 * looper.
 */
package movie.downloader.moviedownloader.movie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.binding.ColorItemBindingBase;
import app.ui.binding.DetailInfoBinding;
import entity.EditorArgs;
import entity.TorrentTagInfo;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class TagsTest extends TorrentScreenTestSupport {
    private AppDatabase db() {
        return AppDatabase.getInstance(app);
    }

    /**
     * Builds a single-file, 4-byte torrent with no announce URL; the name is written with its
     * bencoded length prefix, so "Film" becomes "4:Film". The piece string is supplied per call,
     * so each torrent's info dictionary differs.
     */
    private String addStored(String name, String piece) throws Exception {
        String info = "d6:lengthi4e4:name" + name.length() + ":" + name
                + "12:piece lengthi16384e6:pieces20:" + piece + "e";
        File file = temp.newFile(name + ".torrent");
        Files.write(file.toPath(), ("d4:info" + info + "e").getBytes(StandardCharsets.US_ASCII));
        return service.addTorrent(service.decode(Uri.fromFile(file)).blockingGet(), name, null, false, true, null).blockingGet();
    }

    /** Database work off the main thread, as Room wants. */
    private static <T> T io(java.util.concurrent.Callable<T> work) {
        // blockingGet holds the test thread until the work has finished on the io scheduler and
        // rethrows any error it raised.
        return io.reactivex.Single.fromCallable(work).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    private EditorArgs tagNamed(String name) {
        // Wrapped in Optional because a Single cannot carry null; a missing tag yields null from
        // this method instead of an error.
        return io(() -> java.util.Optional.ofNullable(db().getCacheDao().findByName(name))).orElse(null);
    }

    /**
     * Reads the row back after inserting it, so the returned tag carries the id the database
     * assigned, which tagTorrent needs.
     */
    private EditorArgs storedTag(String name, int color) {
        return io(() -> {
            db().getCacheDao().insert(new EditorArgs(name, color));
            return db().getCacheDao().findByName(name);
        });
    }

    /**
     * setup() brings the activity to resumed and visible; the controller is tracked in
     * controllers.
     */
    private MainActivity launch() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to five seconds, idling the main looper on each pass; on timeout the final
        // check runs inside assertTrue so that a miss fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View itemAt(RecyclerView list, int position) {
        // Measure and layout are required before findViewByPosition can return a child; without
        // them it returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static RecyclerView torrents(Activity activity) {
        return find(activity.findViewById(R.id.main_fragmentContainer), RecyclerView.class);
    }

    private static DetailInfoBinding row(Activity activity, int position) {
        return DataBindingUtil.getBinding(itemAt(torrents(activity), position));
    }

    /**
     * Joins the row names in list order with commas and no spaces, for example "Film,Show".
     */
    private static String torrentNames(Activity activity) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < torrents(activity).getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : ",").append(row(activity, i).infoText.getText());
        }
        return names.toString();
    }

    /** Texts of the drawer rows: "All torrents", "No tags", then the tags. */
    private static String drawerTexts(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.tags_drawer_list);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each drawer row is read through its first TextView in depth-first order.
            texts.append(i == 0 ? "" : ",").append(find(itemAt(list, i), TextView.class).getText());
        }
        return texts.toString();
    }

    /** Opens the tag row's menu and picks entry 0 (edit) or 1 (delete). */
    private void tagMenu(Activity activity, int position, int entry) {
        RecyclerView list = activity.findViewById(R.id.tags_drawer_list);
        ((ColorItemBindingBase) DataBindingUtil.getBinding(itemAt(list, position))).menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView menu = find(popup.getContentView(), ListView.class);
        menu.performItemClick(menu.getAdapter().getView(entry, null, menu), entry, menu.getAdapter().getItemId(entry));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AlertDialog tagDialog(MainActivity activity) {
        // Idling first lets the pending fragment transaction commit, so the "edit_tag" fragment
        // and its dialog exist.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("edit_tag");
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void addsAndEditsATagWithNameAndColour() throws Exception {
        MainActivity activity = launch();
        // With no tags the drawer has only its two fixed rows.
        waitFor(() -> "All torrents,No tags".equals(drawerTexts(activity)));
        activity.findViewById(R.id.tags_add_button).performClick();
        AlertDialog dialog = tagDialog(activity);
        assertEquals(app.getString(R.string.tags_add_tag), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        find(dialog.getWindow().getDecorView(), com.google.android.material.textfield.TextInputEditText.class).setText("Movies");
        // Tapping the colour row opens ColorPickerDialog; the test then calls the activity's
        // onColorSelected callback directly instead of working the picker.
        dialog.findViewById(R.id.color_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ColorPickerDialog));
        activity.onColorSelected(0, Color.RED);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "All torrents,No tags,Movies".equals(drawerTexts(activity)));
        assertEquals(Color.RED, tagNamed("Movies").color);

        // Position 2 is the first tag, after the two fixed rows; menu entry 0 opens the same
        // dialog in edit mode, filled with the tag's name.
        tagMenu(activity, 2, 0);
        AlertDialog edit = tagDialog(activity);
        assertEquals(app.getString(R.string.tags_edit_tag), ((TextView) edit.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        TextView name = find(edit.getWindow().getDecorView(), com.google.android.material.textfield.TextInputEditText.class);
        assertEquals("Movies", name.getText().toString());
        name.setText("Films");
        activity.onColorSelected(0, Color.BLUE);
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "All torrents,No tags,Films".equals(drawerTexts(activity)));
        assertEquals(Color.BLUE, tagNamed("Films").color);
        // The old name is gone after the rename, so editing updates the stored row instead of
        // adding a second one.
        assertNull(tagNamed("Movies"));
    }


    @Test
    public void refusesAnEmptyNameAndANameThatExists() throws Exception {
        storedTag("Movies", Color.RED);
        MainActivity activity = launch();
        activity.findViewById(R.id.tags_add_button).performClick();
        AlertDialog dialog = tagDialog(activity);
        // Saving with an empty name shows an inline error and keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextInputLayout nameLayout = dialog.findViewById(R.id.tag_name_layout);
        assertEquals(app.getString(R.string.tags_error_empty_name), nameLayout.getError().toString());
        assertTrue(dialog.isShowing());

        TextView name = find(dialog.getWindow().getDecorView(), com.google.android.material.textfield.TextInputEditText.class);
        name.setText("Movies");
        // Typing clears the error.
        assertNull(nameLayout.getError());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The duplicate check reports through a toast, and the dialog stays open with the stored
        // tag unchanged.
        waitFor(() -> app.getString(R.string.tags_error_name_exists).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(Color.RED, tagNamed("Movies").color);
        // Cancel dismisses the dialog and removes its fragment.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("edit_tag"));
    }

    /**
     * Replaces all of the torrent's tag links in one call, so passing no tags clears them.
     */
    private void tagTorrent(String torrentId, EditorArgs... tags) {
        io(() -> {
            List<TorrentTagInfo> links = new java.util.ArrayList<>();
            for (EditorArgs tag : tags) {
                links.add(new TorrentTagInfo(tag.id, torrentId));
            }
            db().getNoteDao().replaceTags(torrentId, links);
            return true;
        });
    }

    /**
     * Sorts the names so that checks do not depend on the order in which the list shows torrents.
     */
    private static String sortedNames(Activity activity) {
        String[] names = torrentNames(activity).split(",");
        java.util.Arrays.sort(names);
        return String.join(",", names);
    }

    private AlertDialog openTagPicker(Activity activity) {
        // Clicking the row's label opens the tag picker dialog.
        row(activity, 0).labelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void assignsTagsToATorrentAndRemovesThem() throws Exception {
        String id = addStored("Film", "aaaaaaaaaaaaaaaaaaaa");
        MainActivity activity = launch();
        waitFor(() -> "Film".equals(torrentNames(activity)));
        // With no tags assigned, the label shows the placeholder text.
        assertEquals(app.getString(R.string.tags_torrent_tags), row(activity, 0).labelText.getText().toString());
        AlertDialog none = openTagPicker(activity);
        TextView empty = none.findViewById(R.id.empty_tags_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(app.getString(R.string.tags_select_empty), empty.getText().toString());
        none.dismiss();

        storedTag("Movies", Color.RED);
        storedTag("Kids", Color.GREEN);
        // Each click toggles the tag at that position: 1 adds Kids, 0 then adds Movies for
        // "Movies, Kids", and 1 again removes Kids, leaving "Movies".
        String[] expected = {"Kids", "Movies, Kids", "Movies"};
        int[] picks = {1, 0, 1};
        for (int i = 0; i < picks.length; i++) {
            AlertDialog picker = openTagPicker(activity);
            RecyclerView tags = picker.findViewById(R.id.tags_list);
            waitFor(() -> tags.getAdapter().getItemCount() == 2);
            assertEquals(View.GONE, picker.findViewById(R.id.empty_tags_text).getVisibility());
            itemAt(tags, picks[i]).performClick();
            String shown = expected[i];
            waitFor(() -> shown.contentEquals(row(activity, 0).labelText.getText()));
        }
        // The stored links must match the final label: only Movies.
        List<EditorArgs> stored = io(() -> db().getCacheDao().findByTorrentId(id));
        assertEquals(1, stored.size());
        assertEquals("Movies", stored.get(0).name);
    }

    @Test
    public void filtersTheTorrentListByATagFromTheDrawer() throws Exception {
        String film = addStored("Film", "aaaaaaaaaaaaaaaaaaaa");
        addStored("Show", "bbbbbbbbbbbbbbbbbbbb");
        // Film is tagged Movies and Show has no tags, so each drawer row selects a different
        // subset.
        tagTorrent(film, storedTag("Movies", Color.RED));
        MainActivity activity = launch();
        waitFor(() -> "All torrents,No tags,Movies".equals(drawerTexts(activity)));
        waitFor(() -> "Film,Show".equals(sortedNames(activity)));
        DrawerLayout drawerLayout = activity.findViewById(R.id.tags_drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's first ImageButton is the navigation button that opens the drawer.
        find(toolbar, android.widget.ImageButton.class).performClick();
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        RecyclerView drawer = activity.findViewById(R.id.tags_drawer_list);
        String[] shown = {"Film", "Show", "Film,Show"};
        // Row 2 is Movies (Film only), row 1 is No tags (Show only) and row 0 is All torrents
        // (both).
        int[] rows = {2, 1, 0};
        for (int i = 0; i < rows.length; i++) {
            itemAt(drawer, rows[i]).performClick();
            String names = shown[i];
            waitFor(() -> names.equals(sortedNames(activity)));
        }
        // Choosing a drawer row closes the drawer, which is checked once after the loop.
        waitFor(() -> !drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void deletesATagFromTheListsAndTheTorrents() throws Exception {
        String film = addStored("Film", "aaaaaaaaaaaaaaaaaaaa");
        tagTorrent(film, storedTag("Movies", Color.RED));
        storedTag("Kids", Color.GREEN);
        MainActivity activity = launch();
        waitFor(() -> "All torrents,No tags,Movies,Kids".equals(drawerTexts(activity)));
        waitFor(() -> "Movies".contentEquals(row(activity, 0).labelText.getText()));
        // Filters by Movies first, so the delete happens while the list is filtered by the tag
        // being removed.
        itemAt(activity.findViewById(R.id.tags_drawer_list), 2).performClick();
        // Menu entry 1 deletes the tag; afterwards the drawer drops it, the row label falls back
        // to the placeholder, Film stays listed and the database has neither the tag nor its link.
        tagMenu(activity, 2, 1);
        waitFor(() -> "All torrents,No tags,Kids".equals(drawerTexts(activity)));
        waitFor(() -> app.getString(R.string.tags_torrent_tags).contentEquals(row(activity, 0).labelText.getText()));
        assertEquals("Film", torrentNames(activity));
        assertNull(tagNamed("Movies"));
        assertTrue(io(() -> db().getCacheDao().findByTorrentId(film)).isEmpty());
    }
}
