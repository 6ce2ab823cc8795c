/*
 * Holds the selected channel id and runs feed actions for it. subscribe, unsubscribe and
 * refreshCurrentChannel wrap repository calls in Completables that run on the io scheduler. Their
 * subscriptions are kept in taskQueue, so reset and onCleared can dispose them. enqueueFetchWorker
 * queues a one-time FeedFetcherWorker for the channel and sets loading to true. fetchObserver then
 * tracks that work, clears loading and detaches once the work finishes. A channelId of -1 means no
 * channel, and refresh and fetch then do nothing.
 */
package movie.feed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;

import movie.downloader.moviedownloader.movie.service.FeedFetcherWorker;

import provider.RepositoryProvider;

import entity.FeedEntryBase;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import repository.FeedRepository;
import io.reactivex.schedulers.Schedulers;

public class FeedViewModel extends AndroidViewModel {

    private FeedRepository repository;

    /**
     * -1 means no channel is selected, both after construction and after reset.
     */
    private long channelId;

    private MutableLiveData<Boolean> loading;

    private CompositeDisposable taskQueue;

    /**
     * Keeping one instance means the observer passed to observeForever is the same object that
     * onFetchResult later removes.
     */
    private final Observer<WorkInfo> fetchObserver = this::onFetchResult;

    public FeedViewModel(@NonNull Application application) {
        super(application);
        this.loading = new MutableLiveData<>();
        this.taskQueue = new CompositeDisposable();
        repository = RepositoryProvider.getFeedRepository(application);
        channelId = -1L;
    }

    private void unsubscribeChannel(String channel) {
        repository.unsubscribe(channel);
    }

    private void removeCurrentChannel() {
        repository.removeChannels(Collections.singletonList(channelId));
    }

    private void fetch(WorkRequest request) {
        // LiveData.setValue must run on the main thread, so enqueueFetchWorker must be called
        // there.
        loading.setValue(true);
        WorkManager.getInstance(getApplication()).enqueue(request);
        // observeForever has no lifecycle owner, so the observer stays attached until
        // onFetchResult removes it.
        WorkManager.getInstance(getApplication()).getWorkInfoByIdLiveData(request.getId())
                .observeForever(fetchObserver);
    }

    private void subscribeChannel(String channel) {
        repository.subscribe(channel);
    }

    private void onFetchResult(WorkInfo result) {
        boolean done = result.getState().isFinished();
        if (done)
            WorkManager.getInstance(getApplication()).getWorkInfoByIdLiveData(result.getId())
                    .removeObserver(fetchObserver);
        // loading stays true while the work is enqueued or running. It becomes false once the work
        // succeeds, fails or is cancelled.
        loading.setValue(!done);
    }

    public void reset() {
        // clear disposes pending tasks but leaves the composite usable for later adds, unlike
        // dispose.
        this.taskQueue.clear();
        this.channelId = -1L;
    }

    public void refreshCurrentChannel() {
        if (channelId == -1L) return;
        // The repository call runs on an io thread. The returned subscription is tracked so reset
        // can dispose it.
        taskQueue.add(
                Completable.fromAction(this::removeCurrentChannel).subscribeOn(Schedulers.io()).subscribe());
    }

    public void subscribe(@NonNull String channel) {
        taskQueue.add(Completable.fromAction(() -> subscribeChannel(channel)).subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void unsubscribe(@NonNull String channel) {
        taskQueue.add(
                Completable.fromAction(() -> unsubscribeChannel(channel)).subscribeOn(Schedulers.io())
                        .subscribe());
    }

    /**
     * Reads channelId at call time, so a call before setChannelId queries the repository with -1.
     */
    public Single<List<FeedEntryBase>> getChannelItems() {
        return repository.getItems(channelId);
    }

    public Flowable<List<FeedEntryBase>> getChannelItemsLive() {
        return repository.getItemsLive(channelId);
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        taskQueue.clear();
    }

    public LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public void enqueueFetchWorker() {
        if (channelId == -1L) return;
        // The worker receives an action string plus the channel id under the key "channel_url_id".
        Data data = new Data.Builder().putString("action",
                "movie.downloader.moviedownloader.movie.service.FeedFetcherWorker.ACTION_FETCH_CHANNEL")
                .putLong("channel_url_id", channelId).build();
        WorkRequest request =
                new OneTimeWorkRequest.Builder(FeedFetcherWorker.class).setInputData(data)
                        .build();
        fetch(request);
    }
}
