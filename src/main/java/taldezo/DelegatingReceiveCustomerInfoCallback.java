/*
 * Relays customer-info lookups to managed code. Registration binds the native onError and
 * onReceived methods, and each Java callback hands its single argument straight to the matching
 * native method, without deciding anything on the Java side.
 */
package taldezo;


public class DelegatingReceiveCustomerInfoCallback
	extends taldezo.DelegatingListenerBase_1
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature in each entry must match the native declaration of the same name
		// below.
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Maui.RevenueCat.Android\n" +
			"n_onReceived:(Lcom/revenuecat/purchases/CustomerInfo;)V:GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Maui.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingReceiveCustomerInfoCallback, Maui.RevenueCat", DelegatingReceiveCustomerInfoCallback.class, __md_methods);
	}


	public DelegatingReceiveCustomerInfoCallback ()
	{
		super ();
		// Activation happens here only for exact instances; subclasses activate their own managed
		// type.
		if (getClass () == DelegatingReceiveCustomerInfoCallback.class) {
			mono.android.TypeManager.Activate ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingReceiveCustomerInfoCallback, Maui.RevenueCat", "", this, new java.lang.Object[] {  });
		}
	}

	public void onError (com.revenuecat.purchases.PurchasesError error)
	{
		n_onError (error);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError error);


	public void onReceived (com.revenuecat.purchases.CustomerInfo customerInfo)
	{
		n_onReceived (customerInfo);
	}

	private native void n_onReceived (com.revenuecat.purchases.CustomerInfo customerInfo);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing empties the list but keeps it; if nothing was ever added, the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
