/*
 * Receives the outcome of initialization: a success callback, or a failure callback carrying a
 * message and an integer error code.
 */
package app.sdk.init;

public interface InitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(String s, int error);
}
