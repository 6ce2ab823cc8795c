/*
 * A plain, mutable holder of settings values in public fields, with no checks on them. Two enums
 * turn stored ints into modes. GotoMode and ImplementsMode each keep their int in value and look
 * it up with a linear fromValue. fromValue never returns null: it falls back to NONE or ENABLED.
 */
package app.settings;

/** The session settings read at one moment (SharedPreferencesSettings.snapshot). */
public class SettingsSnapshot {
    public int number2131952467;
    public int number2131952468;
    public int number2131952469;
    public int number2131952470;
    public int number2131952471;
    public int number2131952473;
    public int number2131952474;
    public int number2131952475;
    public int number2131952480;
    public int number2131952481;
    public int number2131952486;
    public boolean enabledA;
    public boolean option2131952421;
    public boolean option2131952425;
    public boolean option2131952434;
    public boolean option2131952436;
    public boolean option2131952437;
    public boolean option2131952438;
    public boolean option2131952442;
    public boolean option2131952443;
    public boolean option2131952444;
    public boolean option2131952462;
    public boolean option2131952463;
    public boolean option2131952464;
    public boolean option2131952465;
    public boolean option2131952466;
    public boolean option2131952485;
    public boolean option2131952487;
    public boolean option2131952497;
    public boolean option2131952507;
    public boolean option2131952508;
    public String defaultName;
    public String privateName;
    public String abstractName;
    /**
     * An array here, unlike the single String AppSettings stores. Like the other reference fields,
     * it is null until assigned.
     */
    public String[] excludeList;
    public GotoMode gotoMode;
    public ImplementsMode implementsMode;

    /** Proxy type. */
    public enum GotoMode {
        NONE(0), SOCKS4(1), SOCKS5(2), HTTP(3);

        public final int value;

        GotoMode(int value) {
            this.value = value;
        }

        /**
         * Loops over values(), so fromValue(2) gives SOCKS5 and fromValue(7) gives NONE, with no
         * exception for unknown ints.
         */
        public static GotoMode fromValue(int value) {
            for (GotoMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return NONE;
        }
    }

    /** Encryption mode of peer connections. */
    public enum ImplementsMode {
        DISABLED(0), ENABLED(1), FORCED(2);

        public final int value;

        ImplementsMode(int value) {
            this.value = value;
        }

        /**
         * fromValue(0) gives DISABLED, and fromValue(5) falls back to ENABLED, the same mode
         * ImplementsCount.defaultValue names.
         */
        public static ImplementsMode fromValue(int value) {
            for (ImplementsMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return ENABLED;
        }
    }

    /**
     * A holder that cannot be instantiated. defaultValue returns 1, ENABLED's int, so the default
     * and the fromValue fallback agree.
     */
    public static final class ImplementsCount {
        private ImplementsCount() {
        }

        public static int defaultValue() {
            return ImplementsMode.ENABLED.value;
        }
    }
}
