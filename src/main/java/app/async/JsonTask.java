/*
 * Base for background tasks that read or replace a JSON object kept by a JsonHolder. Work runs in
 * doInBackground on the executor passed to runOn. When it finishes, onPostExecute hands the task
 * to whatever callback was set beforehand.
 */
package app.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonTask extends AsyncTask<Object, Void, String> {
    public interface JsonHolder {
        JSONObject getJson();
        void setJson(JSONObject json);
    }

    public interface TaskCallback {
        void onTaskDone(JsonTask task);
    }

    private TaskCallback callback;
    protected final JsonHolder source;

    public JsonTask(JsonHolder holder) {
        source = holder;
    }

    @Override
    protected void onPostExecute(String data) {
        // The field is read once so the null check and the call use the same callback.
        TaskCallback cb = callback;
        if (cb != null) cb.onTaskDone(this);
    }

    public void setCallback(TaskCallback cb) {
        callback = cb;
    }

    public void runOn(ThreadPoolExecutor exec) {
        executeOnExecutor(exec);
    }
}
