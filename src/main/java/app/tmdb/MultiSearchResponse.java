/*
 * Holds one page of mixed search results parsed by Gson from the JSON results array. Every element
 * is a MultiSearchItem, and nothing here decides which of its alternative fields apply; callers
 * read the raw values and pick by mediaType or by which fields are non-null.
 */
package app.tmdb;

import java.util.List;

import app.network.tmdb.ApiDefaults;

public class MultiSearchResponse extends ApiDefaults {

    @com.google.gson.annotations.SerializedName("results")
    private List<MultiSearchItem> results;

    public List<MultiSearchItem> getResults() {
        return results;
    }

    /**
     * Prints each item through its own toString; a missing results key prints as null.
     */
    @Override
    public String toString() {
        return "MultiSearch{" +
                "mMultiSearchItems=" + results +
                '}';
    }

    /**
     * One class holds the fields for every media_type, and whatever a given result does not send
     * stays null or 0.
     */
    public static class MultiSearchItem {

        /**
         * Raw media_type text; it is not checked against any fixed set of values.
         */
        @com.google.gson.annotations.SerializedName("media_type")
        @com.google.gson.annotations.Expose
        private
        String mediaType;

        @com.google.gson.annotations.SerializedName("id")
        @com.google.gson.annotations.Expose
        private
        String id;

        /**
         * title, original_title and release_date sit beside name, original_name and
         * first_air_date, and one result may fill either group, so a reader should fall back from
         * one to the other.
         */
        @com.google.gson.annotations.SerializedName("title")
        @com.google.gson.annotations.Expose
        private
        String title;

        @com.google.gson.annotations.SerializedName("original_title")
        @com.google.gson.annotations.Expose
        private
        String originalTitle;

        @com.google.gson.annotations.SerializedName("release_date")
        @com.google.gson.annotations.Expose
        private
        String releaseDate;

        @com.google.gson.annotations.SerializedName("name")
        @com.google.gson.annotations.Expose
        private
        String name;

        @com.google.gson.annotations.SerializedName("original_name")
        @com.google.gson.annotations.Expose
        private
        String originalName;

        /**
         * poster_path and profile_path are separate keys; a result may carry one, the other or
         * neither.
         */
        @com.google.gson.annotations.SerializedName("poster_path")
        @com.google.gson.annotations.Expose
        private
        String posterPath;

        @com.google.gson.annotations.SerializedName("profile_path")
        @com.google.gson.annotations.Expose
        private
        String profilePath;

        @com.google.gson.annotations.SerializedName("first_air_date")
        @com.google.gson.annotations.Expose
        private
        String firstAirDate;

        /**
         * A double here, while MovieDetails stores vote_average as a float.
         */
        @com.google.gson.annotations.SerializedName("vote_average")
        @com.google.gson.annotations.Expose
        private
        double voteAverage;

        @com.google.gson.annotations.SerializedName("vote_count")
        @com.google.gson.annotations.Expose
        private
        int voteCount;

        /**
         * Typed as Object, so Gson fills it with its generic forms: maps for JSON objects, lists,
         * strings, doubles for numbers and booleans.
         */
        @com.google.gson.annotations.SerializedName("known_for")
        @com.google.gson.annotations.Expose
        private
        List<Object> knownFor;

        public int getVoteCount() {
            return voteCount;
        }

        public String getPosterPath() {
            return posterPath;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public String getId() {
            return id;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getFirstAirDate() {
            return firstAirDate;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getOriginalName() {
            return originalName;
        }

        public double getVoteAverage() {
            return voteAverage;
        }

        public String getOriginalTitle() {
            return originalTitle;
        }

        /**
         * This is the only place knownFor is read.
         */
        @Override
        public String toString() {
            // Strings are wrapped in single quotes and a null field prints as 'null'.
            return "MultiSearchItem{" +
                    "mMediaType='" + mediaType + '\'' +
                    ", mId='" + id + '\'' +
                    ", mTitle='" + title + '\'' +
                    ", mOriginalTitle='" + originalTitle + '\'' +
                    ", mReleaseDate='" + releaseDate + '\'' +
                    ", mName='" + name + '\'' +
                    ", mOriginalName='" + originalName + '\'' +
                    ", mPosterPath='" + posterPath + '\'' +
                    ", mProfilePath='" + profilePath + '\'' +
                    ", mFirstAirDate='" + firstAirDate + '\'' +
                    ", mVoteAverage=" + voteAverage +
                    ", mVoteCount=" + voteCount +
                    ", mKnownFor=" + knownFor +
                    '}';
        }
    }
}
