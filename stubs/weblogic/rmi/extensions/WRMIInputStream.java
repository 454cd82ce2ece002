// Stand-in for the application server's stream of call results.
package weblogic.rmi.extensions;

import java.io.IOException;

public interface WRMIInputStream {
  boolean readBoolean() throws IOException;

  String readString() throws IOException;

  Object readObject(Class type) throws IOException, ClassNotFoundException;
}
