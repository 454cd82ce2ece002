// Stand-in for the application server's bean context extension (the host is not served by any registry).
package weblogic.ejb.extensions;

public interface EJBContext extends javax.ejb.EJBContext {
  Object getPrimaryKey();

  Object getBean();
}
