/*
 * Persists the app's settings in the default SharedPreferences of the given Context and reads them
 * back through one getter and setter pair per key. Every accessor resolves its preference key by
 * passing a resource id to Context.getString on each call, so a getter and setter agree only when
 * they pass the same id. Getters fall back to a literal or to a value from the nested Defaults
 * class when the key is absent, and five path getters run the stored text through
 * StorageAccess.sanitizeName before returning it. snapshot() copies a subset of values into a
 * SettingsSnapshot by calling the same getters. observeChanges() turns preference-change callbacks
 * into a stream of changed key strings.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposables;

import app.storage.FileSystemFactory;
import app.storage.StorageAccess;
import app.editor.EditorDefaults;

public class SharedPreferencesSettings implements AppSettings {
    /**
     * Kept for the key lookups, since each accessor resolves its key string from resources on
     * every call rather than caching it.
     */
    private Context context;
    /**
     * Obtained once here and used only to sanitize path values on read; the Defaults helpers ask
     * FileSystemFactory for their own instance instead.
     */
    private StorageAccess fileStore;
    /**
     * The app-wide default preferences file, shared with any other code that opens it through
     * PreferenceManager, so writes made elsewhere are visible here and reach observeChanges
     * subscribers.
     */
    private SharedPreferences preferences;

    /**
     * Both helpers are built from the parameter, so field assignment order does not matter; no
     * value is read or written until an accessor is called.
     */
    public SharedPreferencesSettings(@NonNull Context context) {
        this.context = context;
        fileStore = FileSystemFactory.getFileSystem(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Drops the key once the subscriber has cancelled, so a callback that races with disposal does
     * not push into a finished emitter.
     */
    private static void onPreferenceChanged(FlowableEmitter<String> accessor, SharedPreferences prefs, String key) {
        if (!accessor.isCancelled()) {
            accessor.onNext(key);
        }
    }

    /**
     * Declared with throws Exception so it fits the Action that Disposables.fromAction expects.
     */
    private void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) throws Exception {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Runs once per subscription as the Flowable's subscribe function, giving every subscriber its
     * own listener. SharedPreferences keeps only weak references to listeners, so the Disposable's
     * action, which captures the lambda, is what keeps it reachable for as long as the
     * subscription lives. Registration is skipped if the subscriber cancelled before this ran, and
     * cancelling later triggers the disposable, which unregisters exactly this listener.
     */
    private void registerListener(FlowableEmitter<String> accessor) throws Exception {
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> onPreferenceChanged(accessor, prefs, key);
        if (!accessor.isCancelled()) {
            preferences.registerOnSharedPreferenceChangeListener(listener);
            accessor.setDisposable(Disposables.fromAction(() -> unregisterListener(listener)));
        }
    }

    /**
     * Setters open a fresh editor for a single key and call apply(), which updates the in-memory
     * map at once and writes the file asynchronously, so a getter called right afterwards already
     * sees the new value.
     */
    @Override
    public void setOption2131952511(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952511), value).apply();
    }

    /**
     * Defaults to true when unset; setEnabledA writes the same key.
     */
    @Override
    public boolean isEnabledA() {
        return preferences.getBoolean(context.getString(2131952446), true);
    }

    @Override
    public boolean isOption2131952509() {
        // Returns the literal default when the key was never written; passing a default never
        // stores anything, so the key stays absent until a setter runs.
        return preferences.getBoolean(context.getString(2131952509), true);
    }

    @Override
    public void setOption2131952496(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952496), value).apply();
    }

    @Override
    public void setOption2131952439(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952439), value).apply();
    }

    /**
     * Writes the key that isEnabledQ reads; unlike isEnabledA, that getter defaults to false.
     */
    @Override
    public void setEnabledQ(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952510), value).apply();
    }

    @Override
    public boolean isOption2131952427() {
        return preferences.getBoolean(context.getString(2131952427), false);
    }

    @Override
    public boolean isOption2131952461() {
        return preferences.getBoolean(context.getString(2131952461), true);
    }

    @Override
    public void setText2131952491(String value) {
        preferences.edit().putString(context.getString(2131952491), value).apply();
    }

    @Override
    public void setOption2131952443(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952443), value).apply();
    }

    /**
     * getInt throws ClassCastException if this key was ever stored with a different type, so every
     * writer of a key must use the matching put method.
     */
    @Override
    public int getNumber2131952471() {
        return preferences.getInt(context.getString(2131952471), 40);
    }

    @Override
    public void setText2131952478(String value) {
        preferences.edit().putString(context.getString(2131952478), value).apply();
    }

    @Override
    public boolean isOption2131952436() {
        return preferences.getBoolean(context.getString(2131952436), false);
    }

    @Override
    public int getNumber2131952475() {
        return preferences.getInt(context.getString(2131952475), 4);
    }

    @Override
    public void setOption2131952435(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952435), value).apply();
    }

    @Override
    public boolean isOption2131952485() {
        return preferences.getBoolean(context.getString(2131952485), true);
    }

    /**
     * Falls back to the plain resource string from Defaults.defaultTempName and, unlike
     * getDataPath, returns the stored text without passing it through sanitizeName.
     */
    @Override
    public String getDownloadPath() {
        return preferences.getString(context.getString(2131952457), Defaults.defaultTempName(context));
    }

    @Override
    public void setDownloadPath(String value) {
        // Stores the text as given; nothing is checked or normalised on write.
        preferences.edit().putString(context.getString(2131952457), value).apply();
    }

    @Override
    public void setOption2131952455(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952455), value).apply();
    }

    @Override
    public boolean isOption2131952466() {
        return preferences.getBoolean(context.getString(2131952466), true);
    }

    /**
     * Default of 8800 applies only while the key is absent; a stored 0 is returned as 0.
     */
    @Override
    public int getNumber2131952503() {
        return preferences.getInt(context.getString(2131952503), 8800);
    }

    @Override
    public void setOption2131952440(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952440), value).apply();
    }

    @Override
    public int getNumber2131952472() {
        return preferences.getInt(context.getString(2131952472), 0);
    }

    @Override
    public boolean isOption2131952463() {
        return preferences.getBoolean(context.getString(2131952463), true);
    }

    @Override
    public boolean isOption2131952493() {
        return preferences.getBoolean(context.getString(2131952493), false);
    }

    @Override
    public void setOption2131952508(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952508), value).apply();
    }

    @Override
    public boolean isOption2131952487() {
        return preferences.getBoolean(context.getString(2131952487), false);
    }

    @Override
    public boolean isOption2131952501() {
        return preferences.getBoolean(context.getString(2131952501), true);
    }

    @Override
    public boolean isOption2131952505() {
        return preferences.getBoolean(context.getString(2131952505), true);
    }

    /**
     * Returns the empty string when unset; snapshot copies this value into abstractName.
     */
    @Override
    public String getAbstractName() {
        return preferences.getString(context.getString(2131952484), "");
    }

    @Override
    public int getNumber2131952430() {
        // The fallback is a constant captured once when Defaults is first initialised, not
        // recomputed per call.
        return preferences.getInt(context.getString(2131952430), Defaults.defaultIntValue);
    }

    @Override
    public boolean isOption2131952442() {
        return preferences.getBoolean(context.getString(2131952442), true);
    }

    @Override
    public int getNumber2131952480() {
        return preferences.getInt(context.getString(2131952480), 37000);
    }

    @Override
    public void setOption2131952433(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952433), value).apply();
    }

    @Override
    public boolean isOption2131952507() {
        return preferences.getBoolean(context.getString(2131952507), true);
    }

    @Override
    public int getNumber2131952494() {
        return preferences.getInt(context.getString(2131952494), 1260);
    }

    @Override
    public String getDataPath() {
        return fileStore.sanitizeName(preferences.getString(context.getString(2131952492),
                Defaults.defaultDataPath(context)));
    }

    @Override
    public boolean isEnabledQ() {
        // Default false; paired with setEnabledQ on the same key.
        return preferences.getBoolean(context.getString(2131952510), false);
    }

    @Override
    public void setPrivateName(String value) {
        preferences.edit().putString(context.getString(2131952483), value).apply();
    }

    @Override
    public boolean isOption2131952435() {
        return preferences.getBoolean(context.getString(2131952435), false);
    }

    @Override
    public long getCacheDuration() {
        // 4 * 24 * 60 * 60 * 1000L is 345,600,000, four days in milliseconds; the long literal on
        // the last factor makes the whole product long.
        return preferences.getLong(context.getString(2131952450), 4 * 24 * 60 * 60 * 1000L);
    }

    /**
     * Written with putInt, matching getNumber2131952468, which reads with getInt and defaults to
     * 6.
     */
    @Override
    public void setNumber2131952468(int value) {
        preferences.edit().putInt(context.getString(2131952468), value).apply();
    }

    @Override
    public boolean isOption2131952506() {
        return preferences.getBoolean(context.getString(2131952506), false);
    }

    /**
     * Stored unsanitized; getDataPath cleans the value each time it is read.
     */
    @Override
    public void setDataPath(String value) {
        preferences.edit().putString(context.getString(2131952492), value).apply();
    }

    @Override
    public boolean isOption2131952439() {
        return preferences.getBoolean(context.getString(2131952439), true);
    }

    @Override
    public int getNumber2131952481() {
        return preferences.getInt(context.getString(2131952481), 57010);
    }

    @Override
    public void setOption2131952434(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952434), value).apply();
    }

    @Override
    public void setExcludeList(String value) {
        preferences.edit().putString(context.getString(2131952431), value).apply();
    }

    @Override
    public void setOption2131952437(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952437), value).apply();
    }

    @Override
    public int getDefaultPort() {
        // Java evaluates the default argument before getInt runs, so the resource string is parsed
        // on every call even when a port is stored; Integer.parseInt throws NumberFormatException
        // if that string is not a plain integer.
        return preferences.getInt(context.getString(2131952504), Defaults.defaultPortValue(context));
    }

    /**
     * Builds the snapshot from this object's own getters, so defaults and the split exclude list
     * apply exactly as for direct callers. Each field is a separate read, so a write that lands
     * during the call can leave the snapshot mixing old and new values.
     */
    @Override
    public SettingsSnapshot snapshot() {
        SettingsSnapshot data = new SettingsSnapshot();
        data.number2131952474 = getNumber2131952474();
        data.number2131952470 = getNumber2131952470();
        data.number2131952471 = getNumber2131952471();
        data.number2131952475 = getNumber2131952475();
        data.number2131952467 = getNumber2131952467();
        data.number2131952469 = getNumber2131952469();
        data.number2131952468 = getNumber2131952468();
        data.number2131952480 = getNumber2131952480();
        data.number2131952481 = getNumber2131952481();
        data.option2131952434 = isOption2131952434();
        data.option2131952437 = isOption2131952437();
        data.option2131952443 = isOption2131952443();
        data.option2131952442 = isOption2131952442();
        data.option2131952438 = isOption2131952438();
        data.option2131952444 = isOption2131952444();
        data.enabledA = isEnabledA();
        // The stored integer goes through GotoMode.fromValue; the result for a number outside the
        // modes it knows depends on that method.
        data.gotoMode = SettingsSnapshot.GotoMode.fromValue(getGotoCount());
        data.option2131952425 = isOption2131952425();
        data.option2131952421 = isOption2131952421();
        data.option2131952497 = isOption2131952497();
        data.option2131952507 = isOption2131952507();
        String excludeList = getExcludeList();
        // String.split drops trailing empty strings but keeps interior ones: "a\n\nb" gives ["a",
        // "", "b"] and "a\n" gives ["a"], while "" gives [""], the case handled next.
        String[] entries = excludeList.split("\n");
        // A blank stored value yields no entries
        if(entries.length == 1 && TextUtils.isEmpty(entries[0])){
            data.excludeList = new String[0];
        }else{
            data.excludeList = entries;
        }
        data.option2131952508 = isOption2131952508();
        // Like gotoMode, the mode is derived from a stored integer, here through
        // ImplementsMode.fromValue on getImplementsCount.
        data.implementsMode = SettingsSnapshot.ImplementsMode.fromValue(getImplementsCount());
        data.defaultName = getDefaultName();
        data.number2131952486 = getNumber2131952486();
        data.option2131952485 = isOption2131952485();
        data.option2131952487 = isOption2131952487();
        data.privateName = getPrivateName();
        data.abstractName = getAbstractName();
        data.option2131952436 = isOption2131952436();
        data.number2131952473 = getNumber2131952473();
        data.option2131952465 = isOption2131952465();
        data.option2131952462 = isOption2131952462();
        data.option2131952463 = isOption2131952463();
        data.option2131952464 = isOption2131952464();
        data.option2131952466 = isOption2131952466();
        return data;
    }

    @Override
    public void setOption2131952452(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952452), value).apply();
    }

    @Override
    public void setOption2131952428(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952428), value).apply();
    }

    @Override
    public void setTempPath(String value) {
        preferences.edit().putString(context.getString(2131952458), value).apply();
    }

    @Override
    public boolean isOption2131952496() {
        return preferences.getBoolean(context.getString(2131952496), false);
    }

    @Override
    public boolean isOption2131952490() {
        return preferences.getBoolean(context.getString(2131952490), false);
    }

    @Override
    public void setOption2131952465(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952465), value).apply();
    }

    @Override
    public void setImplementsCount(int value) {
        // Shares its key with getImplementsCount, whose fallback comes from
        // SettingsSnapshot.ImplementsCount.defaultValue().
        preferences.edit().putInt(context.getString(2131952489), value).apply();
    }

    @Override
    public boolean isOption2131952426() {
        return preferences.getBoolean(context.getString(2131952426), false);
    }

    @Override
    public boolean isOption2131952453() {
        return preferences.getBoolean(context.getString(2131952453), true);
    }

    @Override
    public void setOption2131952448(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952448), value).apply();
    }

    @Override
    public void setOption2131952429(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952429), value).apply();
    }

    @Override
    public String getDefaultName() {
        // Empty string when unset; setDefaultName at the same key is the only writer shown.
        return preferences.getString(context.getString(2131952482), "");
    }

    @Override
    public void setRetentionDuration(long value) {
        // Stored with putLong to match getRetentionDuration's getLong; an int stored under this
        // key would make that read throw ClassCastException.
        preferences.edit().putLong(context.getString(2131952451), value).apply();
    }

    @Override
    public boolean isOption2131952459() {
        return preferences.getBoolean(context.getString(2131952459), true);
    }

    @Override
    public void setOption2131952509(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952509), value).apply();
    }

    @Override
    public void setOption2131952459(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952459), value).apply();
    }

    @Override
    public int getNumber2131952468() {
        // Default 6; setNumber2131952468 writes the same key.
        return preferences.getInt(context.getString(2131952468), 6);
    }

    @Override
    public void setOption2131952490(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952490), value).apply();
    }

    @Override
    public boolean isOption2131952440() {
        return preferences.getBoolean(context.getString(2131952440), false);
    }

    @Override
    public void setOption2131952499(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952499), value).apply();
    }

    @Override
    public void setOption2131952449(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952449), value).apply();
    }

    @Override
    public boolean isOption2131952422() {
        return preferences.getBoolean(context.getString(2131952422), false);
    }

    @Override
    public boolean isOption2131952421() {
        return preferences.getBoolean(context.getString(2131952421), false);
    }

    @Override
    public boolean isOption2131952448() {
        return preferences.getBoolean(context.getString(2131952448), true);
    }

    @Override
    public boolean isOption2131952429() {
        return preferences.getBoolean(context.getString(2131952429), false);
    }

    @Override
    public void setOption2131952500(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952500), value).apply();
    }

    @Override
    public void setDefaultName(String value) {
        preferences.edit().putString(context.getString(2131952482), value).apply();
    }

    @Override
    public boolean isOption2131952434() {
        return preferences.getBoolean(context.getString(2131952434), true);
    }

    @Override
    public boolean isOption2131952438() {
        return preferences.getBoolean(context.getString(2131952438), true);
    }

    @Override
    public void setOption2131952427(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952427), value).apply();
    }

    @Override
    public boolean isOption2131952476() {
        return preferences.getBoolean(context.getString(2131952476), false);
    }

    @Override
    public boolean isOption2131952428() {
        return preferences.getBoolean(context.getString(2131952428), false);
    }

    @Override
    public boolean isOption2131952437() {
        return preferences.getBoolean(context.getString(2131952437), true);
    }

    @Override
    public int getNumber2131952460() {
        // The fallback is whatever int ContextCompat.getColor resolves for the resource passed in
        // Defaults.defaultThreadCount, computed on every call.
        return preferences.getInt(context.getString(2131952460), Defaults.defaultThreadCount(context));
    }

    @Override
    public void setNumber2131952473(int value) {
        preferences.edit().putInt(context.getString(2131952473), value).apply();
    }

    @Override
    public void setOption2131952462(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952462), value).apply();
    }

    @Override
    public long getRetentionDuration() {
        // The cast binds only to the 2, and the rest of the product follows as long: 2 * 60 * 60 *
        // 1000 = 7,200,000, two hours in milliseconds.
        return preferences.getLong(context.getString(2131952451), (long) 2 * 60 * 60 * 1000);
    }

    @Override
    public void setOption2131952441(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952441), value).apply();
    }

    @Override
    public String getBindAddress() {
        // The loopback address is returned when nothing is stored.
        return preferences.getString(context.getString(2131952502), "127.0.0.1");
    }

    @Override
    public boolean isOption2131952499() {
        return preferences.getBoolean(context.getString(2131952499), false);
    }

    @Override
    public void setIndexPath(String value) {
        preferences.edit().putString(context.getString(2131952456), value).apply();
    }

    @Override
    public int getGotoCount() {
        // The fallback is parsed from a resource string on each call, with the same
        // NumberFormatException risk as getDefaultPort.
        return preferences.getInt(context.getString(2131952445), Defaults.defaultTimeoutValue(context));
    }

    @Override
    public void setOption2131952487(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952487), value).apply();
    }

    @Override
    public void setOption2131952476(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952476), value).apply();
    }

    @Override
    public void setOption2131952463(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952463), value).apply();
    }

    @Override
    public void setNumber2131952495(int value) {
        preferences.edit().putInt(context.getString(2131952495), value).apply();
    }

    @Override
    public void setDefaultPort(int value) {
        preferences.edit().putInt(context.getString(2131952504), value).apply();
    }

    @Override
    public boolean isOption2131952508() {
        return preferences.getBoolean(context.getString(2131952508), true);
    }

    @Override
    public void setOption2131952438(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952438), value).apply();
    }

    @Override
    public int getImplementsCount() {
        // Defaults.defaultCount is read from SettingsSnapshot.ImplementsCount once, at Defaults
        // class initialisation.
        return preferences.getInt(context.getString(2131952489), Defaults.defaultCount);
    }

    @Override
    public void setNumber2131952469(int value) {
        preferences.edit().putInt(context.getString(2131952469), value).apply();
    }

    @Override
    public void setBindAddress(String value) {
        preferences.edit().putString(context.getString(2131952502), value).apply();
    }

    @Override
    public void setNumber2131952470(int value) {
        preferences.edit().putInt(context.getString(2131952470), value).apply();
    }

    @Override
    public int getNumber2131952486() {
        return preferences.getInt(context.getString(2131952486), 8080);
    }

    @Override
    public int getNumber2131952467() {
        return preferences.getInt(context.getString(2131952467), 4);
    }

    @Override
    public boolean isOption2131952433() {
        return preferences.getBoolean(context.getString(2131952433), false);
    }

    @Override
    public String getIndexPath() {
        // Returns the stored text or the resource string from Defaults.defaultIndexPath without
        // sanitizing either.
        return preferences.getString(context.getString(2131952456), Defaults.defaultIndexPath(context));
    }

    @Override
    public boolean isOption2131952464() {
        return preferences.getBoolean(context.getString(2131952464), true);
    }

    @Override
    public void setOption2131952501(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952501), value).apply();
    }

    @Override
    public void setEnabledA(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952446), value).apply();
    }

    @Override
    public void setLogPath(String value) {
        preferences.edit().putString(context.getString(2131952432), value).apply();
    }

    @Override
    public boolean isOption2131952447() {
        return preferences.getBoolean(context.getString(2131952447), false);
    }

    @Override
    public int getNumber2131952470() {
        return preferences.getInt(context.getString(2131952470), 200);
    }

    @Override
    public boolean isOption2131952511() {
        return preferences.getBoolean(context.getString(2131952511), false);
    }

    @Override
    public void setNumber2131952481(int value) {
        preferences.edit().putInt(context.getString(2131952481), value).apply();
    }

    @Override
    public String getPrivateName() {
        return preferences.getString(context.getString(2131952483), "");
    }

    @Override
    public boolean isOption2131952500() {
        return preferences.getBoolean(context.getString(2131952500), false);
    }

    @Override
    public boolean isOption2131952479() {
        return preferences.getBoolean(context.getString(2131952479), true);
    }

    @Override
    public void setCachePath(String value) {
        preferences.edit().putString(context.getString(2131952477), value).apply();
    }

    @Override
    public String getTempPath() {
        // When the key is absent the value handed to sanitizeName is null, so the result for an
        // unset temp path is whatever sanitizeName returns for null.
        return fileStore.sanitizeName(preferences.getString(context.getString(2131952458),
                Defaults.defaultNullString));
    }

    @Override
    public void setNumber2131952475(int value) {
        preferences.edit().putInt(context.getString(2131952475), value).apply();
    }

    @Override
    public void setOption2131952425(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952425), value).apply();
    }

    @Override
    public void setNumber2131952486(int value) {
        preferences.edit().putInt(context.getString(2131952486), value).apply();
    }

    @Override
    public void setOption2131952507(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952507), value).apply();
    }

    @Override
    public void setOption2131952447(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952447), value).apply();
    }

    @Override
    public void setOption2131952485(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952485), value).apply();
    }

    @Override
    public String getPackagePath() {
        return fileStore.sanitizeName(preferences.getString(context.getString(
                2131952491), Defaults.defaultPackagePath(context)));
    }

    @Override
    public boolean isOption2131952455() {
        return preferences.getBoolean(context.getString(2131952455), false);
    }

    @Override
    public void setOption2131952421(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952421), value).apply();
    }

    @Override
    public void setNumber2131952472(int value) {
        preferences.edit().putInt(context.getString(2131952472), value).apply();
    }

    @Override
    public boolean isOption2131952465() {
        return preferences.getBoolean(context.getString(2131952465), false);
    }

    @Override
    public int getNumber2131952474() {
        // Default is zero; snapshot copies this value first.
        return preferences.getInt(context.getString(2131952474), 0x0);
    }

    @Override
    public void setOption2131952444(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952444), value).apply();
    }

    @Override
    public boolean isOption2131952444() {
        return preferences.getBoolean(context.getString(2131952444), true);
    }

    @Override
    public void setGotoCount(int value) {
        preferences.edit().putInt(context.getString(2131952445), value).apply();
    }

    @Override
    public int getNumber2131952469() {
        return preferences.getInt(context.getString(2131952469), 4);
    }

    @Override
    public void setNumber2131952460(int value) {
        preferences.edit().putInt(context.getString(2131952460), value).apply();
    }

    @Override
    public Flowable<String> observeChanges() {
        // Cold stream: nothing is registered until a subscriber arrives, and each subscriber gets
        // its own listener. LATEST keeps only the newest pending key when the consumer falls
        // behind, so intermediate key changes can be dropped. SharedPreferences delivers change
        // callbacks on the main thread, so emissions start there.
        return Flowable.create(this::registerListener,
                BackpressureStrategy.LATEST);
    }

    @Override
    public boolean isOption2131952449() {
        return preferences.getBoolean(context.getString(2131952449), false);
    }

    @Override
    public void setOption2131952466(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952466), value).apply();
    }

    @Override
    public void setNumber2131952430(int value) {
        preferences.edit().putInt(context.getString(2131952430), value).apply();
    }

    @Override
    public void setOption2131952493(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952493), value).apply();
    }

    @Override
    public boolean isOption2131952425() {
        return preferences.getBoolean(context.getString(2131952425), false);
    }

    @Override
    public void setOption2131952461(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952461), value).apply();
    }

    @Override
    public void setAbstractName(String value) {
        preferences.edit().putString(context.getString(2131952484), value).apply();
    }

    @Override
    public void setNumber2131952480(int value) {
        preferences.edit().putInt(context.getString(2131952480), value).apply();
    }

    @Override
    public String getCachePath() {
        // Sanitized like the other path getters; its default matches defaultLogPath,
        // defaultPackagePath and defaultDataPath.
        return fileStore.sanitizeName(preferences.getString(context.getString(
                2131952477), Defaults.defaultCachePath(context)));
    }

    @Override
    public boolean isOption2131952441() {
        return preferences.getBoolean(context.getString(2131952441), false);
    }

    @Override
    public void setNumber2131952474(int value) {
        preferences.edit().putInt(context.getString(2131952474), value).apply();
    }

    @Override
    public void setOption2131952442(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952442), value).apply();
    }

    @Override
    public boolean isOption2131952497() {
        return preferences.getBoolean(context.getString(2131952497), true);
    }

    @Override
    public int getNumber2131952473() {
        // Default 10000; snapshot copies it into number2131952473.
        return preferences.getInt(context.getString(2131952473), 10000);
    }

    @Override
    public void setNumber2131952471(int value) {
        preferences.edit().putInt(context.getString(2131952471), value).apply();
    }

    @Override
    public void setNumber2131952503(int value) {
        preferences.edit().putInt(context.getString(2131952503), value).apply();
    }

    @Override
    public int getNumber2131952495() {
        return preferences.getInt(context.getString(2131952495), 540);
    }

    @Override
    public void setNumber2131952494(int value) {
        preferences.edit().putInt(context.getString(2131952494), value).apply();
    }

    @Override
    public void setCacheDuration(long value) {
        // Paired with getCacheDuration through putLong and getLong on the same key.
        preferences.edit().putLong(context.getString(2131952450), value).apply();
    }

    @Override
    public String getExcludeList() {
        // Returns the raw newline-separated text; snapshot performs the split into entries.
        return preferences.getString(context.getString(2131952431), "");
    }

    @Override
    public boolean isOption2131952452() {
        return preferences.getBoolean(context.getString(2131952452), true);
    }

    @Override
    public void setNumber2131952467(int value) {
        preferences.edit().putInt(context.getString(2131952467), value).apply();
    }

    @Override
    public void setOption2131952505(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952505), value).apply();
    }

    @Override
    public void setOption2131952422(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952422), value).apply();
    }

    @Override
    public String getLogPath() {
        return fileStore.sanitizeName(preferences.getString(context.getString(2131952432),
                Defaults.defaultLogPath(context)));
    }

    @Override
    public void setOption2131952464(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952464), value).apply();
    }

    @Override
    public void setOption2131952506(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952506), value).apply();
    }

    @Override
    public void setOption2131952497(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952497), value).apply();
    }

    @Override
    public void setOption2131952436(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952436), value).apply();
    }

    @Override
    public void setOption2131952453(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952453), value).apply();
    }

    @Override
    public boolean isOption2131952462() {
        return preferences.getBoolean(context.getString(2131952462), true);
    }

    @Override
    public boolean isOption2131952443() {
        return preferences.getBoolean(context.getString(2131952443), true);
    }

    @Override
    public void setOption2131952479(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952479), value).apply();
    }

    @Override
    public String getHost() {
        // When unset, returns the default notification sound URI string that RingtoneManager
        // reported when Defaults was first initialised.
        return preferences.getString(context.getString(2131952478), Defaults.defaultRingtoneUri);
    }

    @Override
    public void setOption2131952426(boolean value) {
        preferences.edit().putBoolean(context.getString(2131952426), value).apply();
    }

    /**
     * Static fields are computed once, when the class is first touched by any getter, so
     * defaultRingtoneUri, defaultIntValue and defaultCount keep those first-seen values for the
     * life of the process. The static methods, by contrast, recompute their result from the passed
     * Context on every call.
     */
    private static class Defaults {
        /**
         * RingtoneManager.getDefaultUri returns a settings URI for the notification type; it is
         * converted to text here because preferences store strings.
         */
        final static String defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        final static int defaultIntValue = EditorDefaults.getDefaultValue();
        /**
         * A blank final field, so it must be assigned exactly once, which the static block below
         * does.
         */
        final static String defaultNullString;
        final static int defaultCount = SettingsSnapshot.ImplementsCount.defaultValue();

        static {
            defaultNullString = null;
        }

        static String defaultCachePath(@NonNull Context context) {
            return "file://" + FileSystemFactory.getFileSystem(context).getBasePath();
        }

        static String defaultLogPath(@NonNull Context context) {
            return "file://" + FileSystemFactory.getFileSystem(context).getBasePath();
        }

        static String defaultPackagePath(@NonNull Context context) {
            return "file://" + FileSystemFactory.getFileSystem(context).getBasePath();
        }

        static String defaultIndexPath(@NonNull Context context) {
            // Looked up from resources on each call, so it follows the current configuration of
            // the passed Context.
            return context.getString(2131952393);
        }

        static String defaultDataPath(@NonNull Context context) {
            return "file://" + FileSystemFactory.getFileSystem(context).getBasePath();
        }

        static int defaultTimeoutValue(@NonNull Context context) {
            // Integer.parseInt accepts an optional sign and decimal digits only; "30" parses to
            // 30, while surrounding whitespace throws NumberFormatException.
            return Integer.parseInt(context.getString(2131952334));
        }

        static String defaultTempName(@NonNull Context context) {
            // Used only by getDownloadPath as its fallback.
            return context.getString(2131952399);
        }

        static int defaultPortValue(@NonNull Context context) {
            // Parsed the same way as defaultTimeoutValue, on each getDefaultPort call.
            return Integer.parseInt(context.getString(2131952578));
        }

        static int defaultThreadCount(@NonNull Context context) {
            // ContextCompat.getColor returns the resolved ARGB int for the resource, using the
            // Context's theme on API levels that support themed colours.
            return ContextCompat.getColor(context, 2131100400);
        }
    }
}
