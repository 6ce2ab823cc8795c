/*
 * Holds a 25-byte value and compares it with other ResolveAccountService objects, reading the
 * other side's bytes through its account accessor. The array hash is fixed at construction and
 * serves as both hashCode and getVersion, while subclasses supply the bytes through getBytes.
 * equals checks the cheap version first, and only then unwraps and compares the full bytes.
 */
package app.availability;

import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import dynamic.ObjectWrapper;
import dynamic.ResultCallback;
import app.auth.signin.CertDataStub;
import app.auth.signin.Preconditions;
import app.auth.signin.ResolveAccountService;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertificateBytes extends CertDataStub {
    private final int hash;

    protected CertificateBytes(byte[] bytes) {
        // Any other length fails the check. The hash of this array is kept, so getBytes is
        // expected to return the same content later.
        Preconditions.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    protected static byte[] stringToBytes(String value) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte. Every Java platform must support
            // this charset, hence the AssertionError.
            return value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    abstract byte[] getBytes();

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        ResultCallback accountAccessor;
        if (obj == null || !(obj instanceof ResolveAccountService)) {
            return false;
        }
        try {
            ResolveAccountService resolveAccountService = (ResolveAccountService) obj;
            if (resolveAccountService.getVersion() != hashCode() || (accountAccessor = resolveAccountService.getAccountAccessor()) == null) {
                return false;
            }
            return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(accountAccessor));
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final int getVersion() {
        return this.hash;
    }

    @Override
    public final ResultCallback getAccountAccessor() {
        return ObjectWrapper.wrap(getBytes());
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
