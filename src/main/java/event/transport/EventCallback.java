/*
 * Receives an event's outcome: the event on success, or the event with an error listener on
 * failure.
 */
package event.transport;

public interface EventCallback<T> {
    void onFailure(Event<T> event, ErrorListener errorListener);

    void onSuccess(Event<T> event);
}
