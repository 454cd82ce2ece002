// Stand-in for the application server's home extension (the host is not served by any registry).
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJBHome extends javax.ejb.EJBHome {
  String getJNDINameAsString() throws RemoteException;

  EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException;
}
