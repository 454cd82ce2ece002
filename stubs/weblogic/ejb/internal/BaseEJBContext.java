// Stand-in for the application server's context of one entity bean instance: its key, the bean,
// its home and its reference. The reference is the generated client stub (bean class name +
// "EOImpl_WLStub") over an in-process remote reference to the generated server object (bean class
// name + "EOImpl"), as the server loads its generated classes. Security, transactions, timers and
// naming are not part of this stand-in.
package weblogic.ejb.internal;

import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBLocalHome;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.extensions.RemoteObjectReference;

public class BaseEJBContext implements EJBContext {
  private final Object primaryKey;
  private final Object bean;
  private final EJBHome home;
  private boolean cached;
  private boolean needsRefresh;
  private EJBObject ejbObject;

  public BaseEJBContext(Object primaryKey, Object bean, EJBHome home) {
    this.primaryKey = primaryKey;
    this.bean = bean;
    this.home = home;
  }

  public Object getPrimaryKey() {
    return primaryKey;
  }

  public Object getBean() {
    return bean;
  }

  public EJBHome getEJBHome() {
    return home;
  }

  public synchronized EJBObject getEJBObject() {
    if (ejbObject == null) {
      String serverClass = bean.getClass().getName() + "EOImpl";
      try {
        Object serverObject = Class.forName(serverClass).getConstructor(EJBContext.class).newInstance(this);
        ejbObject = (EJBObject) Class.forName(serverClass + "_WLStub")
            .getConstructor(RemoteObjectReference.class)
            .newInstance(new RemoteObjectReference(serverObject));
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot make the reference of " + primaryKey, e);
      }
    }
    return ejbObject;
  }

  public boolean isCached() {
    return cached;
  }

  public void setCached(boolean cached) {
    this.cached = cached;
  }

  public boolean getNeedsRefresh() {
    return needsRefresh;
  }

  public void setNeedsRefresh(boolean needsRefresh) {
    this.needsRefresh = needsRefresh;
  }

  private static IllegalStateException notOffered() {
    return new IllegalStateException("Not offered by this application server stand-in");
  }

  public EJBLocalHome getEJBLocalHome() { throw notOffered(); }
  public Properties getEnvironment() { throw notOffered(); }
  public Identity getCallerIdentity() { throw notOffered(); }
  public Principal getCallerPrincipal() { throw notOffered(); }
  public boolean isCallerInRole(Identity role) { throw notOffered(); }
  public boolean isCallerInRole(String role) { throw notOffered(); }
  public UserTransaction getUserTransaction() { throw notOffered(); }
  public void setRollbackOnly() { throw notOffered(); }
  public boolean getRollbackOnly() { throw notOffered(); }
  public TimerService getTimerService() { throw notOffered(); }
  public Object lookup(String name) { throw notOffered(); }
  public Map<String, Object> getContextData() { throw notOffered(); }
}
