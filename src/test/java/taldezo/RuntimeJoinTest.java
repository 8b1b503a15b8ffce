package taldezo;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import mono.MonoPackageManager_Resources;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.jupiter.api.Test;

/** How the .NET for Android runtime joins the wrappers: registration, activation, references, assemblies. */
class RuntimeJoinTest
{
	static final String DELEGATES = "Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.";

	/**
	 * A backtick and a count, as in "DelegatingCallback`1", is how a generic managed type is
	 * named.
	 */
	static final Map<Class<?>, String> MANAGED_TYPES = Map.of (
		DelegatingReceiveOfferingsCallback.class, DELEGATES + "DelegatingReceiveOfferingsCallback, Maui.RevenueCat",
		DelegatingReceiveCustomerInfoCallback.class, DELEGATES + "DelegatingReceiveCustomerInfoCallback, Maui.RevenueCat",
		DelegatingLogInCallback.class, DELEGATES + "DelegatingLogInCallback, Maui.RevenueCat",
		DelegatingMakePurchaseListener.class, DELEGATES + "DelegatingMakePurchaseListener, Maui.RevenueCat",
		DelegatingCallback_1.class, DELEGATES + "DelegatingCallback`1, Maui.RevenueCat");

	@Test
	void loadingAWrapperRegistersItsManagedTypeAndMethodTableAndItsBase () throws Exception
	{
		for (Map.Entry<Class<?>, String> wrapper : MANAGED_TYPES.entrySet ()) {
			// Class.forName initializes the class, so its registration has run before the lookup
			// below.
			Class<?> type = Class.forName (wrapper.getKey ().getName ());
			String methods = (String) type.getField ("__md_methods").get (null);
			assertEquals (new Runtime.Registration (wrapper.getValue (), methods), Runtime.registered.get (type));
		}
		// The base registers with an empty method table, so it binds no natives.
		assertEquals (new Runtime.Registration (DELEGATES + "DelegatingListenerBase`1, Maui.RevenueCat", ""),
			Runtime.registered.get (DelegatingListenerBase_1.class));
	}

	@Test
	void constructingActivatesOnePeerOfTheMostDerivedTypeOnly () throws Exception
	{
		for (Map.Entry<Class<?>, String> wrapper : MANAGED_TYPES.entrySet ()) {
			Object instance = wrapper.getKey ().getConstructor ().newInstance ();
			// A peer activated by the no-argument constructor has an empty signature, no arguments
			// and no calls yet.
			assertEquals (new TypeManager.Peer (wrapper.getValue (), "", List.of (), List.of ()), TypeManager.peers.get (instance));
		}
		for (Object subclass : javaSubclasses ())
			assertNull (TypeManager.peers.get (subclass), subclass.getClass ().getSuperclass ().getName ());
	}

	@Test
	void aPeerKeepsObjectsReachableUntilItsReferencesAreCleared () throws Exception
	{
		for (IGCUserPeer peer : javaSubclasses ()) {
			// Clearing first drops references left by earlier tests.
			peer.monodroidClearReferences ();
			Object obj = new Object ();
			WeakReference<Object> ref = new WeakReference<> (obj);
			peer.monodroidAddReference (obj);
			// Drops the local strong reference, so only the peer keeps the object alive.
			obj = null;
			collect (ref);
			assertNotNull (ref.get (), peer.getClass ().getSuperclass ().getName ());
			peer.monodroidClearReferences ();
			collect (ref);
			assertNull (ref.get (), peer.getClass ().getSuperclass ().getName ());
		}
	}

	@Test
	void aManagedTypeIsKnownOnlyFromTheAssembliesOfTheStartUpList ()
	{
		// Constructs once with the normal list, so the class is loaded and registered before the
		// list is swapped.
		new DelegatingLogInCallback ();
		String[] assemblies = MonoPackageManager_Resources.Assemblies;
		MonoPackageManager_Resources.Assemblies = new String[] { "Maui.RevenueCat.Android.dll" };
		try {
			// With only Maui.RevenueCat.Android.dll listed, resolving "…, Maui.RevenueCat" looks
			// for Maui.RevenueCat.dll and fails.
			assertThrows (TypeNotPresentException.class, DelegatingLogInCallback::new);
		} finally {
			// Restoring in finally keeps the swapped list from breaking later tests.
			MonoPackageManager_Resources.Assemblies = assemblies;
		}
	}

	/** An instance of a Java subclass of each wrapper and of their base. */
	static List<IGCUserPeer> javaSubclasses ()
	{
		return List.of (new DelegatingReceiveOfferingsCallback () {}, new DelegatingReceiveCustomerInfoCallback () {},
			new DelegatingLogInCallback () {}, new DelegatingMakePurchaseListener () {}, new DelegatingCallback_1 () {},
			new DelegatingListenerBase_1 () {});
	}

	static void collect (WeakReference<Object> ref) throws InterruptedException
	{
		// Gives up after 20 rounds of about 10 ms each; the caller's assertion then decides.
		for (int i = 0; i < 20 && ref.get () != null; i++) {
			System.gc ();
			Thread.sleep (10);
		}
	}
}
