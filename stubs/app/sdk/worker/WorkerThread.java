// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): its worker thread; no work is queued.
package app.sdk.worker;

public class WorkerThread {
    public static void cancel() { }
}
