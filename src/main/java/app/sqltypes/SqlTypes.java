/*
 * Checks once, at class load, whether java.sql.Date can be loaded. If it can, the fields are
 * filled with date converters and adapter factories for the SQL date and time types; if not, every
 * one of them stays null, so callers check SQL_AVAILABLE first.
 */
package app.sqltypes;

import adapters.AdapterFactory;
import binding.DateAdapter.DateTypeFactory;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypes {
    public static final boolean SQL_AVAILABLE;
    public static DateTypeFactory<? extends java.util.Date> SQL_DATE;
    public static DateTypeFactory<? extends java.util.Date> SQL_TIMESTAMP;
    public static AdapterFactory SQL_DATE_FACTORY;
    public static AdapterFactory SQL_TIME_FACTORY;
    public static AdapterFactory TIMESTAMP_FACTORY;

    static {
        boolean sql;

        try {
            // Class.forName throws ClassNotFoundException when the runtime does not provide the
            // class.
            Class.forName("java.sql.Date");
            sql = true;
        } catch (ClassNotFoundException ignored) {
            sql = false;
        }

        SQL_AVAILABLE = sql;

        if (SQL_AVAILABLE) {
            // Converts any java.util.Date to the SQL type by copying its millisecond value.
            SQL_DATE = new DateTypeFactory<Date>(Date.class) {
                @Override protected Date create(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };

            SQL_TIMESTAMP = new DateTypeFactory<Timestamp>(Timestamp.class) {
                @Override protected Timestamp create(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };

            SQL_DATE_FACTORY = SqlDateAdapter.FACTORY;
            SQL_TIME_FACTORY = TimeAdapterFactory.FACTORY;
            TIMESTAMP_FACTORY = TimestampAdapter.FACTORY;
        } else {
            SQL_DATE = null;
            SQL_TIMESTAMP = null;
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
