/*
 * A client-side stub for a WebLogic EJB home that routes every home call through a delegate object
 * held in delegateObj. Each public home method builds an argument array and lets the inherited
 * _wl_autoLoadBalance see the call. It then invokes the same method on the delegate, retrying
 * through _wl_autoFailOver when the failure carries a weblogic.rmi.RemoteException. The reflective
 * Method handles passed to those hooks live in static fields that ensureInitialized fills once per
 * class. writeExternal and readExternal carry the delegate across serialization.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements the bean's home interface together with the WebLogic EJBHome, manageability and
 * Remote contracts, so each call below casts delegateObj to whichever interface declares that
 * method.
 */
public class ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub extends BasicServiceStub implements ConfigInstanciaPasarelaCMPHome, EJBHome, JavaRemoteManageable, Remote, Externalizable
{
	private static final boolean verbose = false;
	/**
	 * Volatile so that the unsynchronized first check in ensureInitialized sees a true written by
	 * another thread, along with the Method fields set before it.
	 */
	private static volatile boolean initialized = false;

	// If this stub represents a remote object, this is the current
	// delegate for the remote object.
	private Object delegateObj;

	// -- The prefix is "_wl_cls_" + methodname.toUpperCase(); add "_" and index
	// number in case of overloaded methods

	// Methods defined by javax.ejb.EJBHome and weblogic.ejb.extensions.EJBHome
	private static Method _wl_cls_GETJNDINAMEASSTRING;
	private static Method _wl_cls_GETEJBMETADATA;
	private static Method _wl_cls_GETHOMEHANDLE;

	// Methods defined by p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPHome
	private static Method _wl_cls_CREATE;
	/**
	 * Handle for create(String, String), resolved in ensureInitialized with two String parameter
	 * types so it matches this stub's own create signature.
	 */
	private static Method _wl_cls_FINDBYPRIMARYKEY;
	private static Method _wl_cls_FINDALL;

	// Methods defined by javax.ejb.EJBHome
	private static Method _wl_cls_REMOVE_0;
	/**
	 * The _0 and _1 suffixes tell apart the two remove overloads: _0 takes an Object key and _1
	 * takes a javax.ejb.Handle.
	 */
	private static Method _wl_cls_REMOVE_1;

	// Methods defined by weblogic.ejb.extensions.EJBHome
	private static Method _wl_cls_FINDSESSIONBYPRIMARYKEY;

	// Methods defined by weblogic.common.managedobject.JavaRemoteManageable
	private static Method _wl_cls_GETMANAGEDOBJECT;

	/**
	 * Monitor for ensureInitialized; only one thread at a time resolves the Method handles.
	 */
	private static volatile Object lock = new Object();
	/**
	 * Cached Class objects shared by all lookups in ensureInitialized, so each class name goes
	 * through loadClass at most once while the lock is held.
	 */
	static Class stubClass, stringClass, primaryKeyClass, objectClass, handleClass;

	// Constructors
	public ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub() {
		// Needed by Externalizable, which rebuilds the object through this public no-arg
		// constructor; delegateObj stays null until readExternal fills it.
		ensureInitialized();
	}

	/**
	 * Resolves the Method handles before storing the delegate, so no call can reach
	 * _wl_autoLoadBalance with a null handle.
	 */
	public ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub(Object InDelegate) {
		ensureInitialized();
		this.delegateObj = InDelegate;
	}

	/**
	 * Accessor for the delegate that all home methods invoke; the inherited load-balancing and
	 * failover hooks are the likely callers.
	 */
	public Object _wl_getCurrentDelegate() {
		return delegateObj;
	}

	public void _wl_setCurrentDelegate(Object InDelegate) {
		delegateObj = InDelegate;
	}

