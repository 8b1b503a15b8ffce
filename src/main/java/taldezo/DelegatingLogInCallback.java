/*
 * Receives log-in results and forwards them to managed code. Registration binds two native
 * methods, onError and onReceived, and each call passes its arguments through unchanged, including
 * the created flag.
 */
package taldezo;


public class DelegatingLogInCallback
	extends taldezo.DelegatingListenerBase_1
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.LogInCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line names a native method, its JNI signature, the managed handler and the invoker
		// type; the trailing empty string only ends the concatenation.
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.ILogInCallbackInvoker, Maui.RevenueCat.Android\n" +
			"n_onReceived:(Lcom/revenuecat/purchases/CustomerInfo;Z)V:GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_ZHandler:Com.Revenuecat.Purchases.Interfaces.ILogInCallbackInvoker, Maui.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingLogInCallback, Maui.RevenueCat", DelegatingLogInCallback.class, __md_methods);
	}


	public DelegatingLogInCallback ()
	{
		super ();
		// The managed peer is activated only for exact instances of this class; a subclass
		// activates its own type.
		if (getClass () == DelegatingLogInCallback.class) {
			mono.android.TypeManager.Activate ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingLogInCallback, Maui.RevenueCat", "", this, new java.lang.Object[] {  });
		}
	}

	public void onError (com.revenuecat.purchases.PurchasesError error)
	{
		n_onError (error);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError error);


	public void onReceived (com.revenuecat.purchases.CustomerInfo customerInfo, boolean created)
	{
		n_onReceived (customerInfo, created);
	}

	private native void n_onReceived (com.revenuecat.purchases.CustomerInfo customerInfo, boolean created);

	/**
	 * This list and the two methods below override the base class ones, so references added
	 * through this object are kept here.
	 */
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
