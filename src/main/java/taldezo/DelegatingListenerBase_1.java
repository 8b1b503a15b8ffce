/*
 * Base peer for the delegating callbacks. It registers with the Mono runtime without any native
 * methods and holds Java references on behalf of the managed side.
 */
package taldezo;


public abstract class DelegatingListenerBase_1
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingListenerBase`1, Maui.RevenueCat", DelegatingListenerBase_1.class, __md_methods);
	}


	public DelegatingListenerBase_1 ()
	{
		super ();
		// Subclasses fail this check, so only a direct instance activates the base managed type
		// here.
		if (getClass () == DelegatingListenerBase_1.class) {
			mono.android.TypeManager.Activate ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingListenerBase`1, Maui.RevenueCat", "", this, new java.lang.Object[] {  });
		}
	}


	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
