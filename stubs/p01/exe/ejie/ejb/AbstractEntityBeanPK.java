// Stand-in for the framework's base of entity bean keys (not served by any registry): equality,
// hash and text come from the subclass's public instance fields, so keys work as cache keys.
package p01.exe.ejie.ejb;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractEntityBeanPK implements Serializable {
  private Map<String, Object> values() {
    Map<String, Object> values = new LinkedHashMap<>();
    for (Field f : getClass().getFields()) {
      if (Modifier.isStatic(f.getModifiers())) continue;
      try {
        values.put(f.getName(), f.get(this));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return values;
  }

  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass()
        && values().equals(((AbstractEntityBeanPK) other).values());
  }

  public int hashCode() {
    return Objects.hash(getClass().getName(), values());
  }

  public String toString() {
    return getClass().getSimpleName() + values();
  }
}
