// Stand-in for the application server's base of generated JDBC persistence stores. Connections
// come from the descriptor's JDBC URL. Contexts are kept per caller (its transaction, or its
// thread): a caller holds a context for a key from the time it gets or inserts one until it
// releases it, so every new lookup reads the database again.
package weblogic.cmp.rdbms;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.internal.BaseEJBContext;

public abstract class PSRdbms_Base {
  private EJBHome home;
  private BeanDescriptor descriptor;
  private Class beanClass;
  private final Map<String, Integer> fieldSQLTypes = new HashMap<>();
  private final Map<Object, Map<Object, BaseEJBContext>> heldContexts = new HashMap<>();

  public void setup(EJBHome home, BeanDescriptor descriptor, boolean verbose) {
    this.home = home;
    this.descriptor = descriptor;
  }

  /** Takes the bean class from the descriptor and checks that its database can be reached. */
  protected void baseSetup() throws SQLException {
    beanClass = descriptor.getBeanClass();
    getConnection().close();
  }

  /** Maps each public field of the bean to the SQL type it is bound with when null. */
  protected void populateFieldSQLTypeMap() {
    for (Field f : beanClass.getFields()) {
      if (!Modifier.isStatic(f.getModifiers()))
        fieldSQLTypes.put(f.getName(), f.getType() == String.class ? Types.VARCHAR : Types.JAVA_OBJECT);
    }
  }

  protected Connection getConnection() throws SQLException {
    return DriverManager.getConnection(descriptor.getDatabaseURL());
  }

  /** Binds SQL NULL of the field's type and answers true when the value is null. */
  protected boolean setFieldNull(Object value, String fieldName, int index, PreparedStatement stmt)
      throws SQLException {
    if (value != null) return false;
    stmt.setNull(index, fieldSQLTypes.get(fieldName));
    return true;
  }

  protected void releaseResources(Connection con, Statement stmt, ResultSet rs) {
    for (AutoCloseable resource : new AutoCloseable[] { rs, stmt, con }) {
      try {
        if (resource != null) resource.close();
      } catch (Exception ignored) {
        // nothing more can be done with a resource that fails to close
      }
    }
  }

  public EJBHome getEJBHome() {
    return home;
  }

  /** The context the caller holds for the key, or a new one that needs refresh. */
  public EJBContext getEJBContext(Object key, Object callerKey) throws Exception {
    EJBContext ctx = getFinderContext(key, callerKey);
    return ctx != null ? ctx : attemptFinderCtxCacheInsertion(createNewCtx(key), callerKey, key);
  }

  public synchronized void releaseEJBContext(EJBContext ctx, Object callerKey) {
    Map<Object, BaseEJBContext> held = heldContexts.get(callerKey);
    if (held == null || !held.remove(ctx.getPrimaryKey(), ctx)) return;
    ((BaseEJBContext) ctx).setCached(false);
    if (held.isEmpty()) heldContexts.remove(callerKey);
  }

  protected synchronized EJBContext getFinderContext(Object key, Object callerKey) {
    Map<Object, BaseEJBContext> held = heldContexts.get(callerKey);
    return held == null ? null : held.get(key);
  }

  protected EJBContext createNewCtx(Object key) throws Exception {
    BaseEJBContext ctx = new BaseEJBContext(key, beanClass.getDeclaredConstructor().newInstance(), home);
    ctx.setNeedsRefresh(true);
    return ctx;
  }

  /** Keeps the new context for the caller, or answers the one it already holds for the key. */
  protected synchronized EJBContext attemptFinderCtxCacheInsertion(EJBContext ctx, Object callerKey, Object key) {
    BaseEJBContext held = heldContexts.computeIfAbsent(callerKey, k -> new HashMap<>()).putIfAbsent(key, (BaseEJBContext) ctx);
    if (held != null) return held;
    ((BaseEJBContext) ctx).setCached(true);
    return ctx;
  }
}
