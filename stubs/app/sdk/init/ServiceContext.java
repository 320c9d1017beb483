// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): the context the service configuration is asked with.
package app.sdk.init;

public class ServiceContext {
}
