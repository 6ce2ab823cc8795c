/*
 * Background task that stores the payload in the holder and, only when it differs from what was
 * held, sends it as a string with the timeout to registered results whose package is targeted. An
 * unchanged payload yields null, which onPostExecute treats as empty and skips notifying, but the
 * completion callback runs either way.
 */
package app.async;

import android.text.TextUtils;

import jsonutil.BoundsJson;
import app.tracking.ViewRegistry;
import tasks.TaskResult;

import java.util.HashSet;

import org.json.JSONObject;

public class SyncTask extends ResultTask {

    public SyncTask(JsonHolder holder, HashSet<String> pkgNames, JSONObject data, long timeout) {
        super(holder, pkgNames, data, timeout);
    }

    private void notifyListeners(String payload) {
        ViewRegistry registry = ViewRegistry.getInstance();
        if (registry != null) {
            for (TaskResult result : registry.getAll()) {
                if (packageNames.contains(result.getPackageName())) {
                    result.getCallback().deliverSync(payload, timeoutMs);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(String payload) {
        if (!TextUtils.isEmpty(payload)) {
            notifyListeners(payload);
        }
        super.onPostExecute(payload);
    }


    @Override
    protected String doInBackground(Object...objects) {
        // Nothing to store or report when the held JSON already matches.
        if (BoundsJson.areEqual(payload, source.getJson())) return null;
        // The payload is stored before returning, so a later sync compares against it.
        source.setJson(payload);
        return payload.toString();
    }

}
