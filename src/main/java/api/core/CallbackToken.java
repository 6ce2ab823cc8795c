/*
 * Empty final type whose only shown use is a Settings constructor parameter that is ignored.
 */
package api.core;

public final class CallbackToken {
}
