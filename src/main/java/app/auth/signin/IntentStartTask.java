/*
 * Deferred task that starts an activity for result on a LifecycleHost with the stored request
 * code. When the intent is null, execute does nothing.
 */
package app.auth.signin;

import android.content.Intent;

import app.connection.LifecycleHost;

final class IntentStartTask extends PendingTask {
    final Intent intent;
    final LifecycleHost activity;
    final int code;

    IntentStartTask(Intent intent, LifecycleHost activity, int code) {
        this.intent = intent;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void execute() {
        Intent intent2 = this.intent;
        if (intent2 != null) {
            this.activity.startActivityForResult(intent2, this.code);
        }
    }
}
