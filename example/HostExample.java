/*
 * Example: does the part of the two hosts of the taldezo callbacks. As managed code does, it creates
 * one of each wrapper, and the runtime stand-in in stubs/ activates their peers; as RevenueCat's SDK
 * does, it calls each back with real RevenueCat objects built from the command line. As a billing
 * stand-in it answers unpaid: the customer has no active entitlement, and the purchase ends in
 * onError. Then it prints, for each wrapper, its managed type and each handler call its peer received.
 *
 * Arguments: app-user-id offering-id... product-id error-message
 */
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.VerificationResult;
import com.revenuecat.purchases.common.CustomerInfoFactory;
import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mono.android.TypeManager;
import org.json.JSONObject;
import taldezo.DelegatingCallback_1;
import taldezo.DelegatingLogInCallback;
import taldezo.DelegatingMakePurchaseListener;
import taldezo.DelegatingReceiveCustomerInfoCallback;
import taldezo.DelegatingReceiveOfferingsCallback;

public class HostExample
{
	public static void main (String[] args) throws Exception
	{
		String appUserId = args [0], productId = args [args.length - 2], message = args [args.length - 1];
		Map<String, Offering> all = new LinkedHashMap<> ();
		for (String id : Arrays.asList (args).subList (1, args.length - 2))
			all.put (id, new Offering (id, id, Map.of (), List.of ()));
		Offerings offerings = new Offerings (all.values ().iterator ().next (), all);
		String now = Instant.now ().toString ();
		JSONObject subscriber = new JSONObject ().put ("original_app_user_id", appUserId).put ("first_seen", now)
			.put ("subscriptions", new JSONObject ()).put ("non_subscriptions", new JSONObject ()).put ("entitlements", new JSONObject ());
		CustomerInfo customerInfo = CustomerInfoFactory.INSTANCE.buildCustomerInfo (
			new JSONObject ().put ("request_date", now).put ("subscriber", subscriber), null, VerificationResult.NOT_REQUESTED);
		PurchasesError error = new PurchasesError (PurchasesErrorCode.StoreProblemError, message);

		DelegatingReceiveOfferingsCallback offeringsCallback = new DelegatingReceiveOfferingsCallback ();
		offeringsCallback.onReceived (offerings);
		offeringsCallback.onError (error);
		DelegatingReceiveCustomerInfoCallback customerInfoCallback = new DelegatingReceiveCustomerInfoCallback ();
		customerInfoCallback.onReceived (customerInfo);
		customerInfoCallback.onError (error);
		// The user is new to the billing stand-in, so the log-in creates it.
		DelegatingLogInCallback logInCallback = new DelegatingLogInCallback ();
		logInCallback.onReceived (customerInfo, true);
		logInCallback.onError (error);
		DelegatingCallback_1 callback = new DelegatingCallback_1 ();
		callback.onReceived (customerInfo);
		// Unpaid: the purchase of the product fails in the store, and was not cancelled by the user.
		System.out.println ("purchase of " + productId + " by " + appUserId + ": unpaid");
		DelegatingMakePurchaseListener purchaseListener = new DelegatingMakePurchaseListener ();
		purchaseListener.onError (error, false);

		for (Object wrapper : List.of (offeringsCallback, customerInfoCallback, logInCallback, callback, purchaseListener)) {
			TypeManager.Peer peer = TypeManager.peers.get (wrapper);
			System.out.println (peer.managedType ());
			for (List<Object> call : peer.calls ())
				System.out.println ("  " + call);
		}
	}
}
