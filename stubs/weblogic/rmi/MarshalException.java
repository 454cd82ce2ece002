// Stand-in for the application server's remote failure of that name.
package weblogic.rmi;

public class MarshalException extends RemoteException {
  public MarshalException(String message, Throwable cause) {
    super(message, cause);
  }
}
