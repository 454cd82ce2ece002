/*
 * Server-side home for gateway instances, wrapped by the home stub that the example's deploy
 * returns. create builds a bean, runs ejbCreate, wraps the bean in a context keyed by the field
 * ejbCreate set, has the store insert the row, then runs ejbPostCreate. remove identifies the
 * caller by its transaction or else its thread, borrows a context from the store, loads it, runs
 * the bean's callbacks, deletes the row and releases the context even on failure. The finders go
 * straight to the store.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.transaction.utils.TxUtils;

/**
 * Server home of the gateway instances, the delegate of the home stub: create and remove run the
 * bean's callbacks and the persistence store, the finders go to the store.
 */
public class ConfigInstanciaPasarelaCMPBeanHomeImpl extends EJBHomeImpl implements ConfigInstanciaPasarelaCMPHome {
  /**
   * Transient, so it is not written when the home is serialized; this store does all database
   * work.
   */
  private transient ConfigInstanciaPasarelaCMPPS ps;

  public ConfigInstanciaPasarelaCMPBeanHomeImpl(BeanDescriptor descriptor, ConfigInstanciaPasarelaCMPPS ps) {
    super(descriptor);
    this.ps = ps;
  }

  public ConfigInstanciaPasarelaCMP create(String codeInstPas, String usuario) throws CreateException, RemoteException {
    checkIfActive();
    ConfigInstanciaPasarelaCMPBean bean = new ConfigInstanciaPasarelaCMPBean();
    bean.ejbCreate(codeInstPas, usuario);
    // The key is built from the bean's field, not from ejbCreate's return value, which is null.
    BaseEJBContext ctx = new BaseEJBContext(new ConfigInstanciaPasarelaPK(bean.instanciaPasarela), bean, this);
    try {
      ps.create(ctx);
    } catch (CreateException e) {
      // A CreateException from the store, such as DuplicateKeyException for a repeated code,
      // passes through unchanged.
      throw e;
    } catch (Exception e) {
      throw new CreateException("Could not create EJB with primary key " + ctx.getPrimaryKey() + ": " + e.getMessage());
    }
    // Runs only after the row is stored, so a failed insert never reaches ejbPostCreate.
    bean.ejbPostCreate(codeInstPas, usuario);
    return (ConfigInstanciaPasarelaCMP) ctx.getEJBObject();
  }

  public ConfigInstanciaPasarelaCMP findByPrimaryKey(ConfigInstanciaPasarelaPK key) throws FinderException, RemoteException {
    return ps.findByPrimaryKey(key);
  }

  public Collection findAll() throws FinderException, RemoteException {
    checkIfActive();
    return ps.findAll();
  }

  /** Loads the bean, runs its ejbRemove and deletes its row. */
  public void remove(Object key) throws RemoteException, RemoveException {
    checkIfActive();
    Object callerKey;
    try {
      Transaction tx = TxUtils.getTransaction();
      // Without a transaction, the current thread stands for the caller, matching the store's
      // per-caller map of held contexts.
      callerKey = tx == null ? Thread.currentThread() : tx;
    } catch (Exception e) {
      throw new RemoteException("Exception while getting caller transaction " + e.getMessage());
    }
    EJBContext ctx = null;
    try {
      ctx = ps.getEJBContext(key, callerKey);
      ps.load(ctx);
      EntityBean bean = (EntityBean) ctx.getBean();
      bean.ejbLoad();
      bean.ejbRemove();
      ps.remove(ctx);
    } catch (RemoveException e) {
      throw e;
    } catch (Exception e) {
      throw new RemoveException("Could not remove EJB with primary key " + key + ": " + e.getMessage());
    } finally {
      // Releasing here even after a failure keeps the caller from holding a cached context, so a
      // later lookup of the key reads the database again.
      if (ctx != null) ps.releaseEJBContext(ctx, callerKey);
    }
  }
}
