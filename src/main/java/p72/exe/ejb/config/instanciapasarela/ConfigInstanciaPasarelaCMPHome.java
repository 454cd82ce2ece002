/*
 * Client contract of the gateway-instance home: create by code and user, find one by key or find
 * all; remove comes from EJBHome.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the gateway instances.
 */
public interface ConfigInstanciaPasarelaCMPHome extends EJBHome {
  /**
   * usuario reaches ejbCreate but the bean does not keep it.
   */
  ConfigInstanciaPasarelaCMP create(String codeInstPas, String usuario) throws CreateException, RemoteException;

  ConfigInstanciaPasarelaCMP findByPrimaryKey(ConfigInstanciaPasarelaPK key) throws FinderException, RemoteException;

  Collection findAll() throws FinderException, RemoteException;
}
