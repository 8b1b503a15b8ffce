/*
 * Stand-in for the .NET for Android runtime (mono.android.IGCUserPeer), the host program that loads
 * the taldezo classes: a Java peer that keeps objects reachable for its managed peer.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
