package p72.exe.ejb.config;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface shared by configuration beans: each answers its configuration as XML.
 */
public interface BaseConfigCMP extends EJBObject {
  String getConfigXML() throws RemoteException;
}
