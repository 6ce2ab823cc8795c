package event.transport;

/**
 * A factory that returns an {@link EventCallback} for the given name, payload type, encoding and
 * transformer.
 */
public interface TransportFactory {
    <T> EventCallback<T> createTransport(String str, Class<T> cls, Encoding encoding, Transformer<T, byte[]> transformer);
}
