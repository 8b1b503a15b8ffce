/*
 * Handles the outcome of a purchase for managed code, with one object serving as both the success
 * and the error callback and registering one native method from each interface. onCompleted passes
 * the transaction and the customer info together. onError passes the error with the user-cancelled
 * flag, so managed code can tell a cancel from a failure.
 */
package taldezo;


public class DelegatingMakePurchaseListener
	extends taldezo.DelegatingListenerBase_1
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.PurchaseCallback,
		com.revenuecat.purchases.interfaces.PurchaseErrorCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// The two entries point at different invoker types because the methods come from two
		// separate interfaces.
		__md_methods = 
			"n_onCompleted:(Lcom/revenuecat/purchases/models/StoreTransaction;Lcom/revenuecat/purchases/CustomerInfo;)V:GetOnCompleted_Lcom_revenuecat_purchases_models_StoreTransaction_Lcom_revenuecat_purchases_CustomerInfo_Handler:Com.Revenuecat.Purchases.Interfaces.IPurchaseCallbackInvoker, Maui.RevenueCat.Android\n" +
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;Z)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_ZHandler:Com.Revenuecat.Purchases.Interfaces.IPurchaseErrorCallbackInvoker, Maui.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingMakePurchaseListener, Maui.RevenueCat", DelegatingMakePurchaseListener.class, __md_methods);
	}


	public DelegatingMakePurchaseListener ()
	{
		super ();
		// Only an exact instance of this class activates this managed type.
		if (getClass () == DelegatingMakePurchaseListener.class) {
			mono.android.TypeManager.Activate ("Maui.RevenueCat.InAppBilling.Platforms.Android.Delegates.DelegatingMakePurchaseListener, Maui.RevenueCat", "", this, new java.lang.Object[] {  });
		}
	}

	public void onCompleted (com.revenuecat.purchases.models.StoreTransaction storeTransaction, com.revenuecat.purchases.CustomerInfo customerInfo)
	{
		n_onCompleted (storeTransaction, customerInfo);
	}

	private native void n_onCompleted (com.revenuecat.purchases.models.StoreTransaction storeTransaction, com.revenuecat.purchases.CustomerInfo customerInfo);


	public void onError (com.revenuecat.purchases.PurchasesError error, boolean userCancelled)
	{
		n_onError (error, userCancelled);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError error, boolean userCancelled);

	private java.util.ArrayList refList;
	/**
	 * Each added object stays strongly reachable until the managed side clears the list. The list
	 * is created on first use and is kept, empty, after a clear.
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
