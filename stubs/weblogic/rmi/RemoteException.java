// Stand-in for the application server's own remote failure, apart from java.rmi.RemoteException.
package weblogic.rmi;

import java.io.IOException;

public class RemoteException extends IOException {
  public RemoteException(String message) {
    super(message);
  }

  public RemoteException(String message, Throwable cause) {
    super(message, cause);
  }
}
