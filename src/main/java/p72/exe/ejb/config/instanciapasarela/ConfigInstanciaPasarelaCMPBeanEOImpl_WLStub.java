/*
 * Client-side remote proxy for a container-managed entity that exposes an instanciaPasarela
 * string, a configuration XML string and the standard EJB object operations. Each business or EJB
 * call asks the inherited remote reference for a Request tagged with a reflective Method and its
 * slot number, writes any argument into that request, calls sendReceive, and reads the result from
 * the returned stream. The Method fields and the shared methods array are filled once by
 * ensureInitialized, which each constructor runs, so the slot number passed in every call must
 * match the array position. Failures are mapped onto the exceptions the interface declares: I/O
 * errors while writing become MarshalException, I/O errors while reading become
 * UnmarshalException, and a shared catch-all rethrows or wraps everything else.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

public class ConfigInstanciaPasarelaCMPBeanEOImpl_WLStub extends Stub implements ConfigInstanciaPasarelaCMP, EJBObject, Remote, Externalizable
{
	/**
	 * Each Method field stays null until ensureInitialized resolves it, so calls that read these
	 * fields depend on a constructor having run first.
	 */
	private static Method isIdenticalMethod;
	private static Method getPrimaryKeyMethod;
	private static Method getConfigXMLMethod;
	private static Method getInstanciaPasarelaMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method removeMethod;
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;
	private static Method setInstanciaPasarelaMethod;
	
	/**
	 * Built during class initialization, when every Method field is still null, so all eleven
	 * slots hold null until ensureInitialized overwrites them. Each index is the number sent with
	 * the matching request, e.g. slot 3 is getInstanciaPasarela and every call to it passes 3.
	 */
	private static Method[] methods = {isIdenticalMethod,
			getPrimaryKeyMethod, getConfigXMLMethod,
			getInstanciaPasarelaMethod, getEJBHomeMethod, getHandleMethod,
			getEJBContextMethod, removeMethod, setEJBContextMethod,
			setEJBHomeMethod, setInstanciaPasarelaMethod};
	
	/**
	 * Guards the one-time resolution in ensureInitialized; it is shared by all instances because
	 * the state it protects is static.
	 */
	private static volatile Object lock = new Object();
	
	/**
	 * The fast path reads this without the lock; because it is volatile, a thread that sees true
	 * also sees the Method fields written before it was set.
	 */
	private static volatile boolean initialized;
	private static final boolean verbose_methods = false;
	/**
	 * Reported by get_weblogic_template_version.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	
	// Resolves the remote interface methods once; the array index is the
	// method number sent with each request.
	private static void ensureInitialized()
	{
		// After the first successful run, callers skip the lock entirely.
		if (initialized)
			return;
		try
		{
			synchronized(lock)
			{
				// Checked again because another thread may have finished initialization while this
				// one was waiting for the lock.
				if (initialized)
					return;
				// The lookups run under the lock and the flag is set only after the last one, so
				// no caller returns early while a method is still unresolved.
				if (ejbObjectClass == null)
					ejbObjectClass = loadClass("javax.ejb.EJBObject");
				// getMethod needs the exact parameter types, so isIdentical is looked up with
				// EJBObject as its single argument type.
				isIdenticalMethod = ejbObjectClass.getMethod("isIdentical", new Class[]
				{ejbObjectClass});
				methods[0] = isIdenticalMethod;
				if (ejbObjectClass == null)
					ejbObjectClass = loadClass("javax.ejb.EJBObject");
				getPrimaryKeyMethod = ejbObjectClass.getMethod("getPrimaryKey",
						new Class[]
				{});
				methods[1] = getPrimaryKeyMethod;
				if (baseConfigCMPClass == null)
					baseConfigCMPClass = loadClass("p72.exe.ejb.config.BaseConfigCMP");
				getConfigXMLMethod = baseConfigCMPClass.getMethod("getConfigXML",
						new Class[]
				{});
				methods[2] = getConfigXMLMethod;
				if (configInstanciaPasarelaCMPClass == null)
					configInstanciaPasarelaCMPClass = loadClass("p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMP");
				getInstanciaPasarelaMethod = configInstanciaPasarelaCMPClass
						.getMethod("getInstanciaPasarela", new Class[]
				{});
				methods[3] = getInstanciaPasarelaMethod;
				if (ejbObjectClass == null)
					ejbObjectClass = loadClass("javax.ejb.EJBObject");
				getEJBHomeMethod = ejbObjectClass.getMethod("getEJBHome", new Class[]
				{});
				methods[4] = getEJBHomeMethod;
				if (ejbObjectClass == null)
					ejbObjectClass = loadClass("javax.ejb.EJBObject");
				getHandleMethod = ejbObjectClass.getMethod("getHandle", new Class[]
				{});
				methods[5] = getHandleMethod;
				if (weblogicEJBObjectClass == null)
					weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject");
				getEJBContextMethod = weblogicEJBObjectClass.getMethod(
						"getEJBContext", new Class[]
				{});
				methods[6] = getEJBContextMethod;
				if (ejbObjectClass == null)
					ejbObjectClass = loadClass("javax.ejb.EJBObject");
				removeMethod = ejbObjectClass.getMethod("remove", new Class[]
				{});
				methods[7] = removeMethod;
				if (weblogicEJBObjectClass == null)
					weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject");
				// The parameter type is loaded inline and cached in ejbContextClass, so later
				// marshalling in setEJBContext reuses the same Class.
				setEJBContextMethod = weblogicEJBObjectClass
						.getMethod(
								"setEJBContext",
								new Class[]
						{(ejbContextClass == null ? (ejbContextClass = loadClass("javax.ejb.EJBContext"))
								: ejbContextClass)});
				methods[8] = setEJBContextMethod;
				if (weblogicEJBObjectClass == null)
					weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject");
				setEJBHomeMethod = weblogicEJBObjectClass.getMethod("setEJBHome",
						new Class[]
				{(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
						: ejbHomeClass)});
				methods[9] = setEJBHomeMethod;
				if (configInstanciaPasarelaCMPClass == null)
					configInstanciaPasarelaCMPClass = loadClass("p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMP");
				setInstanciaPasarelaMethod = configInstanciaPasarelaCMPClass
						.getMethod("setInstanciaPasarela", new Class[]
				{(stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass)});
				methods[10] = setInstanciaPasarelaMethod;
				initialized = true;
			}
		}
		catch (NoSuchMethodException e)
		{
			// A missing interface method is turned into an unchecked error, so constructors need
			// not declare it; initialized stays false and the next call starts the lookups again.
			throw new NoSuchMethodError(e.toString());
		}
	}
	
	protected final int get_weblogic_template_version()
	{
		return WEBLOGIC_TEMPLATE_VERSION;
	}
	
	/**
	 * Returns the shared static array itself, so a change made by the caller is seen by every stub
	 * of this class.
	 */
	public Method[] get_weblogic_methods()
	{
		ensureInitialized();
		return methods;
	}
	
	/**
	 * Externalizable requires a public no-argument constructor; no remote reference is passed
	 * here.
	 */
	public ConfigInstanciaPasarelaCMPBeanEOImpl_WLStub()
	{
		ensureInitialized();
	}
	
	public ConfigInstanciaPasarelaCMPBeanEOImpl_WLStub(
			RemoteObjectReference reference)
			throws RemoteException
	{
		// The superclass stores the reference first, then the method table is ensured before any
		// call can use it.
		super(reference);
		ensureInitialized();
	}
	
	/**
	 * Sends the other EJB object to the server and returns the server's answer; no comparison
	 * happens locally.
	 */
	public boolean isIdentical(javax.ejb.EJBObject object)
			throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				// The Request returned here also serves as the argument output stream, which is
				// why it is cast to WRMIOutputStream below.
				request = super.ror.getRequest(isIdenticalMethod, 0);
				try
				{
					((WRMIOutputStream) request).writeObject(object,
							(ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
									: ejbObjectClass));
				}
				catch (RemoteException e)
				{
					// Remote exceptions pass through unchanged; only other I/O failures are
					// wrapped as MarshalException.
					throw e;
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments",
							e);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			// Sends the request and returns the stream that holds the reply.
			WRMIInputStream stream = request.sendReceive();
			try
			{
				// The result travels as a primitive boolean, so no class lookup is needed to read
				// it.
				return stream.readBoolean();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
		}
		catch (Throwable e)
		{
			// Order matters: errors and runtime exceptions leave untouched, then java.rmi remote
			// exceptions, then WebLogic ones are converted, and only what remains gets wrapped.
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			// WebLogic remote exceptions are converted to java.rmi ones
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			// Anything reaching here is a checked exception the interface does not declare, so it
			// is wrapped to satisfy the throws clause.
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * Takes no arguments, so nothing is written between getRequest and sendReceive.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror
						.getRequest(getPrimaryKeyMethod, 1);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			WRMIInputStream stream = request.sendReceive();
			try
			{
				// The key is read with Object as its declared type, so its actual class must be
				// loadable on this side or a ClassNotFoundException follows.
				return stream
						.readObject((objectClass == null ? (objectClass = loadClass("java.lang.Object"))
								: objectClass));
			}
			catch (IOException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				// A reply whose class cannot be loaded is reported the same way as a broken
				// stream.
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * Reads the reply with readString rather than readObject, so no class lookup is needed.
	 */
	public String getConfigXML() throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror
						.getRequest(getConfigXMLMethod, 2);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * Same request shape as getConfigXML, but it uses slot 3 and its own Method.
	 */
	public String getInstanciaPasarela() throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror
						.getRequest(getInstanciaPasarelaMethod, 3);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * The home is read with EJBHome as its declared type and cast to EJBHome.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror.getRequest(
						getEJBHomeMethod, 4);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			WRMIInputStream stream = request.sendReceive();
			try
			{
				return (EJBHome) stream
						.readObject((ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
								: ejbHomeClass));
			}
			catch (IOException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * The handle comes back as a serialized object read with Handle as its declared type.
	 */
	public Handle getHandle() throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror.getRequest(
						getHandleMethod, 5);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			WRMIInputStream stream = request.sendReceive();
			try
			{
				return (Handle) stream
						.readObject((handleClass == null ? (handleClass = loadClass("javax.ejb.Handle"))
								: handleClass));
			}
			catch (IOException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * The reply is read with the WebLogic EJBContext type, matching this method's return type.
	 */
	public EJBContext getEJBContext() throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror.getRequest(
						getEJBContextMethod, 6);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			WRMIInputStream stream = request.sendReceive();
			try
			{
				return (EJBContext) stream
						.readObject((weblogicEJBContextClass == null ? (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext"))
								: weblogicEJBContextClass));
			}
			catch (IOException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException("Unmarshalling return",
						e);
			}
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * The reply stream is not read because remove returns nothing; sendReceive still waits for the
	 * server's outcome so that failures surface here.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror.getRequest(
						removeMethod, 7);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			request.sendReceive();
			return;
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			// RemoveException is declared by remove, so it is passed through before the WebLogic
			// remote conversion and the final wrapping.
			if ((e instanceof RemoveException))
				throw ((RemoveException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * Writes the context using javax.ejb.EJBContext as its declared type, the parameter type
	 * resolved for slot 8.
	 */
	public void setEJBContext(javax.ejb.EJBContext context)
			throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror.getRequest(
						setEJBContextMethod, 8);
				try
				{
					((WRMIOutputStream) request).writeObject(context,
									(ejbContextClass == null ? (ejbContextClass = loadClass("javax.ejb.EJBContext"))
											: ejbContextClass));
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments",
							e);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			// The reply carries no value; only an exception from the server changes the outcome.
			request.sendReceive();
			return;
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * The home argument is marshalled with EJBHome as its declared type before the request is
	 * sent.
	 */
	public void setEJBHome(javax.ejb.EJBHome home)
			throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror.getRequest(
						setEJBHomeMethod, 9);
				try
				{
					((WRMIOutputStream) request).writeObject(home,
									(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
											: ejbHomeClass));
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments",
							e);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			request.sendReceive();
			return;
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * The string argument is written with writeString, the counterpart of the readString used by
	 * getInstanciaPasarela.
	 */
	public void setInstanciaPasarela(String instanciaPasarela)
			throws java.rmi.RemoteException
	{
		try
		{
			Request request;
			try
			{
				request = super.ror.getRequest(
						setInstanciaPasarelaMethod, 10);
				try
				{
					((WRMIOutputStream) request).writeString(instanciaPasarela);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e)
				{
					throw new MarshalException("error marshalling arguments",
							e);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}
			request.sendReceive();
			return;
		}
		catch (Throwable e)
		{
			if ((e instanceof Error))
				throw ((Error) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof java.rmi.RemoteException))
				throw ((java.rmi.RemoteException) e);
			if ((e instanceof RemoteException))
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e));
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
	
	/**
	 * Resolves a class by name for the lazy Class caches, turning ClassNotFoundException into an
	 * unchecked NoClassDefFoundError so it can be called inside expressions and field lookups.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}
	
	/**
	 * These Class caches start null and are filled the first time a lookup or a marshalling call
	 * needs them; apart from the lookups in ensureInitialized they are set without the lock, and a
	 * repeated fill loads the same class again.
	 */
	static Class ejbObjectClass;
	static Class baseConfigCMPClass;
	static Class configInstanciaPasarelaCMPClass;
	static Class weblogicEJBObjectClass;
	static Class ejbContextClass;
	static Class ejbHomeClass;
	static Class stringClass;
	static Class objectClass;
	static Class handleClass;
	static Class weblogicEJBContextClass;
}
