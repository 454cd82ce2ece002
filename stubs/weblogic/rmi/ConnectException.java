// Stand-in for the application server's "no server can be reached" failure.
package weblogic.rmi;

public class ConnectException extends RemoteException {
  public ConnectException(String message) {
    super(message);
  }
}
