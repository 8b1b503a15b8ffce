/*
 * Tests that each callback wrapper, called the way RevenueCat's SDK calls it, records on its
 * managed peer the handler name, the invoker type and the arguments, in call order. The peer is
 * found in TypeManager.peers by the wrapper instance. Each recorded call is compared as a list:
 * handler, "Namespace.Type, Assembly" of the invoker, then the arguments as passed. JUnit builds a
 * fresh instance for each test, so every test gets its own CustomerInfo.
 */
package taldezo;

import static org.junit.jupiter.api.Assertions.*;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.VerificationResult;
import com.revenuecat.purchases.common.CustomerInfoFactory;
import com.revenuecat.purchases.models.PurchaseState;
import com.revenuecat.purchases.models.PurchaseType;
import com.revenuecat.purchases.models.StoreTransaction;
import java.util.List;
import java.util.Map;
import mono.android.TypeManager;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** Each callback, called as RevenueCat's SDK calls it, reaches the managed peer of its instance. */
class DelegatingCallbacksTest
{
	static final String INVOKERS = "Com.Revenuecat.Purchases.Interfaces.";
	static final String ANDROID = ", Maui.RevenueCat.Android";
	/**
	 * The same error handler serves each callback whose onError takes only the error; the purchase
	 * listener's two-argument onError uses a different one.
	 */
	static final String ON_ERROR = "GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler";

	final PurchasesError error = new PurchasesError (PurchasesErrorCode.NetworkError, "offline");
	final CustomerInfo customerInfo;

	/**
	 * Builds a CustomerInfo from a minimal subscriber JSON with empty subscriptions,
	 * non-subscriptions and entitlements, passed with a null second argument and
	 * VerificationResult.NOT_REQUESTED.
	 */
	DelegatingCallbacksTest () throws Exception
	{
		JSONObject subscriber = new JSONObject ().put ("original_app_user_id", "alice").put ("first_seen", "2026-12-01T10:00:00Z")
			.put ("subscriptions", new JSONObject ()).put ("non_subscriptions", new JSONObject ()).put ("entitlements", new JSONObject ());
		customerInfo = CustomerInfoFactory.INSTANCE.buildCustomerInfo (
			new JSONObject ().put ("request_date", "2026-12-16T10:00:00Z").put ("subscriber", subscriber), null, VerificationResult.NOT_REQUESTED);
	}

	@Test
	void offeringsReachTheManagedPeer ()
	{
		Offering offering = new Offering ("default", "Default", Map.of (), List.of ());
		Offerings offerings = new Offerings (offering, Map.of ("default", offering));
		DelegatingReceiveOfferingsCallback callback = new DelegatingReceiveOfferingsCallback ();
		callback.onReceived (offerings);
		callback.onError (error);
		// The invoker string is, for example,
		// "Com.Revenuecat.Purchases.Interfaces.IReceiveOfferingsCallbackInvoker,
		// Maui.RevenueCat.Android".
		String invoker = INVOKERS + "IReceiveOfferingsCallbackInvoker" + ANDROID;
		// List equality also checks order, so onReceived must be recorded before onError.
		assertEquals (List.of (
			List.of ("GetOnReceived_Lcom_revenuecat_purchases_Offerings_Handler", invoker, offerings),
			List.of (ON_ERROR, invoker, error)), calls (callback));
	}

	@Test
	void customerInfoReachesTheManagedPeer ()
	{
		DelegatingReceiveCustomerInfoCallback callback = new DelegatingReceiveCustomerInfoCallback ();
		callback.onReceived (customerInfo);
		callback.onError (error);
		String invoker = INVOKERS + "IReceiveCustomerInfoCallbackInvoker" + ANDROID;
		assertEquals (List.of (
			List.of ("GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_Handler", invoker, customerInfo),
			List.of (ON_ERROR, invoker, error)), calls (callback));
	}

	@Test
	void aLogInResultReachesTheManagedPeerWithItsFlag ()
	{
		DelegatingLogInCallback callback = new DelegatingLogInCallback ();
		// Both flag values are recorded in order; the Z in the handler name stands for the JNI
		// boolean parameter.
		callback.onReceived (customerInfo, true);
		callback.onReceived (customerInfo, false);
		callback.onError (error);
		String invoker = INVOKERS + "ILogInCallbackInvoker" + ANDROID;
		assertEquals (List.of (
			List.of ("GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_ZHandler", invoker, customerInfo, true),
			List.of ("GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_ZHandler", invoker, customerInfo, false),
			List.of (ON_ERROR, invoker, error)), calls (callback));
	}

	@Test
	void aPurchaseResultReachesTheManagedPeerThroughTheInvokerOfItsInterface ()
	{
		StoreTransaction transaction = new StoreTransaction ("GPA.1", List.of ("pro_monthly"), ProductType.SUBS, 1765879200000L, "token",
			PurchaseState.PURCHASED, true, "signature", new JSONObject (), (PresentedOfferingContext) null, "alice", PurchaseType.GOOGLE_PURCHASE,
			null, null, null);
		DelegatingMakePurchaseListener listener = new DelegatingMakePurchaseListener ();
		listener.onCompleted (transaction, customerInfo);
		listener.onError (error, true);
		// The listener's two methods go through different invokers, IPurchaseCallbackInvoker for
		// completion and IPurchaseErrorCallbackInvoker for the error.
		assertEquals (List.of (
			List.of ("GetOnCompleted_Lcom_revenuecat_purchases_models_StoreTransaction_Lcom_revenuecat_purchases_CustomerInfo_Handler",
				INVOKERS + "IPurchaseCallbackInvoker" + ANDROID, transaction, customerInfo),
			List.of ("GetOnError_Lcom_revenuecat_purchases_PurchasesError_ZHandler",
				INVOKERS + "IPurchaseErrorCallbackInvoker" + ANDROID, error, true)), calls (listener));
	}

	@Test
	void aGenericResultReachesTheManagedPeer ()
	{
		DelegatingCallback_1 callback = new DelegatingCallback_1 ();
		// The generic callback's handler takes java.lang.Object, so a CustomerInfo argument is
		// recorded unchanged.
		callback.onReceived (customerInfo);
		assertEquals (List.of (List.of ("GetOnReceived_Ljava_lang_Object_Handler", INVOKERS + "ICallbackInvoker" + ANDROID, customerInfo)),
			calls (callback));
	}

	/**
	 * Throws NullPointerException if the wrapper has no activated peer, since peers.get returns
	 * null.
	 */
	static List<List<Object>> calls (Object wrapper)
	{
		return TypeManager.peers.get (wrapper).calls ();
	}
}
