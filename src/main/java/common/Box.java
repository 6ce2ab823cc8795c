/*
 * Declares an empty generic holder type with one type parameter, D, and no members.
 */
package common;

public class Box<D> {
}
