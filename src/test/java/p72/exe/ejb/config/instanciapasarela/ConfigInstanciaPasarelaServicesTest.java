/*
 * Covers reference and home services beyond create, find and remove: handles, identity, metadata,
 * home handles, stub serialization, remote failure reporting and concurrent stub construction.
 * Each test deploys on its own in-memory H2 database and keeps both the client stub and the server
 * home it delegates to, so tests can check that references and copies reach that same server
 * object. Serialization is checked by an in-memory round trip, and failures are simulated with a
 * dynamic proxy home.
 */
package p72.exe.ejb.config.instanciapasarela;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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
  /**
   * Static counter giving each test its own database name.
   */
  private static int databases;
  private ConfigInstanciaPasarelaCMPHome home;
  private EJBHome serverHome;

  @Before
  public void deploy() throws Exception {
    home = ConfigInstanciaPasarelaExample.deploy("jdbc:h2:mem:services" + (++databases) + ";DB_CLOSE_DELAY=-1");
    serverHome = (EJBHome) ((ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub) home)._wl_getCurrentDelegate();
  }

  /**
   * Round-trips a value through Java serialization, as a remote transfer would.
   */
  private static Object copy(Object value) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    }
    return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
  }

  /**
   * A home proxy on which every call throws the given exception, used to drive the stub's failure
   * handling.
   */
  private static ConfigInstanciaPasarelaCMPHome failingHome(RemoteException failure) {
    return (ConfigInstanciaPasarelaCMPHome) Proxy.newProxyInstance(ConfigInstanciaPasarelaCMPHome.class.getClassLoader(),
        new Class[] { ConfigInstanciaPasarelaCMPHome.class }, (proxy, method, args) -> { throw failure; });
  }

  @Test
  public void aHandleReachesTheSameBeanAndRemovesIt() throws Exception {
    ConfigInstanciaPasarelaCMP bean = home.create("GW1", "admin");
    // The handle is copied first, so the test covers a handle read back from bytes; it resolves
    // through the home's findSessionByPrimaryKey.
    Handle handle = (Handle) copy(bean.getHandle());
    assertTrue(bean.isIdentical(handle.getEJBObject()));
    assertEquals("GW1", ((ConfigInstanciaPasarelaCMP) handle.getEJBObject()).getInstanciaPasarela());
    // This is the EJBHome remove that takes a handle; after it the key is no longer found.
    home.remove(handle);
    assertThrows(FinderException.class, () -> home.findByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1")));
  }

  @Test
  public void aReferenceAnswersItsIdentityHomeAndContext() throws Exception {
    EJBObject first = (EJBObject) home.create("GW1", "admin");
    EJBObject second = (EJBObject) home.create("GW2", "admin");
    // isIdentical compares primary keys, so a reference found later matches the created one and a
    // reference with another key does not.
    assertTrue(first.isIdentical(home.findByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1"))));
    assertFalse(first.isIdentical(second));
    assertSame(serverHome, first.getEJBHome());
    assertEquals(new ConfigInstanciaPasarelaPK("GW1"), first.getEJBContext().getPrimaryKey());
    // setEJBHome replaces only the stored home; setEJBContext swaps the context, after which the
    // first reference reads the second bean.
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
    // The stub answers the deployment's JNDI name and the metadata of the home, remote and key
    // classes, and the metadata marks the bean as not a session bean.
    assertEquals(ConfigInstanciaPasarelaExample.JNDI_NAME, stub.getJNDINameAsString());
    EJBMetaData meta = home.getEJBMetaData();
    assertEquals(ConfigInstanciaPasarelaCMPHome.class, meta.getHomeInterfaceClass());
    assertEquals(ConfigInstanciaPasarelaCMP.class, meta.getRemoteInterfaceClass());
    assertEquals(ConfigInstanciaPasarelaPK.class, meta.getPrimaryKeyClass());
    assertFalse(meta.isSession());
    // A home handle read back from bytes resolves to the same deployed server home.
    assertSame(serverHome, ((javax.ejb.HomeHandle) copy(home.getHomeHandle())).getEJBHome());
    assertEquals(ConfigInstanciaPasarelaExample.JNDI_NAME,
        ((ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub) home).getManagedObject().getName());
    // findSessionByPrimaryKey finds this entity bean as well, and fails with FinderException for
    // an unknown key.
    assertEquals("GW1", ((ConfigInstanciaPasarelaCMP) stub.findSessionByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1")))
        .getInstanciaPasarela());
    assertThrows(FinderException.class, () -> stub.findSessionByPrimaryKey(new ConfigInstanciaPasarelaPK("NOPE")));
  }

  @Test
  public void aCopiedHomeStubReachesTheDeployedHome() throws Exception {
    home.create("GW1", "admin");
    // The copied stub keeps its link to the deployed home: its delegate is the same server object
    // and it sees the created row.
    ConfigInstanciaPasarelaCMPHome copy = (ConfigInstanciaPasarelaCMPHome) copy(home);
    assertSame(serverHome, ((ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub) copy)._wl_getCurrentDelegate());
    assertEquals(1, copy.findAll().size());
  }

  @Test
  public void theHomeStubReportsRemoteFailures() throws Exception {
    // A stub built without a delegate reports a RemoteException caused by ConnectException.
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

  /** The stub class loaded afresh, so its methods are resolved again on its first construction. */
  private static Class<?> freshCopy(Class<?> type) throws Exception {
    // This loader defines only the stub class and delegates every other name, so the copy shares
    // all other classes with the test.
    ClassLoader parent = type.getClassLoader();
    return new ClassLoader(parent) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.equals(type.getName()))
          return super.loadClass(name, resolve);
        // Holding the class-loading lock and checking findLoadedClass keeps concurrent loads from
        // defining the class twice, which defineClass would reject.
        synchronized (getClassLoadingLock(name)) {
          Class<?> loaded = findLoadedClass(name);
          if (loaded != null)
            return loaded;
          try {
            // Reads the class file bytes through the parent loader's resources.
            byte[] code = parent.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
            return defineClass(name, code, 0, code.length);
          } catch (java.io.IOException e) {
            throw new ClassNotFoundException(name, e);
          }
        }
      }
    }.loadClass(type.getName());
  }

  @Test
  public void stubsMadeAtOnceAllHaveTheirMethods() throws Exception {
    // Each round releases eight threads at once through the barrier, half building the bean stub
    // and half the home stub, so their first-construction setup runs concurrently.
    int threads = 8;
    ExecutorService pool = Executors.newFixedThreadPool(threads);
    try {
      // Fifty rounds, each with fresh stub classes, raise the chance of hitting a race in that
      // setup.
      for (int round = 0; round < 50; round++) {
        Class<?> beanStub = freshCopy(ConfigInstanciaPasarelaCMPBeanEOImpl_WLStub.class);
        Class<?> homeStub = freshCopy(ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub.class);
        CyclicBarrier start = new CyclicBarrier(threads);
        List<Callable<Boolean>> makers = new ArrayList<>();
        for (int i = 0; i < threads; i++) {
          Class<?> stub = i % 2 == 0 ? beanStub : homeStub;
          makers.add(() -> {
            start.await();
            Object made = stub.getConstructor().newInstance();
            // For the bean stub, the method table it reports must contain no null entry.
            if (stub == beanStub)
              return !Arrays.asList((Method[]) stub.getMethod("get_weblogic_methods").invoke(made)).contains(null);
            // For the home stub, every Method field must be filled; fields that cannot be opened
            // are skipped.
            for (Field field : stub.getDeclaredFields())
              if (field.getType() == Method.class && field.trySetAccessible() && field.get(null) == null)
                return false;
            return true;
          });
        }
        // A false result fails the assertion, and an exception inside a maker surfaces from get,
        // so either fails the round.
        for (Future<Boolean> made : pool.invokeAll(makers))
          assertTrue(made.get());
      }
    } finally {
      // Shut down in finally so that a failed round does not leave pool threads running.
      pool.shutdown();
    }
  }
}
