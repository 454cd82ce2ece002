/*
 * Persistence contract the server home calls: create inserts a bean's row, load fills the bean
 * from it, remove deletes it, and contexts are borrowed per caller with getEJBContext and handed
 * back with releaseEJBContext.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBContext;

/**
 * Persistence store of the gateway instances: what the server home calls on it.
 */
public interface ConfigInstanciaPasarelaCMPPS {
  EJBContext create(EJBContext beanCtx) throws Exception;

  EJBContext load(EJBContext beanCtx) throws Exception;

  void remove(EJBContext ctx) throws Exception;

  ConfigInstanciaPasarelaCMP findByPrimaryKey(ConfigInstanciaPasarelaPK key) throws FinderException, RemoteException;

  Collection findAll() throws FinderException, RemoteException;

  /**
   * callerKey is the caller's transaction, or its thread when there is none.
   */
  EJBContext getEJBContext(Object key, Object callerKey) throws Exception;

  void releaseEJBContext(EJBContext ctx, Object callerKey);
}
