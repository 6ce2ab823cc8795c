/*
 * Handler subclass whose two constructors pass the Looper, and optionally the callback, to
 * Handler.
 */
package common2;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper mainLooper) {
        super(mainLooper);
    }

    public LooperHandler(Looper mainLooper, Callback handlerCallback) {
        super(mainLooper, handlerCallback);
    }
}
