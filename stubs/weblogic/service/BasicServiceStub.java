// Stand-in for the application server's base of service stubs, for one server and no cluster:
// load balancing keeps the current delegate, and failover has no replica to turn to, so it throws
// the failure it was given. The base holds no state of its own to write or read.
package weblogic.service;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

public abstract class BasicServiceStub implements Externalizable {
  protected void _wl_autoLoadBalance(Method method, Object[] args) throws RemoteException {
  }

  protected void _wl_autoFailOver(Method method, Object[] args, RemoteException failure, int attempt)
      throws RemoteException {
    throw failure;
  }

  public void writeExternal(ObjectOutput out) throws IOException {
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
  }
}
