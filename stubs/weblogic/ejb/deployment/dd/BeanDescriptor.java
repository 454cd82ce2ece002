// Stand-in for the application server's deployment descriptor of one bean: what deploying hands
// the home and the store (JNDI name, classes, JDBC URL of the bean's database).
package weblogic.ejb.deployment.dd;

public class BeanDescriptor {
  private final String jndiName;
  private final Class beanClass;
  private final Class homeInterfaceClass;
  private final Class remoteInterfaceClass;
  private final Class primaryKeyClass;
  private final String databaseURL;

  public BeanDescriptor(String jndiName, Class beanClass, Class homeInterfaceClass,
      Class remoteInterfaceClass, Class primaryKeyClass, String databaseURL) {
    this.jndiName = jndiName;
    this.beanClass = beanClass;
    this.homeInterfaceClass = homeInterfaceClass;
    this.remoteInterfaceClass = remoteInterfaceClass;
    this.primaryKeyClass = primaryKeyClass;
    this.databaseURL = databaseURL;
  }

  public String getJNDIName() {
    return jndiName;
  }

  public Class getBeanClass() {
    return beanClass;
  }

  public Class getHomeInterfaceClass() {
    return homeInterfaceClass;
  }

  public Class getRemoteInterfaceClass() {
    return remoteInterfaceClass;
  }

  public Class getPrimaryKeyClass() {
    return primaryKeyClass;
  }

  public String getDatabaseURL() {
    return databaseURL;
  }
}
