/*
 * Passes each result from a single-method callback to managed code. The static initializer
 * registers the one native method with the Mono runtime, the constructor activates the managed
 * peer, and onReceived forwards its argument unchanged.
 */
package taldezo;


public class DelegatingCallback_1
	extends taldezo.DelegatingListenerBase_1
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.Callback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceived:(Ljava/lang/Object;)V:GetOnReceived_Ljava_lang_Object_Handler:Com.Revenuecat.Purchases.Interfaces.ICallbackInvoker, Maui.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingCallback`1, Maui.RevenueCat", DelegatingCallback_1.class, __md_methods);
	}


	public DelegatingCallback_1 ()
	{
		super ();
		// Activation runs only when this exact class is built, so a subclass constructor can
		// activate its own managed type instead.
		if (getClass () == DelegatingCallback_1.class) {
			mono.android.TypeManager.Activate ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingCallback`1, Maui.RevenueCat", "", this, new java.lang.Object[] {  });
		}
	}

	public void onReceived (java.lang.Object result)
	{
		n_onReceived (result);
	}

	private native void n_onReceived (java.lang.Object result);

	private java.util.ArrayList refList;
	/**
	 * The list is created on the first add, and duplicates are kept.
	 */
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
