// Stand-in for the application server's remote object reference: an in-process transport. A
// request collects the arguments the stub writes; sendReceive runs the method on the server object
// and answers a stream holding its result.
package weblogic.rmi.extensions;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RemoteObjectReference {
  private final Object serverObject;

  public RemoteObjectReference(Object serverObject) {
    this.serverObject = serverObject;
  }

  public Request getRequest(Method method, int methodNumber) throws IOException {
    return new Call(method);
  }

  private class Call implements Request, WRMIOutputStream, WRMIInputStream {
    private final Method method;
    private final List<Object> arguments = new ArrayList<>();
    private Object result;

    Call(Method method) {
      this.method = method;
    }

    public void writeObject(Object value, Class type) throws IOException {
      arguments.add(type.cast(value));
    }

    public void writeString(String value) {
      arguments.add(value);
    }

    public WRMIInputStream sendReceive() throws Throwable {
      try {
        result = method.invoke(serverObject, arguments.toArray());
        return this;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }

    public boolean readBoolean() {
      return (Boolean) result;
    }

    public String readString() {
      return (String) result;
    }

    public Object readObject(Class type) {
      return type.cast(result);
    }
  }
}
