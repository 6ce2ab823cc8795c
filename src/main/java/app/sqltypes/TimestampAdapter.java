/*
 * Reads and writes Timestamp values by delegating to the adapter the registry holds for
 * java.util.Date; FACTORY hands this adapter out only for the exact Timestamp type.
 */
package app.sqltypes;

import adapters.AdapterFactory;
import adapters.SignInCallbacks;
import adapters.TypeRegistry;
import stream.BaseClient;
import stream.JsonInput;
import types.TypeKey;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class TimestampAdapter extends SignInCallbacks<Timestamp> {
    static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> SignInCallbacks<T> create(TypeRegistry gson, TypeKey<T> typeToken) {
            SignInCallbacks<T> tTypeAdapter;
            // An exact class match, so subclasses of Timestamp get null here.
            if (typeToken.getRawType() == Timestamp.class) {
                SignInCallbacks<Date> dateTypeAdapter = gson.getAdapter(Date.class);
                tTypeAdapter = (SignInCallbacks<T>) new TimestampAdapter(dateTypeAdapter);
            } else {
                tTypeAdapter = null;
            }
            return tTypeAdapter;
        }
    };

    private final SignInCallbacks<Date> dateAdapter;

    @Override
    public void write(BaseClient out, Timestamp value) throws IOException {
        // Timestamp extends java.util.Date, so the value is passed to the date adapter as it is.
        dateAdapter.write(out, value);
    }

    @Override
    public Timestamp read(JsonInput in) throws IOException {
        Date date = dateAdapter.read(in);
        // A null read stays null; otherwise the date's milliseconds become a new Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    private TimestampAdapter(SignInCallbacks<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }
}
