package p72.exe.ejb.config.instanciapasarela;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;

/**
 * Server object of one gateway instance, reached by the calls of its EO stub: the business methods
 * call the bean of its context.
 */
public class ConfigInstanciaPasarelaCMPBeanEOImpl implements ConfigInstanciaPasarelaCMP, EJBObject {
  private EJBContext ctx;
  private EJBHome home;

  public ConfigInstanciaPasarelaCMPBeanEOImpl(EJBContext ctx) {
    this.ctx = ctx;
    this.home = ctx.getEJBHome();
  }

  private ConfigInstanciaPasarelaCMPBean bean() {
    return (ConfigInstanciaPasarelaCMPBean) ctx.getBean();
  }

  public String getInstanciaPasarela() {
    return bean().getInstanciaPasarela();
  }

  public void setInstanciaPasarela(String instanciaPasarela) {
    bean().setInstanciaPasarela(instanciaPasarela);
  }

  public String getConfigXML() {
    return bean().getConfigXML();
  }

  public Object getPrimaryKey() {
    return ctx.getPrimaryKey();
  }

  /** Two references are identical when they reach beans of the same key. */
  public boolean isIdentical(javax.ejb.EJBObject other) throws RemoteException {
    return other != null && getPrimaryKey().equals(other.getPrimaryKey());
  }

  public EJBHome getEJBHome() {
    return home;
  }

  public void setEJBHome(EJBHome home) {
    this.home = home;
  }

  public EJBContext getEJBContext() {
    return ctx;
  }

  public void setEJBContext(javax.ejb.EJBContext ctx) {
    this.ctx = (EJBContext) ctx;
  }

  public Handle getHandle() {
    return new BeanHandle((weblogic.ejb.extensions.EJBHome) ctx.getEJBHome(), getPrimaryKey());
  }

  public void remove() throws RemoteException, RemoveException {
    ctx.getEJBHome().remove(getPrimaryKey());
  }

  /** Serializable handle: the home (resolved to the deployed one when read back) and the key. */
  private static class BeanHandle implements Handle {
    private final weblogic.ejb.extensions.EJBHome home;
    private final Object key;

    BeanHandle(weblogic.ejb.extensions.EJBHome home, Object key) {
      this.home = home;
      this.key = key;
    }

    public javax.ejb.EJBObject getEJBObject() throws RemoteException {
      try {
        return home.findSessionByPrimaryKey(key);
      } catch (FinderException e) {
        throw new RemoteException("The bean of this handle is gone", e);
      }
    }
  }
}
