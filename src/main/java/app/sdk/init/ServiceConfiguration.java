/*
 * Contract for a service setup: lists API classes, answers debug, cache and config-validity checks
 * for a ServiceContext, and runs an initialize hook that returns a boolean.
 */
package app.sdk.init;

public interface ServiceConfiguration {
    Class[] getApiClasses();

    boolean isDebugAllowed(ServiceContext serviceContext);

    boolean isCacheAllowed(ServiceContext serviceContext);

    boolean isValidConfig(ServiceContext serviceContext, String method, String data);

    boolean onInitialize(ServiceContext serviceContext);
}
