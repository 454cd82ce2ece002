// Stand-in for the application server's collection of bean references that a finder answers; it
// is itself the Enumeration over what was added.
package weblogic.ejb.internal;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

public class EJBObjectCollection implements Enumeration {
  private final List<Object> elements = new ArrayList<>();
  private int next;

  public void addElement(Object ejbObject) {
    elements.add(ejbObject);
  }

  public boolean hasMoreElements() {
    return next < elements.size();
  }

  public Object nextElement() {
    if (!hasMoreElements()) throw new NoSuchElementException();
    return elements.get(next++);
  }
}
