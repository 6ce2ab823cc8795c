/*
 * Shows a live log list from LogViewModel in a bottom-stacked RecyclerView that follows new
 * entries while autoScroll is true. Scrolling toward the start or end briefly shows a button that
 * jumps to that end. autoScroll and scrollPosition survive recreation through the saved state
 * Bundle, and each log update restores them through updateScrollRunnable. The options menu pauses
 * the stream, starts or stops recording, and opens the filter dialog, the settings and the
 * FileManagerDialog, which is launched for a result. The menu refreshes on hasLogs changes only
 * between onStart and onStop. Runnables posted on one Handler hide the jump buttons after 2000 ms,
 * and onDestroy removes them all.
 */
package movie.downloader.moviedownloader.movie.ui.log;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LogFragmentBinding;

import client.ClientApi;

import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import dialogs.CacheManager;

import io.reactivex.disposables.CompositeDisposable;

import filemanager.FileManagerConfig;

import app.logging.LogEntry;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.filemanager.FileManagerDialog;

import movie.downloader.moviedownloader.movie.core.utils.AppHelper;

import util.DividerDecoration;

public class LogActivity extends AppCompatActivity implements LogAdapter.Listener {
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    final ActivityResultLauncher<Intent> filePickerLauncher = registerForActivityResult(
        new StartActivityForResult(),
        this::onFilePicked);

    private LogViewModel viewModel;
    private LogFragmentBinding binding;
    private Toolbar toolbar;
    private LogAdapter logAdapter;
    private LinearLayoutManager layoutManager;
    private Handler handler;
    /**
     * Cleared in onStop.
     */
    private CompositeDisposable selectionState = new CompositeDisposable();
    /**
     * Set by scrollToBottom. While it is true, idle scroll events are ignored until the last item
     * becomes fully visible.
     */
    private boolean pinnedToBottom;
    private CacheManager filterDialog;
    /**
     * True means the list follows the newest entry. False means updates return to scrollPosition.
     */
    private boolean autoScroll = true;
    /**
     * Index of the first fully visible item, recorded when the list settles. It is used when
     * autoScroll is false and is saved across recreation.
     */
    private int scrollPosition = 0;

