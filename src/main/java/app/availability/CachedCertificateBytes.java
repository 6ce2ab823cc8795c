/*
 * Lets subclasses compute certificate bytes lazily and keeps the result only weakly, so garbage
 * collection can drop it and getBytes rebuilds it.
 */
package app.availability;

import java.lang.ref.WeakReference;

abstract class CachedCertificateBytes extends CertificateBytes {
    private static final WeakReference EMPTY_REF = new WeakReference(null);
    /**
     * Starts at a shared empty reference, so the first get returns null and triggers computeBytes.
     */
    private WeakReference cachedBytes = EMPTY_REF;

    CachedCertificateBytes(byte[] bArr) {
        super(bArr);
    }

    // Recomputes the bytes only when the weakly held copy has been collected.
    @Override
    final byte[] getBytes() {
        byte[] bArr;
        synchronized (this) {
            bArr = (byte[]) this.cachedBytes.get();
            if (bArr == null) {
                bArr = computeBytes();
                this.cachedBytes = new WeakReference(bArr);
            }
        }
        return bArr;
    }

    protected abstract byte[] computeBytes();
}
