/*
 * Background task that sends the payload, as a string, with the timeout to each registered result
 * whose package name is in the task's set. It leaves the holder untouched.
 */
package app.async;

import app.tracking.ViewRegistry;
import tasks.TaskResult;

import java.util.HashSet;

import org.json.JSONObject;

public class ReportTask extends ResultTask {
    public ReportTask(JsonHolder holder, HashSet<String> pkgNames, JSONObject data, long timeout) {
        super(holder, pkgNames, data, timeout);
    }

    private void notifyListeners(String payload) {
        ViewRegistry registry = ViewRegistry.getInstance();
        // When there is no registry, no one is notified but the completion callback still runs.
        if (registry != null) {
            for (TaskResult result : registry.getAll()) {
                if (packageNames.contains(result.getPackageName())) {
                    result.getCallback().deliverReport(payload, timeoutMs);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(String payload) {
        notifyListeners(payload);
        // Listeners hear the report before the base callback, which can start the next queued
        // task.
        super.onPostExecute(payload);
    }

    @Override
    protected String doInBackground(Object...objects) {
        return payload.toString();
    }
}
