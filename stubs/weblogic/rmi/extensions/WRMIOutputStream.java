// Stand-in for the application server's stream of call arguments.
package weblogic.rmi.extensions;

import java.io.IOException;

public interface WRMIOutputStream {
  void writeObject(Object value, Class type) throws IOException;

  void writeString(String value) throws IOException;
}
