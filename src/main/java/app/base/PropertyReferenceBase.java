/*
 * Abstract base that passes its receiver, container, name, partial signature and kind unchanged to
 * the parent constructor.
 */
package app.base;

public abstract class PropertyReferenceBase extends SignInResponseRunnable {

    public PropertyReferenceBase(Object receiverObj, Class container, String name, String partialSignature, int kind) {
        super(receiverObj, container, name, partialSignature, kind);
    }

}
