package unnamed;

/**
 * A line notation writer in the numbered style: every atom is written with its number, ring
 * closures name the number of the atom they close to, and every branch after the first stands in
 * brackets. Its structures are laid out without ring templates.
 */
interface IupacStyleWriter {
}
