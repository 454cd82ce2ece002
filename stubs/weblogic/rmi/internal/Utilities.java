// Stand-in for the application server's remote helpers: turns its own remote failure into the
// java.rmi one that remote interfaces declare.
package weblogic.rmi.internal;

import weblogic.rmi.RemoteException;

public class Utilities {
  public static java.rmi.RemoteException theOtherException(RemoteException e) {
    return new java.rmi.RemoteException(e.getMessage(), e.getCause() != null ? e.getCause() : e);
  }
}
