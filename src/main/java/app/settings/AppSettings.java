/*
 * Contract for reading and writing the app's settings, one accessor pair per key. Options are
 * booleans, numbers are ints, paths and names are Strings, and durations are longs. Besides single
 * values, snapshot gathers session values into one SettingsSnapshot. observeChanges exposes a
 * Flowable of Strings for following the store. A few keys can only be read or only be written
 * through this interface.
 */
package app.settings;

import io.reactivex.Flowable;

/** The app's settings: torrent session, paths, scheduling and other options. */
public interface AppSettings {
    /**
     * Boolean options use isOption and setOption with the same numeric suffix. The declarations
     * are not grouped, so find a pair by its suffix.
     */
    void setOption2131952511(boolean value);

    boolean isEnabledA();

    boolean isOption2131952509();

    void setOption2131952496(boolean value);

    void setOption2131952439(boolean value);

    void setEnabledQ(boolean value);

    boolean isOption2131952427();

    boolean isOption2131952461();

    /**
     * Write-only here: there is no getText2131952491, and the same holds for setText2131952478.
     */
    void setText2131952491(String value);

    void setOption2131952443(boolean value);

    /**
     * Int settings follow the same suffix scheme with getNumber and setNumber.
     */
    int getNumber2131952471();

    void setText2131952478(String value);

    boolean isOption2131952436();

    int getNumber2131952475();

    void setOption2131952435(boolean value);

    boolean isOption2131952485();

    /**
     * Paths are plain Strings with a getter and a setter each: download, data, temp, index, cache
     * and log.
     */
    String getDownloadPath();

    void setDownloadPath(String value);

    void setOption2131952455(boolean value);

    boolean isOption2131952466();

    int getNumber2131952503();

    void setOption2131952440(boolean value);

    int getNumber2131952472();

    boolean isOption2131952463();

    boolean isOption2131952493();

    void setOption2131952508(boolean value);

    boolean isOption2131952487();

    boolean isOption2131952501();

    boolean isOption2131952505();

    String getAbstractName();

    int getNumber2131952430();

    boolean isOption2131952442();

    int getNumber2131952480();

    void setOption2131952433(boolean value);

    boolean isOption2131952507();

    int getNumber2131952494();

    String getDataPath();

    boolean isEnabledQ();

    void setPrivateName(String value);

    boolean isOption2131952435();

    /**
     * Durations are longs, unlike the int numbers; this interface does not fix their unit.
     */
    long getCacheDuration();

    void setNumber2131952468(int value);

    boolean isOption2131952506();

    void setDataPath(String value);

    boolean isOption2131952439();

    int getNumber2131952481();

    void setOption2131952434(boolean value);

    /**
     * Stored as one String, while SettingsSnapshot.excludeList is a String[].
     */
    void setExcludeList(String value);

    void setOption2131952437(boolean value);

    /**
     * Pairs with setDefaultPort; the interface enforces no range on the int.
     */
    int getDefaultPort();

    /**
     * Gathers only part of the settings. The snapshot has number2131952467 but no field for
     * number2131952472 or for any path, so those must be read through their getters.
     */
    SettingsSnapshot snapshot();

    void setOption2131952452(boolean value);

    void setOption2131952428(boolean value);

    void setTempPath(String value);

    boolean isOption2131952496();

    boolean isOption2131952490();

    void setOption2131952465(boolean value);

    /**
     * SettingsSnapshot.ImplementsMode.fromValue maps such an int to a mode: 0, 1 and 2 give
     * DISABLED, ENABLED and FORCED, and any other value gives ENABLED.
     */
    void setImplementsCount(int value);

    boolean isOption2131952426();

    boolean isOption2131952453();

    void setOption2131952448(boolean value);

    void setOption2131952429(boolean value);

    String getDefaultName();

    void setRetentionDuration(long value);

    boolean isOption2131952459();

    void setOption2131952509(boolean value);

    void setOption2131952459(boolean value);

    int getNumber2131952468();

    void setOption2131952490(boolean value);

