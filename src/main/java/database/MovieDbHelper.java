/*
 * Creates and upgrades the SQLite file movies.db, which caches movie, TV and person details.
 * SQLiteOpenHelper calls onCreate when the file is first opened, and onUpgrade when
 * DATABASE_VERSION is higher than the stored version. Each table keys its rows by an autoincrement
 * _id and keeps the remote id as unique text.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The details cache of MovieProvider: one table each for movies, TV shows and persons, with the
 * columns of app.data.MediaValues; the media id is unique.
 */
public class MovieDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "movies.db";
    /**
     * Raising this number makes onUpgrade drop every cached row the next time the database is
     * opened.
     */
    private static final int DATABASE_VERSION = 1;

    public MovieDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the column name that Android's CursorAdapter requires. Flags such as movie_adult
        // use INTEGER because SQLite has no boolean type. The UNIQUE on movie_id makes a second
        // row with the same id a constraint conflict, resolved by whatever conflict rule the
        // insert uses.
        db.execSQL("CREATE TABLE movies (_id INTEGER PRIMARY KEY AUTOINCREMENT, movie_id TEXT NOT NULL UNIQUE,"
                + " movie_adult INTEGER, movie_imdb_id TEXT, movie_title TEXT, movie_original_title TEXT,"
                + " movie_original_language TEXT, movie_overview TEXT, movie_release_date TEXT,"
                + " movie_vote_count INTEGER, movie_vote_average REAL, movie_poster_path TEXT,"
                + " movie_backdrop_path TEXT, movie_budget INTEGER, movie_homepage TEXT, movie_popularity REAL,"
                + " movie_revenue INTEGER, movie_runtime INTEGER, movie_status TEXT, movie_tagline TEXT,"
                + " movie_genres TEXT, movie_production_countries TEXT)");
        db.execSQL("CREATE TABLE tvs (_id INTEGER PRIMARY KEY AUTOINCREMENT, tv_id TEXT NOT NULL UNIQUE,"
                + " tv_name TEXT, tv_overview TEXT, tv_original_name TEXT, tv_original_language TEXT,"
                + " tv_original_country TEXT, tv_backdrop_path TEXT, tv_poster_path TEXT,"
                + " tv_episode_runtime INTEGER, tv_first_air_date TEXT, tv_last_air_date TEXT, tv_genres TEXT,"
                + " tv_homepage TEXT, tv_in_production INTEGER, tv_networks TEXT, tv_number_of_seasons INTEGER,"
                + " tv_number_of_episodes INTEGER, tv_status TEXT, tv_popularity REAL, tv_vote_count INTEGER,"
                + " tv_vote_average REAL)");
        db.execSQL("CREATE TABLE persons (_id INTEGER PRIMARY KEY AUTOINCREMENT, person_id TEXT NOT NULL UNIQUE,"
                + " person_name TEXT, person_imdb_id TEXT, person_adult INTEGER, person_biography TEXT,"
                + " person_birthday TEXT, person_deathday TEXT, person_homepage TEXT,"
                + " person_place_of_birth TEXT, person_popularity REAL, person_profile_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // a cache: start again
        db.execSQL("DROP TABLE IF EXISTS movies");
        db.execSQL("DROP TABLE IF EXISTS tvs");
        db.execSQL("DROP TABLE IF EXISTS persons");
        // The drops come first because these CREATE TABLE statements lack IF NOT EXISTS and would
        // fail on tables that still exist.
        onCreate(db);
    }
}
