package app.tmdb;

import java.util.List;

import app.network.tmdb.ApiDefaults;

public class MultiSearchResponse extends ApiDefaults {

    @json.SerializedName("results")
    private List<MultiSearchItem> results;

    public List<MultiSearchItem> getResults() {
        return results;
    }

    /**
     * Each item's own toString is used when the list is printed.
     */
    @Override
    public String toString() {
        return "MultiSearch{" +
                "mMultiSearchItems=" + results +
                '}';
    }

    /**
     * This class is non-static, so every item holds a reference to an enclosing
     * MultiSearchResponse. Creating one outside that class needs an outer instance. One class
     * holds the fields for every media_type, and whatever a given result does not send stays null
     * or 0.
     */
    public class MultiSearchItem {

        @json.SerializedName("media_type")
        @json.Expose
        private
        String mediaType;

        /**
         * Held as a String, as in the other models here.
         */
        @json.SerializedName("id")
        @json.Expose
        private
        String id;

        @json.SerializedName("title")
        @json.Expose
        private
        String title;

        @json.SerializedName("original_title")
        @json.Expose
        private
        String originalTitle;

        @json.SerializedName("release_date")
        @json.Expose
        private
        String releaseDate;

        @json.SerializedName("name")
        @json.Expose
        private
        String name;

        @json.SerializedName("original_name")
        @json.Expose
        private
        String originalName;

        @json.SerializedName("poster_path")
        @json.Expose
        private
        String posterPath;

        @json.SerializedName("profile_path")
        @json.Expose
        private
        String profilePath;

        @json.SerializedName("first_air_date")
        @json.Expose
        private
        String firstAirDate;

        /**
         * Stored as double here, but as float in MovieDetails and TvShowDetails.
         */
        @json.SerializedName("vote_average")
        @json.Expose
        private
        double voteAverage;

        @json.SerializedName("vote_count")
        @json.Expose
        private
        int voteCount;

        /**
         * Typed as Object, so entries stay in the mapper's generic form and are not mapped to a
         * model.
         */
        @json.SerializedName("known_for")
        @json.Expose
        private
        List<Object> knownFor;

        public int getVoteCount() {
            return voteCount;
        }

        public String getPosterPath() {
            return posterPath;
        }

        public String getId() {
            return id;
        }

        public String getReleaseDate() {
            return releaseDate;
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
         * This is the only place profilePath, firstAirDate and knownFor are read.
         */
        @Override
        public String toString() {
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
