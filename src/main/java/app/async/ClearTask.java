/*
 * Background task that drops the holder's JSON and hands null to the completion callback.
 */
package app.async;

public class ClearTask extends JsonTask {
    public ClearTask(JsonHolder holder) {
        super(holder);
    }

    @Override
    protected String doInBackground(Object...objects) {
        source.setJson(null);
        return null;
    }
}
