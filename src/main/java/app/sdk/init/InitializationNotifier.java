/*
 * Registers and removes initialization listeners, and broadcasts success or failure, with message
 * and code, to them.
 */
package app.sdk.init;

public interface InitializationNotifier {
    void addListener(InitializationListener initializationListener);

    void removeListener(InitializationListener initializationListener);

    void notifyComplete();

    void notifyFailed(String message, int error);
}
