/*
 * Runnable that, when run, shows an error message dialog holding a critical-error view of the
 * stored exception, owned by the activation frame.
 */
package unnamed;

final class ErrorDialogTask implements Runnable {
    private final Exception error;
    private final ActivationFrame owner;
    
    
    ErrorDialogTask(Exception error, ActivationFrame owner) {
	this.error = error;
	this.owner = owner;
    }
    
    
    @Override
    public final void run() {
	new MessageDialog(MessageType.ERROR, new CriticalErrorDialog(error), owner, null).show();
    }
}
