/*
 * Stand-in for the .NET for Android runtime (mono.android.TypeManager), the host program that loads
 * the taldezo classes: it activates the managed peer of a Java instance, and knows a managed type
 * only from the assemblies of the start-up list, mono.MonoPackageManager_Resources.Assemblies.
 */
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager
{
	/** A managed peer: its type, constructor signature and arguments, and each handler call it received (handler, invoker, arguments). */
	public record Peer (String managedType, String signature, List<Object> args, List<List<Object>> calls) {}

	/** The peer of each activated instance, one per instance; a collected instance drops out. */
	public static final Map<Object, Peer> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	public static void Activate (String typeName, String sig, Object instance, Object[] args)
	{
		resolve (typeName);
		peers.putIfAbsent (instance, new Peer (typeName, sig, Arrays.asList (args), new ArrayList<> ()));
	}

	/** Refuses a type ("Namespace.Type, Assembly") whose assembly is not on the start-up list. */
	static void resolve (String typeName)
	{
		String assembly = typeName.substring (typeName.lastIndexOf (", ") + 2) + ".dll";
		if (!Arrays.asList (mono.MonoPackageManager_Resources.Assemblies).contains (assembly))
			throw new TypeNotPresentException (typeName, null);
	}
}
