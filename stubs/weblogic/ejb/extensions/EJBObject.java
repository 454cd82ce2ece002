// Stand-in for the application server's bean reference extension (the host is not served by any registry).
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

public interface EJBObject extends javax.ejb.EJBObject {
  EJBContext getEJBContext() throws RemoteException;

  void setEJBContext(javax.ejb.EJBContext context) throws RemoteException;

  void setEJBHome(javax.ejb.EJBHome home) throws RemoteException;
}
