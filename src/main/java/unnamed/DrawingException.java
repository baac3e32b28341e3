/*
 * Unchecked exception with no members of its own, so throwers need not declare it.
 */
package unnamed;

public final class DrawingException extends RuntimeException
{}
