// Stand-in for the application server's interface of objects that its console manages.
package weblogic.common.managedobject;

import java.rmi.RemoteException;

public interface JavaRemoteManageable {
  BaseManagedObjectDef getManagedObject() throws RemoteException;
}
