package unnamed;

/**
 * A line notation writer whose ring closures refer to numbered atoms: the atom a ring closure
 * opens at carries the closure's number (as SLN writes C[1]CCCCC@1).
 */
interface RingNumberedWriter {
}