	// Methods defined by weblogic.ejb.extensions.EJBHome
	public String getJNDINameAsString() throws RemoteException {
		// Each home method below has the same shape. Balance the call, reject a null delegate,
		// invoke, retry on a WebLogic-level failure, and convert WebLogic exceptions into
		// java.rmi.RemoteException.
		try {
			Object[] wl_args = new Object[0];
			// The hook runs before the null check, so the delegate it may leave in place is the
			// one the check tests.
			_wl_autoLoadBalance(_wl_cls_GETJNDINAMEASSTRING, wl_args);
			// With no delegate there is nothing to call, and the ConnectException is handled by
			// the outer catch like any other weblogic.rmi.RemoteException.
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			// Because wl_delIndex is 0, the condition is always true. The loop ends only by a
			// return or a thrown exception, and _wl_i counts the attempts passed to
			// _wl_autoFailOver.
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					return ((EJBHome) delegateObj).getJNDINameAsString();
				} catch (RemoteException wl_ex) {
					// Only a remote failure whose detail is a weblogic.rmi.RemoteException is
					// handed to failover. If _wl_autoFailOver returns normally, the loop invokes
					// the delegate again; if it throws, the outer catch wraps it.
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_GETJNDINAMEASSTRING, wl_args,
								(weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					// Any other remote failure reaches the caller unchanged, without a retry.
					throw wl_ex;
				}
			}
			// Reached only if the loop ever stopped without returning or throwing, which its
			// always-true condition rules out.
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			// Keeps the declared throws clause by wrapping the WebLogic exception as the cause of
			// a java.rmi.RemoteException.
			throw new RemoteException("", wl_ex);
		}
	}

	// Methods defined by javax.ejb.EJBHome
	public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
		try {
			Object[] wl_args = new Object[0];
			// Uses the same invocation and failover pattern as getJNDINameAsString, with the
			// EJBMetaData handle and no arguments.
			_wl_autoLoadBalance(_wl_cls_GETEJBMETADATA, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					return ((javax.ejb.EJBHome) delegateObj).getEJBMetaData();
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_GETEJBMETADATA, wl_args,
								(weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
		try {
			Object[] wl_args = new Object[0];
			// Uses the same pattern again; the home handle comes from whichever delegate is
			// current after balancing.
			_wl_autoLoadBalance(_wl_cls_GETHOMEHANDLE, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					return ((javax.ejb.EJBHome) delegateObj).getHomeHandle();
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_GETHOMEHANDLE, wl_args,
								(weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	// Methods defined by p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPHome
public ConfigInstanciaPasarelaCMP create(java.lang.String codeInstPas, java.lang.String usuario)
		throws javax.ejb.CreateException, java.rmi.RemoteException{
		try {
			// The array holds the arguments in declaration order, matching the parameter types of
			// _wl_cls_CREATE, so the hooks can line them up with the reflective signature.
			Object[] wl_args = new Object[] { codeInstPas, usuario };
			_wl_autoLoadBalance(_wl_cls_CREATE, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					// CreateException thrown by the delegate is not a RemoteException, so it
					// bypasses the retry logic and goes straight to the caller.
					return ((ConfigInstanciaPasarelaCMPHome) delegateObj).create(codeInstPas, usuario);
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_CREATE, wl_args, (weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	public ConfigInstanciaPasarelaCMP findByPrimaryKey(ConfigInstanciaPasarelaPK InKey)
			throws FinderException, RemoteException {
		try {
			// The key is passed to the hooks exactly as given; a null key is not checked here and
			// reaches the delegate as is.
			Object[] wl_args = new Object[] { InKey };
			_wl_autoLoadBalance(_wl_cls_FINDBYPRIMARYKEY, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					// FinderException from the delegate, such as a lookup that finds nothing,
					// propagates without failover.
					return ((ConfigInstanciaPasarelaCMPHome) delegateObj).findByPrimaryKey(InKey);
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_FINDBYPRIMARYKEY, wl_args,
								(weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	public Collection findAll() throws FinderException, RemoteException {
		try {
			Object[] wl_args = new Object[0];
			_wl_autoLoadBalance(_wl_cls_FINDALL, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					// The Collection is returned exactly as the delegate produced it.
					return ((ConfigInstanciaPasarelaCMPHome) delegateObj).findAll();
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_FINDALL, wl_args, (weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	// Methods defined by javax.ejb.EJBHome
	public void remove(Object InKey) throws RemoteException, RemoveException {
		try {
			Object[] wl_args = new Object[] { InKey };
			_wl_autoLoadBalance(_wl_cls_REMOVE_0, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					((javax.ejb.EJBHome) delegateObj).remove(InKey);
					// remove has no result, so this return is what leaves the retry loop after a
					// successful call.
					return;
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_REMOVE_0, wl_args, (weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	public void remove(javax.ejb.Handle InHandle) throws RemoteException, RemoveException {
		try {
			Object[] wl_args = new Object[] { InHandle };
			// Uses the _1 handle so the hooks see the Handle overload rather than the Object-key
			// one.
			_wl_autoLoadBalance(_wl_cls_REMOVE_1, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					((javax.ejb.EJBHome) delegateObj).remove(InHandle);
					// Leaves the retry loop after a successful removal by handle.
					return;
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_REMOVE_1, wl_args, (weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	// Methods defined by weblogic.ejb.extensions.EJBHome
	public EJBObject findSessionByPrimaryKey(Object InKey) throws FinderException, RemoteException {
		try {
			Object[] wl_args = new Object[] { InKey };
			_wl_autoLoadBalance(_wl_cls_FINDSESSIONBYPRIMARYKEY, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					// Casts to the WebLogic EJBHome extension, because this finder is declared
					// there and not in javax.ejb.EJBHome.
					return ((EJBHome) delegateObj).findSessionByPrimaryKey(InKey);
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_FINDSESSIONBYPRIMARYKEY, wl_args,
								(weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	// Methods defined by weblogic.common.managedobject.JavaRemoteManageable
	public BaseManagedObjectDef getManagedObject() throws RemoteException {
		try {
			Object[] wl_args = new Object[0];
			_wl_autoLoadBalance(_wl_cls_GETMANAGEDOBJECT, wl_args);
			if (delegateObj == null)
				throw new ConnectException("No server can be reached");
			int wl_delIndex = 0;
			for (int _wl_i = 0; _wl_i == _wl_i + wl_delIndex; _wl_i++) {
				try {
					// Casts to JavaRemoteManageable, the interface that declares getManagedObject.
					return ((JavaRemoteManageable) delegateObj).getManagedObject();
				} catch (RemoteException wl_ex) {
					if (wl_ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(_wl_cls_GETMANAGEDOBJECT, wl_args,
								(weblogic.rmi.RemoteException) wl_ex.detail, _wl_i);
						continue;
					}
					throw wl_ex;
				}
			}
			throw new java.lang.Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException wl_ex) {
			throw new RemoteException("", wl_ex);
		}
	}

	/**
	 * Double-checked initialization. The volatile flag skips the lock after the first success, and
	 * the second check inside the lock stops two threads from resolving the handles twice.
	 */
	private static void ensureInitialized() {
		if (initialized)
			return;
		try {
			synchronized (lock) {
				if (!initialized) {
					try {
						// Each lookup has its own try, so a failure names exactly one method in
						// the ExceptionInInitializerError. Any failure aborts before initialized
						// is set.
						Class[] wl_parameterTypes = new Class[0];
						_wl_cls_GETJNDINAMEASSTRING = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("getJNDINameAsString", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					try {
						Class[] wl_parameterTypes = new Class[0];
						_wl_cls_GETEJBMETADATA = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("getEJBMetaData", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					try {
						Class[] wl_parameterTypes = new Class[0];
						_wl_cls_GETHOMEHANDLE = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("getHomeHandle", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
                    try {
                        // create takes two String parameters, so the String class is loaded once
                        // and reused for both slots.
                        Class[] wl_parameterTypes = new Class[] { stringClass == null ? stringClass = loadClass("java.lang.String")
                                                                  : stringClass,   stringClass == null ? stringClass = loadClass("java.lang.String")
                                                                          : stringClass };
                        _wl_cls_CREATE = (stubClass == null ? stubClass = loadClass(
                            "p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
                                          : stubClass).getMethod("create", wl_parameterTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

					try {
						// findByPrimaryKey is looked up with the PK class as its exact parameter
						// type, because getMethod matches declared types and would not find it
						// under Object.
						Class[] wl_parameterTypes = new Class[] { primaryKeyClass == null ? primaryKeyClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaPK") : primaryKeyClass };
						_wl_cls_FINDBYPRIMARYKEY = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("findByPrimaryKey", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					try {
						Class[] wl_parameterTypes = new Class[0];
						_wl_cls_FINDALL = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("findAll", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					try {
						// Object is the declared parameter type of remove(Object), so the lookup
						// picks that overload and not remove(Handle).
						Class[] wl_parameterTypes = new Class[] {
								objectClass == null ? objectClass = loadClass("java.lang.Object") : objectClass };
						_wl_cls_REMOVE_0 = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("remove", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					try {
						// The javax.ejb.Handle parameter type selects the second remove overload
						// for _wl_cls_REMOVE_1.
						Class[] wl_parameterTypes = new Class[] {
								handleClass == null ? handleClass = loadClass("javax.ejb.Handle") : handleClass };
						_wl_cls_REMOVE_1 = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("remove", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					try {
						// findSessionByPrimaryKey is declared with an Object key, unlike
						// findByPrimaryKey, so it reuses the cached Object class.
						Class[] wl_parameterTypes = new Class[] {
								objectClass == null ? objectClass = loadClass("java.lang.Object") : objectClass };
						_wl_cls_FINDSESSIONBYPRIMARYKEY = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("findSessionByPrimaryKey", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					try {
						Class[] wl_parameterTypes = new Class[0];
						_wl_cls_GETMANAGEDOBJECT = (stubClass == null ? stubClass = loadClass(
								"p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPBeanHomeImpl_ServiceStub")
								: stubClass).getMethod("getManagedObject", wl_parameterTypes);
					} catch (Exception ex) {
						throw new ExceptionInInitializerError(ex);
					}
					// Set only once every lookup has succeeded: a failed lookup leaves it false, so the
					// next construction tries again.
					initialized = true;
				}
			}
		} catch (Exception ex) {
			// Catches exceptions thrown outside the per-method tries. A NoClassDefFoundError from
			// loadClass is an Error, so neither these catches nor the inner ones intercept it.
			throw new ExceptionInInitializerError(ex);
		}
	}

	/*
	 * Externalizable interface
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		// Superclass state is written first and the delegate last; readExternal must read in this
		// same order, or the stream would be misread.
		super.writeExternal(out);
		// WLObjectOutput has its own object writer, used when the stream offers it; any other
		// ObjectOutput falls back to the standard writeObject.
		if (out instanceof WLObjectOutput)
			((WLObjectOutput) out).writeObjectWL(delegateObj);
		else
			out.writeObject(delegateObj);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Mirrors writeExternal: superclass state first, then the delegate, with the WebLogic
		// reader chosen on the same instanceof test.
		super.readExternal(in);
		if (in instanceof WLObjectInput)
			delegateObj = ((WLObjectInput) in).readObjectWL();
		else
			delegateObj = in.readObject();
	}

	/**
	 * Loads a class by name for the Method lookups in ensureInitialized.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an unchecked Error, so loadClass can
			// sit inside the conditional expressions in ensureInitialized.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
