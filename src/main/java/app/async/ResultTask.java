/*
 * Holds the payload, target package names and timeout shared by report and sync tasks.
 */
package app.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ResultTask extends JsonTask {
    protected final HashSet<String> packageNames;
    protected final JSONObject payload;
    protected final long timeoutMs;

    public ResultTask(JsonTask.JsonHolder holder, HashSet<String> pkgNames, JSONObject data, long timeout) {
        super(holder);
        // The set is copied so the caller's later edits don't change the targets.
        packageNames = new HashSet<>(pkgNames);
        payload = data;
        timeoutMs = timeout;
    }
}
