/*
 * Runnable that calls refresh on the given overlay three times in a row each time it runs.
 */
package unnamed;

final class DeferredRefreshTask2 implements Runnable {
  private EditOverlay owner;
  
  DeferredRefreshTask2(EditOverlay owner) {
    this.owner = owner;
  }
  @Override
  public final void run() {
    owner.refresh();
    owner.refresh();
    owner.refresh();
  }
}