    /**
     * Added in onStart and removed in onStop, so menu refreshes from hasLogs happen only while the
     * activity is visible.
     */
    private final Observable.OnPropertyChangedCallback
                menuRefreshObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int i) {
            // 17 is the data binding id of the observed property
            if (i == 17) {
                invalidateOptionsMenu();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that views and the theme attributes read
        // below use it.
        setTheme(AppHelper.getThemeId(getApplicationContext()));

        super.onCreate(savedInstanceState);

        // After recreation the FragmentManager has already restored a filter dialog that was
        // showing, so the field is linked back to it by tag.
        filterDialog = (CacheManager)getSupportFragmentManager()
            .findFragmentByTag("filter_dialog");

        if (savedInstanceState != null) {
            autoScroll = savedInstanceState.getBoolean("auto_scroll");
            scrollPosition = savedInstanceState.getInt("scroll_position");
        }

        // Created on the main thread, so the delayed hide runnables run on the UI thread.
        handler = new Handler();

        viewModel = new ViewModelProvider(this).get(LogViewModel.class);

        binding = (LogFragmentBinding)DataBindingUtil.setContentView(this,
            R.layout.activity_log);
        binding.setViewModel(viewModel);

        toolbar = binding.contentLayout.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_log);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(this::onBackClicked);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        updateSubtitle();

        layoutManager = new LinearLayoutManager(this);
        // Items fill from the bottom, which keeps the newest entries next to the bottom edge.
        layoutManager.setStackFromEnd(true);
        binding.logList.setLayoutManager(layoutManager);

        binding.logList.setEmptyView(binding.titleText);

        TypedValue value = new TypedValue();

        // drawable attribute used for the list item decoration
        TypedArray array = obtainStyledAttributes(value.data, new int[] {
            R.attr.dividerHorizontal
        });

        binding.logList.addItemDecoration(
            new DividerDecoration(
                array.getDrawable(0)));

        array.recycle();

        // Animations are turned off so that frequent list updates redraw without per-item
        // animation.
        binding.logList.setItemAnimator(null);
        binding.logList.setLayoutAnimation(null);

        logAdapter = new LogAdapter(this);

        binding.logList.setAdapter(logAdapter);

        // Every new log set goes to the adapter together with updateScrollRunnable, so scroll
        // position and subtitle are updated after the adapter has applied the list.
        viewModel.getLogs().observe(this, this::onLogsChanged);

        binding.logList.addOnScrollListener(scrollListener);

        binding.fabStop.setOnClickListener(this::scrollToTop);

        binding.fabStart.setOnClickListener(this::scrollToBottom);

        // Both jump buttons start hidden, and any pending hide callbacks are removed.
        resetTopButton();

        cancelBottomButtonHide();
    }

    /**
     * scrollDy holds the previous dy, so the buttons change only when the direction flips. For
     * example, dy = 12 after -5 hides the top button and shows the bottom one for 2 s, while a
     * later dy = 8 changes nothing.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        int scrollDy = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (dy > 0 && scrollDy <= 0) {
                resetTopButton();
                showBottomButtonTemporarily();
            } else if (dy < 0 && scrollDy >= 0) {
                showTopButtonTemporarily();
                cancelBottomButtonHide();
            }
            scrollDy = dy;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Dragging means the user has taken control, so following stops and the button for the
            // last direction is shown again.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                autoScroll = false;
                if (scrollDy > 0) {
                    resetTopButton();
                    showBottomButtonTemporarily();
                } else if (scrollDy < 0) {
                    showTopButtonTemporarily();
                    cancelBottomButtonHide();
                }
                return;
            }

            int firstItem;
            // The first visible item is read now only when the list is idle and not following.
            // Otherwise it stays -1 and is looked up after the pinned check.
            if (!autoScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            } else {
                firstItem = -1;
            }

            int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();

            // -1 means no item is fully visible, as with an empty list or one item taller than the
            // view, so following is turned off.
            if (lastItem == -1) {
                autoScroll = false;
                return;
            }

            // After a jump to the bottom, recalculation is skipped until the last item is fully
            // visible, and then the pin is released.
            if (pinnedToBottom) {
                if (lastItem == logAdapter.getItemCount() - 1) {
                    pinnedToBottom = false;
                }
                return;
            }

            if (lastItem == 0) {
                resetTopButton();
            }

            if (firstItem == -1) {
                firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            }
            scrollPosition = firstItem;

            // Following resumes only when the last index is fully visible. With 50 items, lastItem
            // 49 gives true and 48 gives false.
            autoScroll = lastItem == logAdapter.getItemCount() - 1;

            if (autoScroll) {
                resetTopButton();
                cancelBottomButtonHide();
            }
        }
    };

    @Override
    public void onEntryAction(@NonNull LogEntry item) {
        if (viewModel.copyEntry(item)) {
            // The duration -1 is Snackbar.LENGTH_SHORT. The message appears only when copyEntry
            // reports success.
            Snackbar.make(binding.rootLayout, R.string.copied_to_clipboard, -1)
                .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes every pending hide runnable so none of them touches the binding after
        // destruction.
        handler.removeCallbacksAndMessages(null);

        clearSelectionIfNotActive();
    }

    @Override
    protected void onStart() {
        super.onStart();

        viewModel.hasLogs.addOnPropertyChangedCallback(menuRefreshObserver);
        // Back from the settings screen, its values take effect here.
        viewModel.reloadSettings();
    }

    @Override
    protected void onStop() {
        super.onStop();

        selectionState.clear();

        viewModel.hasLogs.removeOnPropertyChangedCallback(menuRefreshObserver);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back in onCreate when savedInstanceState is not null.
        outState.putBoolean("auto_scroll", autoScroll);
        outState.putInt("scroll_position", scrollPosition);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The log menu group is visible only while hasLogs is true, and menuRefreshObserver calls
        // invalidateOptionsMenu when that value changes.
        menu.setGroupVisible(R.id.menu_group_logs,
            viewModel.hasLogs.get());

        MenuItem item = menu.findItem(R.id.menu_pause);

        if (viewModel.isPaused()) {
            item.setIcon(R.drawable.ic_play_circle);
            item.setTitle(R.string.resume);
        } else {
            item.setIcon(R.drawable.ic_pause_circle);
            item.setTitle(R.string.pause);
        }

        item = menu.findItem(R.id.menu_record);

        if (viewModel.isRecording()) {
            item.setIcon(R.drawable.ic_stop_record);
            item.setTitle(R.string.recording);
        } else {
            item.setIcon(R.drawable.ic_circle);
            item.setTitle(R.string.start_recording);
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_log_main,
            menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_pause) {
            toggleAutoScroll();
        } else if (id == R.id.menu_settings) {
            openSettings();
        } else if (id == R.id.menu_filter) {
            showFilterDialog();
        } else if (id == R.id.menu_record) {
            toggleRecording();
        } else if (id == R.id.menu_save) {
            launchFilePicker();
        }

        return true;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void toggleAutoScroll() {

        if (!viewModel.isPaused()) {
            viewModel.pause();
        } else {
            viewModel.resume();
        }

        invalidateOptionsMenu();
    }

    private void openSettings() {
        startActivity(new Intent(this, LogSettingsActivity.class));
    }

    /**
     * Starting is refused silently while the stream is paused. Stopping flushes the logs and opens
     * the save picker.
     */
    private void toggleRecording() {
        boolean recording = !viewModel.isRecording();

        if (recording && viewModel.isPaused()) {
            return;
        }

        if (recording) {
            Snackbar.make(binding.rootLayout, getString(R.string.log_start_recording), -1)
                .show();

            viewModel.startRecording();

            invalidateOptionsMenu();
        } else {
            viewModel.flushLogs();

            launchFilePicker();
        }
    }

    private void scrollToTop(View view) {
        // Flushes the logs and turns following off before jumping to the first item.
        viewModel.flushLogs();

        resetTopButton();
        autoScroll = false;
        layoutManager.scrollToPositionWithOffset(0, 0);

        clearSelectionIfNotActive();
    }

    private void scrollToBottom(View view) {
        viewModel.flushLogs();

        resetTopButton();
        // The pin keeps the scroll listener from overwriting autoScroll during the scroll to the
        // last item.
        pinnedToBottom = true;
        autoScroll = true;
        layoutManager.scrollToPosition(logAdapter.getItemCount() - 1);

        clearSelectionIfNotActive();
    }

    private void resetTopButton() {
        handler.removeCallbacks(hideTopButtonRunnable);
        binding.fabStop.hide();
    }

    private void updateSubtitle() {
        int count = viewModel.getLogCount();

        // The subtitle shows the count only above 1. For example, 5 shows "5", while 0 or 1 clears
        // it.
        if (count > 1) {
            toolbar.setSubtitle(Integer.toString(count));
        } else {
            toolbar.setSubtitle(null);
        }
    }

    private void onLogsChanged(ClientApi logs) {
        logAdapter.updateLogs(logs, updateScrollRunnable);
    }

    private void updateScrollState() {
        scrollToSavedPosition();
        updateSubtitle();
    }

    /**
     * While following, the list jumps to the last index. Otherwise the first fully visible item
     * recorded by the scroll listener goes back to the top edge.
     */
    private void scrollToSavedPosition() {
        if (autoScroll) {
            layoutManager.scrollToPosition(logAdapter.getItemCount() - 1);
        } else {
            layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
        }
    }

    private void cancelBottomButtonHide() {
        handler.removeCallbacks(hideBottomButtonRunnable);
        binding.fabStart.hide();
    }

    private void hideBottomButton() {
        binding.fabStart.hide();
    }

    private void hideTopButton() {
        binding.fabStop.hide();
    }

    /**
     * Any pending hide is removed before reposting, so repeated calls keep the button visible
     * until 2000 ms after the last call.
     */
    private void showTopButtonTemporarily() {
        handler.removeCallbacks(hideTopButtonRunnable);
        binding.fabStop.show();
        handler.postDelayed(hideTopButtonRunnable, 2000);
    }

    private void showBottomButtonTemporarily() {
        handler.removeCallbacks(hideBottomButtonRunnable);
        binding.fabStart.show();
        handler.postDelayed(hideBottomButtonRunnable, 2000);
    }

    private void showFilterDialog() {
        FragmentManager fm = getSupportFragmentManager();

        // Returns early if a filter dialog is already attached, so repeated taps never stack two
        // dialogs.
        if (fm.findFragmentByTag("filter_dialog") != null) {
            return;
        }

        filterDialog = CacheManager.newInstance();
        filterDialog.show(fm, "filter_dialog");
    }

    private void clearSelectionIfNotActive() {
        // Recording is stopped unless the view model is paused.
        if (!viewModel.isPaused()) {
            viewModel.stopRecording();
        }
    }

    private void launchFilePicker() {
        Intent intent = new Intent(this, FileManagerDialog.class);

        // The picker receives this config in the "config" extra, with the file name suggested by
        // the view model and the text/plain type.
        FileManagerConfig config =
            new FileManagerConfig(
                null, getString(R.string.title_save_log), 2);
        config.fileName = viewModel.getExportFileName();
        config.mimeType = "text/plain";

        intent.putExtra("config", config);

        filePickerLauncher.launch(intent);
    }

    private void onFilePicked(ActivityResult result) {
        Intent data = result.getData();

        // A picked URI is passed to importLogs. A result of OK with no URI returns before the menu
        // is refreshed. Any other result cancels the pick and stops recording unless the stream is
        // paused.
        if (result.getResultCode() == RESULT_OK && data != null) {
            Uri uri = data.getData();

            if (uri == null) {
                return;
            }

            viewModel.importLogs(uri);
        } else {
            viewModel.cancelFilePick();

            clearSelectionIfNotActive();
        }

        invalidateOptionsMenu();
    }

    /**
     * These runnables are held in fields so that removeCallbacks can cancel the same instance that
     * postDelayed queued.
     */
    private final Runnable hideTopButtonRunnable = () -> LogActivity.this.hideTopButton();

    private final Runnable hideBottomButtonRunnable = () -> LogActivity.this.hideBottomButton();

    /**
     * Passed to the adapter with each update so that the scroll state and subtitle follow every
     * new list.
     */
    private final Runnable updateScrollRunnable = this::updateScrollState;
}
