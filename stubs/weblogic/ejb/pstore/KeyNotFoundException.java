// Stand-in for the application server's "no row for this key" signal of a persistence store.
package weblogic.ejb.pstore;

public class KeyNotFoundException extends Exception {
  public KeyNotFoundException(String message) {
    super(message);
  }
}
