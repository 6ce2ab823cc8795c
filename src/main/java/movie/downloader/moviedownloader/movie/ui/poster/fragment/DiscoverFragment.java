/*
 * Builds the discover form and hands a RequestParams to the host activity, which must implement
 * OnDiscoverSelectedListener or discover throws a ClassCastException. Genre choices live in a
 * boolean array parallel to the discover_genre_ids and discover_genre_names arrays. The dialog
 * edits a copy, and that copy replaces the array only on OK. The sort labels and values are
 * parallel arrays too, with separate value arrays for movies and TV, picked by the movies flag.
 * The values go into the page, token, region and query fields of RequestParams, and the receiver
 * must read them back by that same mapping.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.tmdb.RequestParams;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import movie.downloader.moviedownloader.R;

/**
 * The discover form: movies or TV shows, genres (all chosen must match), sort order and minimum
 * rating. The host shows the results.
 */
public class DiscoverFragment extends Fragment {

    public interface OnDiscoverSelectedListener {
        void showDiscoverResults(RequestParams params);
    }

    /**
     * These views are used after ButterKnife.bind in onCreateView and must not be touched after
     * unbind in onDestroyView.
     */
    RadioGroup toggleRadioGroup;
    RadioButton moviesRadioButton, tvRadioButton;
    TextView discoverButton, genresView, ratingView;
    Spinner sortSpinner;
    AppCompatSeekBar ratingSeekBar;

    private Unbinder unbinder;
    /**
     * True picks movies and false picks TV shows. Only discover reads it.
     */
    private boolean movies = true;
    /**
     * Holds one flag per entry of discover_genre_ids, by index. An all-false array means every
     * genre.
     */
    private boolean[] chosenGenres;

    /** A new form: movies, every genre, the first sort order, no minimum rating. */
    public DiscoverFragment withDefaults() {
        return new DiscoverFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created only for the first view, so the choices survive onDestroyView and a later
        // onCreateView on the same fragment instance.
        if (chosenGenres == null) {
            chosenGenres = new boolean[getResources().getIntArray(R.array.discover_genre_ids).length];
        }
        sortSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.discover_sort_names)));
        ratingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRating();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Called once here because the seek bar listener fires only on later changes.
        showRating();
        showGenres();
        return view;
    }

    void onCheckedMovies(boolean checked) {
        movies = checked;
    }

    void getGenres() {
        // Only the clone is edited, so a cancelled dialog leaves chosenGenres untouched.
        final boolean[] choice = chosenGenres.clone();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.discover_genres)
                .setMultiChoiceItems(R.array.discover_genre_names, choice, (dialog, which, isChecked) -> choice[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    chosenGenres = choice;
                    showGenres();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void discover() {
        RequestParams params = new RequestParams();
        // The page field carries the media kind: 0 for movies, 1 for TV shows.
        params.setPage(movies ? 0 : 1);
        params.setToken(genreIds());
        String[] sortValues = getResources().getStringArray(movies ? R.array.discover_sort_movie_values : R.array.discover_sort_tv_values);
        // The spinner position indexes the values array, so discover_sort_names and both value
        // arrays must share the same order and length.
        params.setRegion(sortValues[sortSpinner.getSelectedItemPosition()]);
        // The minimum rating is sent as the raw seek bar progress. For example, progress 7 becomes
        // the string "7".
        params.setQuery(String.valueOf(ratingSeekBar.getProgress()));
        ((OnDiscoverSelectedListener) requireActivity()).showDiscoverResults(params);
    }

    /** The chosen genre ids, comma separated ("" for every genre). */
    private String genreIds() {
        int[] ids = getResources().getIntArray(R.array.discover_genre_ids);
        List<String> chosen = new ArrayList<>();
        // The loop runs over ids, so chosenGenres must be at least that long. For example, flags
        // {false, true, true} with ids {10, 20, 30} give "20,30".
        for (int i = 0; i < ids.length; i++) {
            if (chosenGenres[i]) {
                chosen.add(String.valueOf(ids[i]));
            }
        }
        return String.join(",", chosen);
    }

    private void showGenres() {
        String[] names = getResources().getStringArray(R.array.discover_genre_names);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (chosenGenres[i]) {
                chosen.add(names[i]);
            }
        }
        // When no genre is chosen, the discover_all_genres text shows instead of an empty line.
        genresView.setText(chosen.isEmpty() ? getString(R.string.discover_all_genres) : String.join(", ", chosen));
    }

    private void showRating() {
        ratingView.setText(getString(R.string.discover_min_rating, ratingSeekBar.getProgress()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so that the fragment no longer holds the destroyed
        // views.
        unbinder.unbind();
    }
}
