package torrent.details;

import movie.downloader.moviedownloader.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class TorrentDetailsFragment extends Fragment {
    private String title;

    /**
     * Builds the page with the title it will show. onCreateView reads the title from the field set
     * here.
     */
    public static TorrentDetailsFragment newInstance(String title) {
        TorrentDetailsFragment fragment = new TorrentDetailsFragment();
        fragment.title = title;
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_torrent_details_page, container, false);

        TextView textView = rootView.findViewById(R.id.textViewTorrentDetailsPage) ;

        // A null title leaves the text view empty.
        textView.setText(title);
        return rootView;
    }
}
