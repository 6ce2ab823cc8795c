/*
 * Copies text shared to this activity in the android.intent.extra.TEXT extra onto the clipboard,
 * labelled with the intent's MIME type, and shows a toast. It then finishes at once with no
 * transition animation. Without that extra it only finishes.
 */
package movie.downloader.moviedownloader.movie;

import movie.downloader.moviedownloader.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class SendTextToClipboard extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra("android.intent.extra.TEXT")) {
            ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(intent.getType(), intent.getCharSequenceExtra("android.intent.extra.TEXT")));
            Context context = getApplicationContext();
            Toast.makeText(context, R.string.text_copied_to_clipboard, 0).show();
        }
        finish();
        // Zero animations, so the activity closes without a visible flash.
        overridePendingTransition(0, 0);
    }
}
