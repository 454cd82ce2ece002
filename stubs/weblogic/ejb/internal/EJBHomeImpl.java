// Stand-in for the application server's base of server homes, for one server in one process.
// Creating a home deploys it under the descriptor's JNDI name; a home written out resolves, when
// read back, to the home deployed under the same name. Handles and meta data are serializable and
// reach the deployed home the same way.
package weblogic.ejb.internal;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;

public abstract class EJBHomeImpl implements EJBHome, JavaRemoteManageable, Serializable {
  private static final Hashtable<String, EJBHomeImpl> deployed = new Hashtable<>();
  private final String jndiName;
  private transient BeanDescriptor descriptor;

  protected EJBHomeImpl(BeanDescriptor descriptor) {
    this.descriptor = descriptor;
    this.jndiName = descriptor.getJNDIName();
    deployed.put(jndiName, this);
  }

  /** Fails once another home has been deployed under this home's name. */
  public void checkIfActive() throws RemoteException {
    if (deployed.get(jndiName) != this)
      throw new NoSuchObjectException("Home '" + jndiName + "' is not deployed");
  }

  public String getJNDINameAsString() {
    return jndiName;
  }

  public EJBMetaData getEJBMetaData() {
    return new MetaData(this);
  }

  public HomeHandle getHomeHandle() {
    return new MetaData(this);
  }

  public void remove(Handle handle) throws RemoteException, RemoveException {
    remove(handle.getEJBObject().getPrimaryKey());
  }

  /** Runs the home's own findByPrimaryKey for the descriptor's key class. */
  public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException {
    try {
      return (EJBObject) getClass().getMethod("findByPrimaryKey", descriptor.getPrimaryKeyClass()).invoke(this, key);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof FinderException) throw (FinderException) e.getCause();
      if (e.getCause() instanceof RemoteException) throw (RemoteException) e.getCause();
      throw new RemoteException("Finder failed", e.getCause());
    } catch (ReflectiveOperationException | IllegalArgumentException e) {
      throw new FinderException("No finder of home '" + jndiName + "' takes the key " + key);
    }
  }

  public BaseManagedObjectDef getManagedObject() {
    return new BaseManagedObjectDef(jndiName, getClass().getName());
  }

  public String toString() {
    return jndiName;
  }

  protected Object readResolve() throws ObjectStreamException {
    EJBHomeImpl home = deployed.get(jndiName);
    if (home == null) throw new InvalidObjectException("No home is deployed under '" + jndiName + "'");
    return home;
  }

  /** Meta data and home handle of a deployed home. */
  static class MetaData implements EJBMetaData, HomeHandle {
    private final EJBHomeImpl home;

    MetaData(EJBHomeImpl home) {
      this.home = home;
    }

    public EJBHome getEJBHome() {
      return home;
    }

    public Class getHomeInterfaceClass() {
      return home.descriptor.getHomeInterfaceClass();
    }

    public Class getRemoteInterfaceClass() {
      return home.descriptor.getRemoteInterfaceClass();
    }

    public Class getPrimaryKeyClass() {
      return home.descriptor.getPrimaryKeyClass();
    }

    public boolean isSession() {
      return false;
    }

    public boolean isStatelessSession() {
      return false;
    }
  }
}
