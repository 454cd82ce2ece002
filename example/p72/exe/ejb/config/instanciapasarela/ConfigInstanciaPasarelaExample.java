package p72.exe.ejb.config.instanciapasarela;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Hashtable;

import weblogic.ejb.deployment.dd.BeanDescriptor;

/**
 * The start: does the host's part (deploys the bean into the application server stand-in on the
 * database of setting p72.db.url) and makes the one client call its arguments name:
 * create CODE USUARIO, find CODE, all, remove CODE.
 */
public class ConfigInstanciaPasarelaExample {
  public static final String JNDI_NAME = "p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarela";

  /** Deploys the bean on the database at url, creating its table when absent; answers the client's home. */
  public static ConfigInstanciaPasarelaCMPHome deploy(String url) throws Exception {
    BeanDescriptor descriptor = new BeanDescriptor(JNDI_NAME, ConfigInstanciaPasarelaCMPBean.class,
        ConfigInstanciaPasarelaCMPHome.class, ConfigInstanciaPasarelaCMP.class, ConfigInstanciaPasarelaPK.class, url);
    try (Connection con = DriverManager.getConnection(url); Statement stmt = con.createStatement()) {
      stmt.execute(new String(ConfigInstanciaPasarelaExample.class.getResourceAsStream("p7205T00.sql").readAllBytes(),
          StandardCharsets.UTF_8));
    }
    ConfigInstanciaPasarelaCMPPSWebLogic_CMP_RDBMS ps = new ConfigInstanciaPasarelaCMPPSWebLogic_CMP_RDBMS();
    ConfigInstanciaPasarelaCMPBeanHomeImpl home = new ConfigInstanciaPasarelaCMPBeanHomeImpl(descriptor, ps);
    ps.setup(home, ConfigInstanciaPasarelaCMPBean.class, descriptor, new Hashtable());
    return new ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub(home);
  }

  public static void main(String[] args) throws Exception {
    ConfigInstanciaPasarelaCMPHome home = deploy(System.getProperty("p72.db.url", "jdbc:h2:./target/p72db"));
    try {
      switch (args[0]) {
        case "create":
          print(home.create(args[1], args[2]));
          break;
        case "find":
          print(home.findByPrimaryKey(new ConfigInstanciaPasarelaPK(args[1])));
          break;
        case "all":
          for (Object bean : home.findAll()) print((ConfigInstanciaPasarelaCMP) bean);
          break;
        case "remove":
          home.remove(new ConfigInstanciaPasarelaPK(args[1]));
          System.out.println("removed " + args[1]);
          break;
        default:
          System.out.println("usage: create CODE USUARIO | find CODE | all | remove CODE");
      }
    } catch (Exception e) {
      System.out.println(e.getClass().getName() + ": " + e.getMessage());
    }
  }

  private static void print(ConfigInstanciaPasarelaCMP bean) throws Exception {
    System.out.println(bean.getInstanciaPasarela() + " " + bean.getConfigXML());
  }
}
