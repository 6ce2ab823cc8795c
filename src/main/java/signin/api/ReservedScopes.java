/*
 * Empty class, taken as the last parameter of the SignInOptions constructor.
 */
package signin.api;

public final class ReservedScopes {
}
