/*
 * Static helpers that make a copy of an object graph through Java serialization and look up a
 * value through parallel key and value arrays.
 */
package app.measurement.bridge;

import app.auth.signin.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializationHelper {

    // Copies an object through Java serialization; yields null when an I/O or class lookup error occurs.
    public static Object deepCopy(Object instance) {
        // Null input returns at once, before any stream is opened.
        if (instance == null) {
            return null;
        }
        ObjectInputStream inputStream = null;
        ObjectOutputStream objectStream = null;
        Object output;
        try {
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                objectStream = new ObjectOutputStream(outputStream);
                objectStream.writeObject(instance);
                objectStream.flush();
                // The copy is read back from the bytes just written, so every object in the graph
                // must implement Serializable; otherwise writeObject throws
                // NotSerializableException, an IOException, and the method returns null.
                ObjectInputStream inputStream1 = new ObjectInputStream(new ByteArrayInputStream(outputStream.toByteArray()));
                inputStream = inputStream1;
                output = inputStream.readObject();
            } catch (Throwable e) {
                if (objectStream != null) {
                    objectStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                throw e;
            }
            objectStream.close();
            inputStream.close();
            return output;
        } catch (IOException | ClassNotFoundException ignored) {
            return null;
        }
    }

    public static String findMatchingValue(String value, String[] keyArray, String[] valueArray) {
        Preconditions.checkNotNullRef(keyArray);
        Preconditions.checkNotNullRef(valueArray);
        // The search covers only the shorter array's length; for keys {"a","b"} and values {"1"},
        // looking up "b" stops at index 1, which equals minLength 1, so the result is null.
        int minLength = Math.min(keyArray.length, valueArray.length);
        int i = 0;
        while (true) {
            if (i >= minLength) {
                break;
            }
            // A null value matches a null key, and the first matching index wins when keys repeat.
            if (value == null && keyArray[i] == null) break;
            if (value != null && value.equals(keyArray[i])) break;
            i++;
        }
        if (i < minLength) {
            return valueArray[i];
        }
        return null;
    }
}
