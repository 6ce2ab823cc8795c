package movie.feed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.Data;

import fetch.FetchClient;
import fetch.FetchRequest;
import fetch.FetchResult;
import fetch.WorkRequest;

import java.util.Collections;
import java.util.List;

import movie.downloader.moviedownloader.movie.service.FeedFetcherWorker;

import provider.RepositoryProvider;

import model.FeedEntryBase;

import reactive.LiveFlag;
import reactive.ObservableValue;
import reactive.SaveTask;
import reactive.TaskWrapper;

import tasks.TaskQueue;

import flags.MutableLiveFlag;
import repository.FeedRepository;
import scheduling.Schedulers;

/**
 * channelId is -1 while no channel is selected.
 */
public class FeedViewModel extends AndroidViewModel {

    private FeedRepository repository;

    private long channelId;

    private MutableLiveFlag<Boolean> loading;

    private TaskQueue taskQueue;

    public FeedViewModel(@NonNull Application application) {
        super(application);
        this.loading = MutableLiveFlag.create();
        this.taskQueue = new TaskQueue();
        repository = RepositoryProvider.getFeedRepository(application);
        channelId = -1L;
    }

    private void unsubscribeChannel(String channel) {
        repository.unsubscribe(channel);
    }

    private void removeCurrentChannel() {
        repository.removeChannels(Collections.singletonList(channelId));
    }

    /**
     * loading is set before the request is enqueued, so observers see true while the work runs.
     */
    private void fetch(FetchRequest request) {
        loading.set(true);
        FetchClient.getInstance(getApplication()).enqueue(request);
        // The result is looked up by the request's id.
        FetchClient.getInstance(getApplication()).resultFor(request.getId())
                .observe(this::onFetchResult);
    }

    private void subscribeChannel(String channel) {
        repository.subscribe(channel);
    }

    private void onFetchResult(FetchResult result) {
        boolean done = result.getStatus().isDone();
        if (done)
            FetchClient.getInstance(getApplication()).resultFor(result.getId())
                    .observeAgain(this::onFetchResult);
        // loading stays true until the result reports done.
        loading.set(!done);
    }

    public void reset() {
        // Drops queued tasks that have not run and deselects the channel.
        this.taskQueue.clear();
        this.channelId = -1L;
    }

    public void refreshCurrentChannel() {
        if (channelId == -1L) return;
        // removeCurrentChannel reads channelId when the task runs, not when it is queued. A later
        // setChannelId or reset changes which channel is removed.
        taskQueue.add(
                SaveTask.create(this::removeCurrentChannel).on(Schedulers.io()).build());
    }

    public void subscribe(@NonNull String channel) {
        taskQueue.add(SaveTask.create(() -> subscribeChannel(channel)).on(Schedulers.io())
                .build());
    }

    public void unsubscribe(@NonNull String channel) {
        taskQueue.add(
                SaveTask.create(() -> unsubscribeChannel(channel)).on(Schedulers.io())
                        .build());
    }

    /**
     * Uses the channelId current at call time. After setChannelId, callers must ask again to get
     * the new channel's items.
     */
    public TaskWrapper<List<FeedEntryBase>> getChannelItems() {
        return repository.getItems(channelId);
    }

    public ObservableValue<List<FeedEntryBase>> getChannelItemsLive() {
        return repository.getItemsLive(channelId);
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Queued tasks are dropped once the ViewModel is cleared.
        taskQueue.clear();
    }

    public LiveFlag<Boolean> getLoading() {
        return this.loading;
    }

    public void enqueueFetchWorker() {
        // No work is requested while no channel is selected.
        if (channelId == -1L) return;
        // The worker receives an action string and the channel id under "channel_url_id".
        Data data = new Data.Builder().putString("action",
                "movie.downloader.moviedownloader.movie.service.FeedFetcherWorker.ACTION_FETCH_CHANNEL")
                .putLong("channel_url_id", channelId).build();
        WorkRequest request =
                new WorkRequest.Builder(FeedFetcherWorker.class).setInputData(data)
                        .build();
        fetch(request);
    }
}
