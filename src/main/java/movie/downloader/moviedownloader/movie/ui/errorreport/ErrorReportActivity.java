package movie.downloader.moviedownloader.movie.ui.errorreport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The crash report screen named by the Application's crash setup.
 */
public class ErrorReportActivity extends AppCompatActivity {
}
