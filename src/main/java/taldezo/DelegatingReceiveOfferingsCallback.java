/*
 * Relays offerings results to managed code. The static initializer binds the native onError and
 * onReceived methods to the managed type, the constructor activates that type, and each callback
 * forwards its argument unchanged.
 */
package taldezo;


public class DelegatingReceiveOfferingsCallback
	extends taldezo.DelegatingListenerBase_1
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveOfferingsCallbackInvoker, Maui.RevenueCat.Android\n" +
			"n_onReceived:(Lcom/revenuecat/purchases/Offerings;)V:GetOnReceived_Lcom_revenuecat_purchases_Offerings_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveOfferingsCallbackInvoker, Maui.RevenueCat.Android\n" +
			"";
		// Registration runs once, when the class is initialized, before any callback on an
		// instance can reach the native methods.
		mono.android.Runtime.register ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingReceiveOfferingsCallback, Maui.RevenueCat", DelegatingReceiveOfferingsCallback.class, __md_methods);
	}


	public DelegatingReceiveOfferingsCallback ()
	{
		super ();
		// Activation happens here only for exact instances; subclasses activate their own managed
		// type.
		if (getClass () == DelegatingReceiveOfferingsCallback.class) {
			mono.android.TypeManager.Activate ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingReceiveOfferingsCallback, Maui.RevenueCat", "", this, new java.lang.Object[] {  });
		}
	}

	public void onError (com.revenuecat.purchases.PurchasesError error)
	{
		n_onError (error);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError error);


	public void onReceived (com.revenuecat.purchases.Offerings offerings)
	{
		n_onReceived (offerings);
	}

	private native void n_onReceived (com.revenuecat.purchases.Offerings offerings);

	private java.util.ArrayList refList;
	/**
	 * The same object may be added more than once, and each add is a separate entry until the next
	 * clear.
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
