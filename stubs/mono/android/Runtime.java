/*
 * Stand-in for the .NET for Android runtime (mono.android.Runtime), the host program that loads the
 * taldezo classes: it keeps each registered class under its managed type with its method table, and
 * binds each native that the table names (runtime.c), so that a call reaches the managed peer of
 * its instance with the line's handler and invoker.
 */
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime
{
	/** A registered class: its managed type ("Namespace.Type, Assembly") and its method table. */
	public record Registration (String managedType, String methods) {}

	public static final Map<Class<?>, Registration> registered = new ConcurrentHashMap<> ();

	/** The shapes of arguments that runtime.c binds, in its order. */
	private static final List<String> SHAPES = List.of ("(L)V", "(LZ)V", "(LL)V");

	static {
		try {
			System.load (java.nio.file.Path.of (Runtime.class.getResource ("/libmonoruntime.so").toURI ()).toString ());
		} catch (java.net.URISyntaxException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	/** Reads the table, a line a native (name:JNI signature:handler:invoker type, assembly), up to an empty line. */
	public static void register (String managedType, Class<?> type, String methods)
	{
		TypeManager.resolve (managedType);
		methods.lines ().takeWhile (line -> !line.isEmpty ()).forEach (line -> {
			String[] f = line.split (":", 4);
			TypeManager.resolve (f [3]);
			int shape = SHAPES.indexOf (f [1].replaceAll ("L[^;]+;", "L"));
			if (shape < 0)
				throw new UnsupportedOperationException (line);
			bind (type, f [0], f [1], shape);
		});
		registered.put (type, new Registration (managedType, methods));
	}

	private static native void bind (Class<?> type, String name, String signature, int shape);

	// Called by the bound natives from runtime.c, one method a shape.
	static void l (Object self, Object a) { call (self, a); }

	static void lz (Object self, Object a, boolean z) { call (self, a, z); }

	static void ll (Object self, Object a, Object b) { call (self, a, b); }

	/** Hands the handler and invoker of the calling native's line, and the arguments, to the peer of self. */
	private static void call (Object self, Object... args)
	{
		StackWalker.StackFrame frame = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.filter (StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		String method = frame.getMethodName () + ":" + frame.getDescriptor () + ":";
		String[] f = registered.get (frame.getDeclaringClass ()).methods ().lines ()
			.filter (line -> line.startsWith (method)).findFirst ().get ().split (":", 4);
		List<Object> call = new ArrayList<> (Arrays.asList (f [2], f [3]));
		call.addAll (Arrays.asList (args));
		TypeManager.peers.get (self).calls ().add (call);
	}
}
