/*
 * Remote view of one gateway instance, whose code can be read and changed beside the inherited
 * XML.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.rmi.RemoteException;

import p72.exe.ejb.config.BaseConfigCMP;

/**
 * Remote interface of one gateway instance.
 */
public interface ConfigInstanciaPasarelaCMP extends BaseConfigCMP {
  String getInstanciaPasarela() throws RemoteException;

  void setInstanciaPasarela(String instanciaPasarela) throws RemoteException;
}
