/*
 * Stores and finds one kind of entity through plain JDBC against table p7205T00, whose single
 * column PSRLID05 is both the primary key and the only persisted field. create, refresh, remove
 * and exists each take a connection from getConnection, run one prepared statement bound with the
 * key, and release everything in a finally block. The finders run a query and then turn each row
 * into an EJB object through resultSetToCollection or resultSetToEnum. Bean contexts are fetched
 * and released against a caller key, which is the current transaction or, outside a transaction,
 * the current thread. A missing row is signalled by KeyNotFoundException, which create and
 * findByPrimaryKey catch and translate.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EntityBean;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.transaction.utils.TxUtils;

public class ConfigInstanciaPasarelaCMPPSWebLogic_CMP_RDBMS extends weblogic.cmp.rdbms.PSRdbms_Base implements ConfigInstanciaPasarelaCMPPS {
  private static final boolean __WL_verbose = false;
  private static final boolean __WL_updateable = false;
  String __WL_FIELD_NAMES[] = { "instanciaPasarela" };

  /**
   * Builds a key from column 1 of each row and collects the EJB object of the context obtained for
   * that key under the caller key. Unlike resultSetToCollection it does not check for a null
   * result set.
   */
  public Enumeration resultSetToEnum(java.sql.ResultSet rs) throws java.lang.Exception {
    Transaction tx = null;
    try {
      tx = TxUtils.getTransaction();
    } catch (Exception e) {
      throw new java.rmi.RemoteException("Exception while getting caller transaction " + e.getMessage());
    }
    Object callerKey;
    if (tx == null) {
      callerKey = Thread.currentThread();
    }
    else {
      callerKey = tx;
    }
    EJBObjectCollection ejbObjects = new EJBObjectCollection();
    try {
      ConfigInstanciaPasarelaPK __WL_key = null;
      while(rs.next()) {
        __WL_key = new ConfigInstanciaPasarelaPK();
        __WL_key.instanciaPasarela = rs.getString(1);
        if( rs.wasNull() ) __WL_key.instanciaPasarela = null;
        BaseEJBContext ctx = null;
        try {
          ctx = (BaseEJBContext)getEJBContext(__WL_key, callerKey);
          // A cached context marked stale gets the key copied into its bean and ejbLoad run before
          // the flag is cleared, so the returned object reflects the database row.
          if(ctx.isCached() && ctx.getNeedsRefresh() ) {
            ((ConfigInstanciaPasarelaCMPBean)ctx.getBean()).instanciaPasarela = __WL_key.instanciaPasarela;
            ((EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
          }
          ejbObjects.addElement( ctx.getEJBObject() );
        }
        finally {
          // Each getEJBContext is paired with one releaseEJBContext, even when ejbLoad or
          // getEJBObject throws.
          if (ctx != null) releaseEJBContext(ctx, callerKey);
        }
      }
    } catch(java.sql.SQLException es) {
      // SQL failures while reading rows become a FinderException whose message carries the result
      // set and the full stack trace text.
      throw new javax.ejb.FinderException("Exception while using result set: '" + rs + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(es));
    }
    return ejbObjects;
  }

  /**
   * Same row-to-object mapping as resultSetToEnum, but into an ArrayList. The caller key is
   * resolved before the null check, so a failed transaction lookup still throws RemoteException
   * even when rs is null.
   */
  public Collection resultSetToCollection(java.sql.ResultSet rs) throws java.lang.Exception {
    Transaction tx = null;
    try {
      tx = TxUtils.getTransaction();
    } catch (Exception e) {
      throw new java.rmi.RemoteException("Exception while getting caller transaction " + e.getMessage());
    }
    Object callerKey;
    if (tx == null) {
      callerKey = Thread.currentThread();
    }
    else {
      callerKey = tx;
    }
    Collection c = new ArrayList();
    // A null result set yields an empty list instead of an exception.
    if (rs == null) {
      return c;
    }
    try {
      ConfigInstanciaPasarelaPK __WL_key = null;
      while(rs.next()) {
        __WL_key = new ConfigInstanciaPasarelaPK();
        __WL_key.instanciaPasarela = rs.getString(1);
        if( rs.wasNull() ) __WL_key.instanciaPasarela = null;
        BaseEJBContext ctx = null;
        try {
          ctx = (BaseEJBContext)getEJBContext(__WL_key, callerKey);
          if(ctx.isCached() && ctx.getNeedsRefresh() ) {
            ((ConfigInstanciaPasarelaCMPBean)ctx.getBean()).instanciaPasarela = __WL_key.instanciaPasarela;
            ((EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
          }
          c.add( ctx.getEJBObject() );
        }
        finally {
          if (ctx != null) releaseEJBContext(ctx, callerKey);
        }
      }
    } catch(java.sql.SQLException es) {
      throw new javax.ejb.FinderException("Exception while using result set: '" + rs + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(es));
    }
    return c;
  }

  /**
   * The home and descriptor go to the superclass first, then the second setup runs baseSetup and
   * builds the field SQL type map. beanClass, additionalFields and _tKey are not used by the shown
   * bodies.
   */
  public void setup(EJBHome home, java.lang.Class beanClass, weblogic.ejb.deployment.dd.BeanDescriptor _descriptor, java.util.Hashtable _tKey) throws Exception {
    super.setup(home, _descriptor, false);
    this.setup(beanClass,(Field[])null, _tKey);
  }

  public void setup(Class beanClass, Field[] additionalFields, Hashtable _tKey) throws Exception {
    super.baseSetup();
    populateFieldSQLTypeMap();
  }


  /**
   * Inserts the row for the context's key and bean and returns the same context unchanged.
   */
  public weblogic.ejb.extensions.EJBContext create(weblogic.ejb.extensions.EJBContext beanCtx) throws Exception {
    create(beanCtx.getPrimaryKey(), beanCtx.getBean());
    return beanCtx;
  }


  /**
   * Inserts the key as the only column. When setFieldNull returns false the value is bound with
   * setString, and any row count other than 1 raises an exception.
   */
  public void create(Object __WL_key, Object data) throws Exception {
    java.sql.PreparedStatement stmt = null;
    java.sql.Connection con = null;
    try {
      ConfigInstanciaPasarelaPK key = (ConfigInstanciaPasarelaPK)__WL_key;
      ConfigInstanciaPasarelaCMPBean bean = (ConfigInstanciaPasarelaCMPBean)data;
      con = getConnection();
      stmt = con.prepareStatement("insert into p7205T00 (PSRLID05) values (?)");
      if( !setFieldNull(key.instanciaPasarela, "instanciaPasarela", 1, stmt) )
      {
        stmt.setString(1, key.instanciaPasarela);
      }
      int rowcount = stmt.executeUpdate();
      if( rowcount != 1 )
        throw new Exception("Bean with primary key: '" + key + "' not found in home: '" +
          this.getEJBHome() + "' and therefore wasn't updated");
      } catch (java.sql.SQLException se) {
        // refresh serves as a probe here and also overwrites the bean's field with the stored
        // value. If the probe fails for any reason, the original SQLException is rethrown rather
        // than the probe's exception.
        ConfigInstanciaPasarelaPK key = (ConfigInstanciaPasarelaPK) __WL_key;
        // The insert failed: report a duplicate key only if the row can be read back
        try
        {
          refresh( __WL_key, data );
        } catch( weblogic.ejb.pstore.KeyNotFoundException x ) {
          throw se;
        }
        catch( Exception x )
        {
          throw se;
        }
        throw new javax.ejb.DuplicateKeyException("Bean with primary key: '" + key + "' already exists in home '" + getEJBHome() + "'");
      } finally {
        // Runs on every path, including the DuplicateKeyException path.
        releaseResources(con, stmt, null);
      }
    }


  /**
   * Reloads the context's bean from the database using the key; a missing row surfaces as
   * KeyNotFoundException.
   */
  public weblogic.ejb.extensions.EJBContext load(weblogic.ejb.extensions.EJBContext beanCtx) throws Exception {
    refresh(beanCtx.getPrimaryKey(), beanCtx.getBean());
    return beanCtx;
  }

  /**
   * Copies the stored column into the bean, or throws KeyNotFoundException when no row matches.
   * create relies on that exception to tell a missing row from a duplicate.
   */
  public void refresh(Object __WL_key, Object data) throws Exception {
    java.sql.PreparedStatement stmt = null;
    java.sql.Connection con = null;
    java.sql.ResultSet rs = null;
    try {
      ConfigInstanciaPasarelaPK key = (ConfigInstanciaPasarelaPK)__WL_key;
      ConfigInstanciaPasarelaCMPBean bean = (ConfigInstanciaPasarelaCMPBean)data;
      con = getConnection();
      stmt = con.prepareStatement("select PSRLID05 from  p7205T00 where PSRLID05 = ?");
      if( !setFieldNull(key.instanciaPasarela, "instanciaPasarela", 1, stmt) )
      {
        stmt.setString(1, key.instanciaPasarela);
      }
      rs = stmt.executeQuery();
      if( !rs.next() ) {
          throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + key + "' not found in home: '" +
            this.getEJBHome() + "'");
      }
      bean.instanciaPasarela = rs.getString(1);
      if( rs.wasNull() ) bean.instanciaPasarela = null;
    } finally {
      releaseResources(con, stmt, rs);
    }
  }

  /**
   * update has an empty body, so storing a context issues no SQL; the only stored column is the
   * primary key itself.
   */
  public weblogic.ejb.extensions.EJBContext store(weblogic.ejb.extensions.EJBContext beanCtx) throws Exception {
    update(beanCtx.getPrimaryKey(), beanCtx.getBean());
    return beanCtx;
  }
  public void update(Object __WL_key, Object data) throws Exception {
  }

  public void remove(weblogic.ejb.extensions.EJBContext ctx) throws Exception {
    remove(ctx.getPrimaryKey());
  }

  /**
   * Deletes the key's row and throws KeyNotFoundException when nothing was deleted, so removing an
   * already-removed key fails instead of passing silently.
   */
  public void remove(Object __WL_key) throws Exception {
    java.sql.PreparedStatement stmt = null;
    java.sql.Connection con = null;
    int rowcount = 0;
    try {
      ConfigInstanciaPasarelaPK key = (ConfigInstanciaPasarelaPK)__WL_key;
      con = getConnection();
      stmt = con.prepareStatement("delete from p7205T00 where PSRLID05 = ?");
      if( !setFieldNull(key.instanciaPasarela, "instanciaPasarela", 1, stmt) )
      {
        stmt.setString(1, key.instanciaPasarela);
      }
      rowcount = stmt.executeUpdate();
      if ( rowcount == 0 ) {
        throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + key + "' not found in home: '" +
          this.getEJBHome() + "'");
      }
    } finally {
      releaseResources(con, stmt, null);
    }
  }

  public boolean exists(Object __WL_key) throws Exception {
    java.sql.PreparedStatement stmt = null;
    java.sql.Connection con = null;
    java.sql.ResultSet result = null;
    try {
      ConfigInstanciaPasarelaPK key = (ConfigInstanciaPasarelaPK)__WL_key;
      con = getConnection();
      stmt = con.prepareStatement("select PSRLID05 from p7205T00 where PSRLID05 = ?");
      if( !setFieldNull(key.instanciaPasarela, "instanciaPasarela", 1, stmt) )
      {
        stmt.setString(1, key.instanciaPasarela);
      }
      result = stmt.executeQuery();
      // True when at least one row matches. The finally block closes the result set only after
      // next() has been evaluated for the return value.
      return result.next();
    } finally {
      releaseResources(con, stmt, result);
    }
  }


  public void close() throws Exception {  }

    /**
     * Works in three stages, and each failure path releases whatever was already opened.
     * Connection failures and statement failures both become FinderException, the second including
     * the SQL text. During mapping, RemoteException and FinderException pass through unchanged
     * while other exceptions are wrapped.
     */
    public Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
    java.lang.String sqlStmt = "";
    java.sql.PreparedStatement stmt = null;
    java.sql.Connection con = null;
    java.sql.ResultSet rs = null;
    try {
      con = getConnection();
    } catch (Exception e) {
      releaseResources(con, stmt, rs);
      throw new javax.ejb.FinderException("Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
    }
    sqlStmt = "SELECT PSRLID05 FROM p7205T00 ";
    try {
      stmt = con.prepareStatement(sqlStmt);
      rs = stmt.executeQuery();
    } catch(java.sql.SQLException es) {
      releaseResources(con, stmt, rs);
      throw new javax.ejb.FinderException("Exception preparing or executing statement: '" + sqlStmt + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(es));
    }
    try {
      return resultSetToCollection(rs);
    } catch(java.rmi.RemoteException rx) {
      throw rx;
    } catch (javax.ejb.FinderException fx) {
      throw fx;
    } catch(java.lang.Exception x) {
      throw new javax.ejb.FinderException("Exception executing finder: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(x));
    } finally {
      // Resources are released only after resultSetToCollection has finished reading rs.
      releaseResources(con, stmt, rs);
    }
  }

 /**
  * This is the finder method for: findByPrimaryKey
  */
  public EJBObject findByPrimaryKey(Object key) throws javax.ejb.FinderException, java.rmi.RemoteException {
    // Casts to the entity's key type; any other key object raises ClassCastException before the
    // finder runs, so it is not wrapped as a finder error.
    return (EJBObject) findByPrimaryKey( (ConfigInstanciaPasarelaPK)key );
  }
 /**
  * This is the finder method for: findByPrimaryKey
  */
  public ConfigInstanciaPasarelaCMP findByPrimaryKey(ConfigInstanciaPasarelaPK key) throws javax.ejb.FinderException, java.rmi.RemoteException {
    ((EJBHomeImpl)getEJBHome()).checkIfActive();
    // A null key is rejected before any transaction lookup or database access.
    if (key == null)
        throw new javax.ejb.FinderException("Primary key cannot be null");
    BaseEJBContext ctx = null;
    Transaction tx = null;
    try {
      tx = TxUtils.getTransaction();
    } catch (Exception e) {
      throw new java.rmi.RemoteException("Exception while getting caller transaction " + e.getMessage());
    }
    Object callerKey;
    if (tx == null) {
      callerKey = Thread.currentThread();
    }
    else {
      callerKey = tx;
    }
    try {
       // The finder cache is checked per caller key. On a miss, a new context is loaded by key,
       // ejbLoad is run, and the context is offered to the cache. The context returned from that
       // attempt replaces ctx, and that is the one released in finally.
       ctx = (BaseEJBContext)getFinderContext(key, callerKey);
       if (ctx == null) {
          ctx = (BaseEJBContext)createNewCtx(key);
          loadByPrimaryKey(ctx);
          ((EntityBean)ctx.getBean()).ejbLoad();
          ctx.setNeedsRefresh(false);
          ctx = (BaseEJBContext) attemptFinderCtxCacheInsertion(ctx, callerKey, key);
       }
       return (ConfigInstanciaPasarelaCMP)ctx.getEJBObject();
    } catch(javax.ejb.FinderException fe) {
      throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + key);
    } catch(weblogic.ejb.pstore.KeyNotFoundException ke) {
      throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + key);
    } catch (java.lang.Exception ce) {
      throw new javax.ejb.ObjectNotFoundException("Exception raised while finding bean with primary key: '" + key + "' in home: '" + getEJBHome() + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(ce));
    }
    finally {
      if (ctx != null) releaseEJBContext(ctx, callerKey);
    }
  }

  /**
   * Like load, but reads through refreshByPrimaryKey; it is used by findByPrimaryKey on a cache
   * miss.
   */
  public weblogic.ejb.extensions.EJBContext loadByPrimaryKey(weblogic.ejb.extensions.EJBContext beanCtx) throws Exception {
    refreshByPrimaryKey(beanCtx.getPrimaryKey(), beanCtx.getBean());
    return beanCtx;
  }

  /**
   * Uses the same query and missing-row handling as refresh: it fills the bean's field or throws
   * KeyNotFoundException.
   */
  public void refreshByPrimaryKey(Object __WL_key, Object data) throws Exception {
    java.sql.PreparedStatement stmt = null;
    java.sql.Connection con = null;
    java.sql.ResultSet rs = null;
    try {
      ConfigInstanciaPasarelaPK key = (ConfigInstanciaPasarelaPK)__WL_key;
      ConfigInstanciaPasarelaCMPBean bean = (ConfigInstanciaPasarelaCMPBean)data;
      con = getConnection();
      stmt = con.prepareStatement("select PSRLID05 from  p7205T00 where PSRLID05 = ? ");
      if( !setFieldNull(key.instanciaPasarela, "instanciaPasarela", 1, stmt) )
      {
        stmt.setString(1, key.instanciaPasarela);
      }
      rs = stmt.executeQuery();
      if(!rs.next()) {
        throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + key + "' not found in home: '" +
          this.getEJBHome() + "'");
      }
      bean.instanciaPasarela = rs.getString(1);
      if( rs.wasNull() ) bean.instanciaPasarela = null;
    } finally {
      releaseResources(con, stmt, rs);
    }
  }
}
