// Stand-in for the application server's transaction lookup. There is no transaction manager in
// this one-process stand-in: no caller ever has a transaction, so callers key on their thread.
package weblogic.transaction.utils;

import javax.transaction.Transaction;

public class TxUtils {
  public static Transaction getTransaction() {
    return null;
  }
}
