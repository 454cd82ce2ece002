// Stand-in for the application server's object input stream.
package weblogic.common;

import java.io.IOException;
import java.io.ObjectInput;

public interface WLObjectInput extends ObjectInput {
  Object readObjectWL() throws IOException, ClassNotFoundException;
}
