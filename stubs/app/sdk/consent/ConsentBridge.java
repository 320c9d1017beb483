// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): the consent store.
package app.sdk.consent;

public class ConsentBridge {
    public static Boolean consent;

    public static void updateConsent(Boolean value) { consent = value; }

    public static void stopAll() { }
}
