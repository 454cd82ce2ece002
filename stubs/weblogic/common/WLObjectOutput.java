// Stand-in for the application server's object output stream.
package weblogic.common;

import java.io.IOException;
import java.io.ObjectOutput;

public interface WLObjectOutput extends ObjectOutput {
  void writeObjectWL(Object value) throws IOException;
}
