// Stand-in for the application server's remote marker (the host is not served by any registry).
package weblogic.rmi;

public interface Remote {
}
