package p72.exe.ejb.config.instanciapasarela;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;

import org.junit.Before;
import org.junit.Test;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;

/** Bean reference and home services, and delivery of the home stub, through the example's deploy. */
public class ConfigInstanciaPasarelaServicesTest {
  private static int databases;
  private ConfigInstanciaPasarelaCMPHome home;
  private EJBHome serverHome;

  @Before
  public void deploy() throws Exception {
    home = ConfigInstanciaPasarelaExample.deploy("jdbc:h2:mem:services" + (++databases) + ";DB_CLOSE_DELAY=-1");
    serverHome = (EJBHome) ((ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub) home)._wl_getCurrentDelegate();
  }

  private static Object copy(Object value) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    }
    return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
  }

  private static ConfigInstanciaPasarelaCMPHome failingHome(RemoteException failure) {
    return (ConfigInstanciaPasarelaCMPHome) Proxy.newProxyInstance(ConfigInstanciaPasarelaCMPHome.class.getClassLoader(),
        new Class[] { ConfigInstanciaPasarelaCMPHome.class }, (proxy, method, args) -> { throw failure; });
  }

  @Test
  public void aHandleReachesTheSameBeanAndRemovesIt() throws Exception {
    ConfigInstanciaPasarelaCMP bean = home.create("GW1", "admin");
    Handle handle = (Handle) copy(bean.getHandle());
    assertTrue(bean.isIdentical(handle.getEJBObject()));
    assertEquals("GW1", ((ConfigInstanciaPasarelaCMP) handle.getEJBObject()).getInstanciaPasarela());
    home.remove(handle);
    assertThrows(FinderException.class, () -> home.findByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1")));
  }

  @Test
  public void aReferenceAnswersItsIdentityHomeAndContext() throws Exception {
    EJBObject first = (EJBObject) home.create("GW1", "admin");
    EJBObject second = (EJBObject) home.create("GW2", "admin");
    assertTrue(first.isIdentical(home.findByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1"))));
    assertFalse(first.isIdentical(second));
    assertSame(serverHome, first.getEJBHome());
    assertEquals(new ConfigInstanciaPasarelaPK("GW1"), first.getEJBContext().getPrimaryKey());
    first.setEJBHome(home);
    assertSame(home, first.getEJBHome());
    EJBContext context = second.getEJBContext();
    first.setEJBContext(context);
    assertSame(context, first.getEJBContext());
    assertEquals("GW2", ((ConfigInstanciaPasarelaCMP) first).getInstanciaPasarela());
  }

  @Test
  public void theHomeStubAnswersTheHomeServices() throws Exception {
    home.create("GW1", "admin");
    EJBHome stub = (EJBHome) home;
    assertEquals(ConfigInstanciaPasarelaExample.JNDI_NAME, stub.getJNDINameAsString());
    EJBMetaData meta = home.getEJBMetaData();
    assertEquals(ConfigInstanciaPasarelaCMPHome.class, meta.getHomeInterfaceClass());
    assertEquals(ConfigInstanciaPasarelaCMP.class, meta.getRemoteInterfaceClass());
    assertEquals(ConfigInstanciaPasarelaPK.class, meta.getPrimaryKeyClass());
    assertFalse(meta.isSession());
    assertSame(serverHome, ((javax.ejb.HomeHandle) copy(home.getHomeHandle())).getEJBHome());
    assertEquals(ConfigInstanciaPasarelaExample.JNDI_NAME,
        ((ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub) home).getManagedObject().getName());
    assertEquals("GW1", ((ConfigInstanciaPasarelaCMP) stub.findSessionByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1")))
        .getInstanciaPasarela());
    assertThrows(FinderException.class, () -> stub.findSessionByPrimaryKey(new ConfigInstanciaPasarelaPK("NOPE")));
  }

  @Test
  public void aCopiedHomeStubReachesTheDeployedHome() throws Exception {
    home.create("GW1", "admin");
    ConfigInstanciaPasarelaCMPHome copy = (ConfigInstanciaPasarelaCMPHome) copy(home);
    assertSame(serverHome, ((ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub) copy)._wl_getCurrentDelegate());
    assertEquals(1, copy.findAll().size());
  }

  @Test
  public void theHomeStubReportsRemoteFailures() throws Exception {
    RemoteException noServer = assertThrows(RemoteException.class, () -> new ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub().findAll());
    assertTrue(noServer.getCause() instanceof ConnectException);

    weblogic.rmi.RemoteException down = new weblogic.rmi.RemoteException("server down");
    RemoteException failedOver = assertThrows(RemoteException.class,
        () -> new ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub(failingHome(new RemoteException("call failed", down))).findAll());
    assertSame(down, failedOver.getCause());

    RemoteException other = new RemoteException("call failed", new IllegalStateException());
    assertSame(other, assertThrows(RemoteException.class,
        () -> new ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub(failingHome(other)).findAll()));
  }
}
