package event.transport;

/**
 * Similar to a {@link java.util.function.Function} to apply a transformation to an incoming input.
 */
public interface Transformer<T, U> {
    /**
     * TransportFactory uses this to turn a payload of type T into bytes.
     */
    U apply(T t);
}
