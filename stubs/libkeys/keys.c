/*
 * Stand-in for the app's native library "keys" (GL2JNILib): each accessor returns a URL of the local
 * stand-in server (stubs/server), built on the base from the environment variable STUB_SERVER_URL
 * (default http://127.0.0.1:8089/). Nothing of the original library is used.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring url(JNIEnv *env, const char *path) {
    const char *base = getenv("STUB_SERVER_URL");
    char buf[1024];
    if (base == NULL || base[0] == 0) {
        base = "http://127.0.0.1:8089/";
    }
    snprintf(buf, sizeof buf, "%s%s", base, path);
    return (*env)->NewStringUTF(env, buf);
}

#define KEY(name, path) \
    JNIEXPORT jstring JNICALL Java_movie_downloader_moviedownloader_movie_GL2JNILib_##name(JNIEnv *env, jclass cls) { \
        return url(env, path); \
    }

KEY(getServerURL, "")
KEY(getApiUrl, "3/")
KEY(getIMDbPERSOnURL, "imdb/name/")
KEY(getIMDBMovieUrl, "imdb/title/")
KEY(getCastAndCrew, "3/movie/")
KEY(getActorImage, "img/h632")
KEY(getActorIcon, "img/w185")
KEY(getTMDBImageUrl, "img/")
KEY(getYOUTUBeEMBEdVIDEoURL, "embed/%s")
KEY(getYOUTUBeVIDEoURL, "watch/%s")
KEY(getYOUTUBeTHUMBNAIlURL, "img/thumb/%s.png")
KEY(getActorMovieList, "3/person/")
KEY(getSimilarMovie, "3/movie/")
KEY(getConfigURL, "config?id=")
KEY(getMoreAppURL, "moreapps?id=")
