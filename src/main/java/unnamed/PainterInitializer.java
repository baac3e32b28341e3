package unnamed;

/**
 * Created once, when the hover painter class loads. Nothing in the program reads it or depends on
 * a side effect of it, so it holds and does nothing.
 */
final class PainterInitializer {
}
