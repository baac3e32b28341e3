package unnamed;

import java.util.LinkedList;

/**
 * A first-in first-out queue for breadth-first walks: offer at the tail, remove from the head.
 */
public class LinkedQueue<E> extends LinkedList<E> {
}
