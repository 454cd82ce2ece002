/*
 * Runs create, find, findAll and remove, and the raw store, against the classes that deploy wires
 * together. Each test gets its own in-memory H2 database, so rows never carry over between tests.
 * Rows are counted with plain JDBC to check what the container wrote, independently of the bean
 * references.
 */
package p72.exe.ejb.config.instanciapasarela;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.xml.sax.InputSource;

import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.pstore.KeyNotFoundException;

/** The instance lifecycle through the classes as the example deploys them, on an in-memory H2. */
public class ConfigInstanciaPasarelaLifecycleTest {
  /**
   * Static because JUnit makes a new instance per test; it is incremented before each deploy to
   * name a fresh database.
   */
  private static int databases;
  private String url;
  private ConfigInstanciaPasarelaCMPHome home;

  @Before
  public void deploy() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, which deploy and
    // rows open and close separately; the third test to run uses lifecycle3.
    url = "jdbc:h2:mem:lifecycle" + (++databases) + ";DB_CLOSE_DELAY=-1";
    home = ConfigInstanciaPasarelaExample.deploy(url);
  }

  /**
   * Counts rows holding the given code straight from the table, bypassing the bean layer.
   */
  private int rows(String code) throws Exception {
    try (Connection con = DriverManager.getConnection(url);
        PreparedStatement stmt = con.prepareStatement("select count(*) from p7205T00 where PSRLID05 = ?")) {
      stmt.setString(1, code);
      try (ResultSet rs = stmt.executeQuery()) {
        rs.next();
        return rs.getInt(1);
      }
    }
  }

  private static List<String> codes(Enumeration beans) throws Exception {
    List<String> codes = new ArrayList<>();
    while (beans.hasMoreElements()) codes.add(((ConfigInstanciaPasarelaCMP) beans.nextElement()).getInstanciaPasarela());
    return codes;
  }

  /**
   * Unwraps the home stub to the server home it delegates to.
   */
  private EJBHome serverHome() {
    return (EJBHome) ((ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub) home)._wl_getCurrentDelegate();
  }

  /**
   * Builds a second store on the same database and server home, so tests can call store methods
   * that the home interface does not expose.
   */
  private ConfigInstanciaPasarelaCMPPSWebLogic_CMP_RDBMS store() throws Exception {
    ConfigInstanciaPasarelaCMPPSWebLogic_CMP_RDBMS ps = new ConfigInstanciaPasarelaCMPPSWebLogic_CMP_RDBMS();
    ps.setup(serverHome(), ConfigInstanciaPasarelaCMPBean.class, new BeanDescriptor(ConfigInstanciaPasarelaExample.JNDI_NAME,
        ConfigInstanciaPasarelaCMPBean.class, ConfigInstanciaPasarelaCMPHome.class, ConfigInstanciaPasarelaCMP.class,
        ConfigInstanciaPasarelaPK.class, url), new Hashtable());
    return ps;
  }

  @Test
  public void createStoresARowAndRefusesTheSameCodeAgain() throws Exception {
    assertEquals("GW1", home.create("GW1", "admin").getInstanciaPasarela());
    assertEquals(1, rows("GW1"));
    // The second attempt uses a different user, showing that only the code decides uniqueness; the
    // count stays at one.
    assertThrows(DuplicateKeyException.class, () -> home.create("GW1", "otro"));
    assertEquals(1, rows("GW1"));
  }

  @Test
  public void findByPrimaryKeyAnswersTheBeanOrFails() throws Exception {
    home.create("GW1", "admin");
    assertEquals("GW1", home.findByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1")).getInstanciaPasarela());
    assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(new ConfigInstanciaPasarelaPK("NOPE")));
    // A null key fails as a plain FinderException, not as not-found.
    FinderException nullKey = assertThrows(FinderException.class, () -> home.findByPrimaryKey(null));
    assertFalse(nullKey instanceof ObjectNotFoundException);
  }

  @Test
  public void findAllAndResultSetToEnumAnswerOneReferencePerRow() throws Exception {
    home.create("GW1", "admin");
    home.create("GW2", "admin");
    // The order of findAll is not relied on, so the codes are sorted before comparing.
    List<String> all = codes(Collections.enumeration(home.findAll()));
    Collections.sort(all);
    assertEquals(List.of("GW1", "GW2"), all);
    try (Connection con = DriverManager.getConnection(url);
        ResultSet rs = con.createStatement().executeQuery("select PSRLID05 from p7205T00 order by PSRLID05")) {
      // resultSetToEnum turns each row of a query on the code column into one reference; the
      // ordered query lines up with the sorted list.
      assertEquals(all, codes(store().resultSetToEnum(rs)));
    }
  }

  @Test
  public void aReferenceReadsItsBean() throws Exception {
    // The characters <, & and > test the XML escaping: parsing getConfigXML must give back the
    // original code.
    ConfigInstanciaPasarelaCMP bean = home.create("GW<&>1", "admin");
    assertEquals("GW<&>1", bean.getInstanciaPasarela());
    assertEquals(new ConfigInstanciaPasarelaPK("GW<&>1"), bean.getPrimaryKey());
    String text = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(bean.getConfigXML()))).getDocumentElement().getTextContent();
    assertEquals("GW<&>1", text);
  }

  @Test
  public void aReferenceChangesItsBean() throws Exception {
    ConfigInstanciaPasarelaCMP bean = home.create("GW1", "admin");
    // Only the reference's read-back is checked here, not the table.
    bean.setInstanciaPasarela("GW9");
    assertEquals("GW9", bean.getInstanciaPasarela());
  }

  @Test
  public void removeDeletesTheRowAndFailsForAnUnknownKey() throws Exception {
    home.create("GW1", "admin");
    ConfigInstanciaPasarelaCMP second = home.create("GW2", "admin");
    home.remove(new ConfigInstanciaPasarelaPK("GW1"));
    assertEquals(0, rows("GW1"));
    assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(new ConfigInstanciaPasarelaPK("GW1")));
    // The reference's remove goes through its home with its own key.
    second.remove();
    assertEquals(0, rows("GW2"));
    // A second removal, by reference or by key, fails with RemoveException because the row is
    // already gone.
    assertThrows(RemoveException.class, second::remove);
    assertThrows(RemoveException.class, () -> home.remove(new ConfigInstanciaPasarelaPK("GW1")));
  }

  @Test
  public void theStoreAnswersTheContainersCalls() throws Exception {
    home.create("GW1", "admin");
    ConfigInstanciaPasarelaCMPPSWebLogic_CMP_RDBMS ps = store();
    ConfigInstanciaPasarelaPK key = new ConfigInstanciaPasarelaPK("GW1");
    // exists, load, store and remove are called directly, as the container would call them.
    assertTrue(ps.exists(key));
    assertFalse(ps.exists(new ConfigInstanciaPasarelaPK("NOPE")));
    ConfigInstanciaPasarelaCMPBean bean = new ConfigInstanciaPasarelaCMPBean();
    BaseEJBContext ctx = new BaseEJBContext(key, bean, serverHome());
    // load answers the very context it was given and fills the bean's field from the row.
    assertSame(ctx, ps.load(ctx));
    assertEquals("GW1", bean.instanciaPasarela);
    bean.instanciaPasarela = "GW9";
    // store writes under the context's key, so the test expects GW1 to remain and no GW9 row to
    // appear.
    assertSame(ctx, ps.store(ctx));
    assertTrue(ps.exists(key));
    assertFalse(ps.exists(new ConfigInstanciaPasarelaPK("GW9")));
    ps.remove(ctx);
    assertFalse(ps.exists(key));
    // Once the row is deleted, both remove and load on the key fail with KeyNotFoundException.
    assertThrows(KeyNotFoundException.class, () -> ps.remove(ctx));
    assertThrows(KeyNotFoundException.class, () -> ps.load(ctx));
    ps.close();
  }
}
