// Stand-in for the application server's remote call in progress.
package weblogic.rmi.extensions;

public interface Request {
  /** Runs the call; what the server method throws comes out unchanged. */
  WRMIInputStream sendReceive() throws Throwable;
}
