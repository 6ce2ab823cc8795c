/*
 * Shows a short explanatory text, asks once for storage write access, and closes whatever the user
 * answers. Whether access was granted can be checked afterwards with AppHelper.hasPermissions.
 */
package movie.downloader.moviedownloader.movie;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.core.utils.AppHelper;

/** Asks for the storage permission the downloads need, then closes whatever the answer. */
public class RequestPermissions extends AppCompatActivity {
    /**
     * Request code of the single permission request; the result handler does not compare it.
     */
    private static final int REQUEST_STORAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window and the views created afterwards use this theme.
        setTheme(AppHelper.getAppTheme(getApplicationContext()));
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.dm_permission_text);
        setContentView(text);
        // A recreated activity, after a rotation for example, has a saved state and does not ask a
        // second time while the first request may still be on screen.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // finish runs for every answer, grant or refusal, and grantResults is not examined.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