    boolean isOption2131952440();

    void setOption2131952499(boolean value);

    void setOption2131952449(boolean value);

    boolean isOption2131952422();

    boolean isOption2131952421();

    boolean isOption2131952448();

    boolean isOption2131952429();

    void setOption2131952500(boolean value);

    void setDefaultName(String value);

    boolean isOption2131952434();

    boolean isOption2131952438();

    void setOption2131952427(boolean value);

    boolean isOption2131952476();

    boolean isOption2131952428();

    boolean isOption2131952437();

    int getNumber2131952460();

    void setNumber2131952473(int value);

    void setOption2131952462(boolean value);

    long getRetentionDuration();

    void setOption2131952441(boolean value);

    String getBindAddress();

    boolean isOption2131952499();

    void setIndexPath(String value);

    /**
     * SettingsSnapshot.GotoMode.fromValue maps 0 to 3 to NONE, SOCKS4, SOCKS5 and HTTP, and any
     * other value to NONE.
     */
    int getGotoCount();

    void setOption2131952487(boolean value);

    void setOption2131952476(boolean value);

    void setOption2131952463(boolean value);

    void setNumber2131952495(int value);

    void setDefaultPort(int value);

    boolean isOption2131952508();

    void setOption2131952438(boolean value);

    int getImplementsCount();

    void setNumber2131952469(int value);

    void setBindAddress(String value);

    void setNumber2131952470(int value);

    int getNumber2131952486();

    int getNumber2131952467();

    boolean isOption2131952433();

    String getIndexPath();

    boolean isOption2131952464();

    void setOption2131952501(boolean value);

    void setEnabledA(boolean value);

    void setLogPath(String value);

    boolean isOption2131952447();

    int getNumber2131952470();

    boolean isOption2131952511();

    void setNumber2131952481(int value);

    String getPrivateName();

    boolean isOption2131952500();

    boolean isOption2131952479();

    void setCachePath(String value);

    String getTempPath();

    void setNumber2131952475(int value);

    void setOption2131952425(boolean value);

    void setNumber2131952486(int value);

    void setOption2131952507(boolean value);

    void setOption2131952447(boolean value);

    void setOption2131952485(boolean value);

    /**
     * Read-only here, as is getHost.
     */
    String getPackagePath();

    boolean isOption2131952455();

    void setOption2131952421(boolean value);

    void setNumber2131952472(int value);

    boolean isOption2131952465();

    int getNumber2131952474();

    void setOption2131952444(boolean value);

    boolean isOption2131952444();

    void setGotoCount(int value);

    int getNumber2131952469();

    void setNumber2131952460(int value);

    /**
     * The interface's only stream; it is the way to follow the store without polling the getters.
     */
    Flowable<String> observeChanges();

    boolean isOption2131952449();

    void setOption2131952466(boolean value);

    void setNumber2131952430(int value);

    void setOption2131952493(boolean value);

    boolean isOption2131952425();

    void setOption2131952461(boolean value);

    void setAbstractName(String value);

    void setNumber2131952480(int value);

    String getCachePath();

    boolean isOption2131952441();

    void setNumber2131952474(int value);

    void setOption2131952442(boolean value);

    boolean isOption2131952497();

    int getNumber2131952473();

    void setNumber2131952471(int value);

    void setNumber2131952503(int value);

    int getNumber2131952495();

    void setNumber2131952494(int value);

    void setCacheDuration(long value);

    String getExcludeList();

    boolean isOption2131952452();

    void setNumber2131952467(int value);

    void setOption2131952505(boolean value);

    void setOption2131952422(boolean value);

    String getLogPath();

    void setOption2131952464(boolean value);

    void setOption2131952506(boolean value);

    void setOption2131952497(boolean value);

    void setOption2131952436(boolean value);

    void setOption2131952453(boolean value);

    boolean isOption2131952462();

    boolean isOption2131952443();

    void setOption2131952479(boolean value);

    String getHost();

    void setOption2131952426(boolean value);
}
