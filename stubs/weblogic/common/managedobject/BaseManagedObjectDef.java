// Stand-in for the application server's description of a managed object: its name and type.
package weblogic.common.managedobject;

import java.io.Serializable;

public class BaseManagedObjectDef implements Serializable {
  private final String name;
  private final String type;

  public BaseManagedObjectDef(String name, String type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }
}
