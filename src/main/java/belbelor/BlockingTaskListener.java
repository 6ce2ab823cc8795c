/*
 * Lets a thread block until a task reaches any outcome: success, failure and cancellation each
 * count down a latch of one, which releases await or awaitTimeout. Which outcome occurred is not
 * kept, and calls after the first leave the latch at zero.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class BlockingTaskListener<T> implements TaskListener<T> {
    @NonNull
    private final CountDownLatch latch;

    @Override
    public final void onFailure(@NonNull Exception exception) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onSuccess(T result) {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }

    /**
     * Returns false when the timeout elapses before any outcome arrives.
     */
    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }

    BlockingTaskListener(ObservableValue dummy) {
        this.latch = new CountDownLatch(1);
    }
}
