package unnamed;

/**
 * Result enumeration for confirmation dialogs.
 *
 * <p>Represents the user's choice when presented with a yes/no/cancel confirmation
 * dialog.</p>
 *
 */
public enum ConfirmChoice {
    /**
     * Constants are declared as cancel, yes, no; keep this order if ordinals are used.
     */
    CANCEL,
    YES,
    NO
}
