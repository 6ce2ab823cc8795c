/*
 * Deferred task that, when executed, launches the stored intent from the stored activity for a
 * result under the stored request code.
 */
package app.auth.signin;

import android.app.Activity;
import android.content.Intent;

final class StartActivityTask extends BaseTask {
    final Intent intent;
    final Activity activity;
    final int requestCode;

    StartActivityTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        // A null intent makes execute a no-op.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
