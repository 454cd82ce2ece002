// Stand-in for the application server's remote failure of that name.
package weblogic.rmi;

public class UnmarshalException extends RemoteException {
  public UnmarshalException(String message, Throwable cause) {
    super(message, cause);
  }
}
