/*
 * Exposes Play Asset Delivery's AssetPackManager through the AssetPackController interface as a
 * single shared instance, and turns its Task results and state updates into calls on
 * download-status, status-query and mobile-data callbacks. Each callback call is posted through a
 * Handler to a Looper, which is either taken from the calling thread or passed along explicitly.
 * downloadAssetPack first queries each pack's state, and packs that are neither finished nor
 * failing are handed to fetchPack. fetchPack keeps one shared DownloadStatusListener and a set of
 * pending pack names, both changed only while holding the instance lock. That listener drops packs
 * as they reach a final state and unregisters itself once none remain; the other methods forward
 * straight to the manager.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.google.android.play.core.tasks.Task;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class AssetPackManagerWrapper implements AssetPackController {
   /**
    * Assigned only by getInstance. It is also the monitor that fetchPack and
    * DownloadStatusListener lock to keep listener and pendingPacks consistent.
    */
   private static AssetPackManagerWrapper instance;
   /**
    * The shared DownloadStatusListener, typed as Object. It is null until the first fetchPack and
    * becomes null again after the last pending pack reaches a final state, so the next fetchPack
    * registers a fresh one.
    */
   private Object listener;
   private AssetPackManager assetPackManager;
   /**
    * Names passed to fetchPack that have not yet reported status 4, 5 or 0. It is read and written
    * only while holding the instance lock.
    */
   private HashSet<String> pendingPacks;

   private AssetPackManagerWrapper(Context context) {
      // getInstance constructs only while instance is still null, so this check stops any other
      // path from making a second manager.
      if (instance != null) {
         throw new RuntimeException("AssetPackManagerWrapper should be created only once. Use getInstance() instead.");
      }
      this.assetPackManager = AssetPackManagerFactory.getInstance(context);
      this.pendingPacks = new HashSet<>();
   }

   /**
    * Returns null until getInstance has run once. The nested listeners lock on this value, so they
    * rely on it being the same object as the wrapper.
    */
   public static AssetPackManagerWrapper peekInstance() {
      return instance;
   }

   /**
    * The context is used only on the first call, to build the manager. Later calls ignore their
    * argument and return the existing instance.
    */
   public static AssetPackController getInstance(Context context) {
      if (instance == null) {
         instance = new AssetPackManagerWrapper(context);
      }
      return instance;
   }

   /**
    * Static accessors like this one let the nested classes reach the private fields of the
    * wrapper.
    */
   public static HashSet<String> getPendingPacks(AssetPackManagerWrapper wrapper) {
      return wrapper.pendingPacks;
   }

   public static void startFetch(AssetPackManagerWrapper wrapper, String packName, IAssetPackManagerDownloadStatusCallback callback, Looper looper) {
      wrapper.fetchPack(packName, callback, looper);
   }

   // Registers one shared listener for all pending downloads and starts fetching the pack.
   private void fetchPack(String packName, IAssetPackManagerDownloadStatusCallback callback, Looper looper) {
      // Because the class is a singleton, this is the same monitor that onPackStateChanged takes
      // before removing a pack. A removal therefore cannot interleave with this registration and
      // add.
      synchronized (instance) {
         Object currentListener = this.listener;
         // Only the first fetch since the last clear creates and registers a listener, bound to
         // that caller's looper. Later fetches add their callback to it, so every callback hears
         // about every pack, on the first caller's looper.
         if (currentListener == null) {
            DownloadStatusListener newListener = new DownloadStatusListener(callback, looper);
            this.assetPackManager.registerListener(newListener);
            this.listener = newListener;
         } else {
            ((DownloadStatusListener) currentListener).addCallback(callback);
         }
         // The pack is marked pending before the fetch is requested. A listener removing it must
         // first wait for this lock, so it cannot run ahead of the add.
         this.pendingPacks.add(packName);
         // The returned Task is not observed; progress for this pack arrives only through the
         // registered listener.
         this.assetPackManager.fetch(Collections.singletonList(packName));
      }
   }

   public static Object getListener(AssetPackManagerWrapper wrapper) {
      return wrapper.listener;
   }

   public static Object clearListener(AssetPackManagerWrapper wrapper) {
      wrapper.listener = null;
      return null;
   }

   @Override
   public final Object registerDownloadStatusListener(IAssetPackManagerDownloadStatusCallback callback) {
      // Creates a listener separate from the shared one, bound to the calling thread's looper. The
      // object is returned as an opaque handle for unregisterDownloadStatusListener.
      DownloadStatusListener newListener = new DownloadStatusListener(callback);
      this.assetPackManager.registerListener(newListener);
      return newListener;
   }

   @Override
   public final String getAssetPackPath(String packName) {
      // getPackLocation may return null for a pack it has no location for. That case is mapped to
      // an empty string instead of a null path.
      AssetPackLocation location = this.assetPackManager.getPackLocation(packName);
      if (location == null) {
         return "";
      }
      return location.assetsPath();
   }

   @Override
   public final void requestToUseMobileData(Activity activity, IAssetPackManagerMobileDataConfirmationCallback callback) {
      // The dialog's result reaches the callback through MobileDataConfirmListener, which posts it
      // to the looper of the thread calling this method.
      this.assetPackManager.showCellularDataConfirmation(activity).addOnSuccessListener(new MobileDataConfirmListener(callback));
   }

   @Override
   public final void unregisterDownloadStatusListener(Object statusListener) {
      // Handles that are not DownloadStatusListener instances, including null, are ignored without
      // touching the manager. onPackStateChanged relies on this when the shared listener is
      // already null.
      if (!(statusListener instanceof DownloadStatusListener)) {
         return;
      }
      this.assetPackManager.unregisterListener((DownloadStatusListener) statusListener);
   }

   @Override
   public final void cancelAssetPackDownload(String[] packNames) {
      this.assetPackManager.cancel(Arrays.asList(packNames));
   }

   @Override
   public final void downloadAssetPack(String[] packNames, IAssetPackManagerDownloadStatusCallback callback) {
      // Issues one state query per name, each with its own listener. For names a and b that means
      // two queries, and a failure in one is reported under that pack's name only.
      for (String packName : packNames) {
         this.assetPackManager.getPackStates(Collections.singletonList(packName)).addOnCompleteListener(new PackDownloadListener(callback, packName));
      }
   }

   @Override
   public final void getAssetPackState(String[] packNames, IAssetPackManagerStatusQueryCallback callback) {
      // A single query covers all the names. The array is kept so that a failed query can still be
      // reported per pack.
      this.assetPackManager.getPackStates(Arrays.asList(packNames)).addOnCompleteListener(new StatusQueryListener(callback, packNames));
   }

   @Override
   public final void removeAssetPack(String packName) {
      this.assetPackManager.removePack(packName);
   }

   /**
    * Relays manager state updates to a set of callbacks on one looper. It is an inner class, so
    * AssetPackManagerWrapper.this is the wrapper that created it. Listeners from
    * registerDownloadStatusListener also run the pending-pack cleanup below.
    */
   public final class DownloadStatusListener implements AssetPackStateUpdateListener {
      /**
       * Guarded by this listener's own monitor. Because it is a HashSet, a callback added twice
       * receives each update only once.
       */
      private HashSet<IAssetPackManagerDownloadStatusCallback> callbacks;
      private Looper looper;

      public DownloadStatusListener(IAssetPackManagerDownloadStatusCallback callback) {
         // Binds to the looper of the thread creating the listener.
         this(callback, Looper.myLooper());
      }

      public DownloadStatusListener(IAssetPackManagerDownloadStatusCallback callback, Looper looper) {
         this.callbacks = new HashSet<>();
         this.callbacks.add(callback);
         this.looper = looper;
      }

      @SuppressWarnings("unchecked")
      private Set<IAssetPackManagerDownloadStatusCallback> copyCallbacks(HashSet<IAssetPackManagerDownloadStatusCallback> source) {
         // Makes a shallow copy, so a posted update keeps iterating the callbacks that existed at
         // post time even if addCallback runs later.
         return (Set<IAssetPackManagerDownloadStatusCallback>) source.clone();
      }

      /**
       * The callback set is read and copied while synchronized on this listener, like addCallback,
       * so it cannot change meanwhile.
       */
      private void onPackStateChanged(AssetPackState state) {
         // Completed, failed or unknown: the pack is no longer pending
         if (state.status() == 4 || state.status() == 5 || state.status() == 0) {
            // Status 4, 5 or 0 removes the pack, and an emptied set unregisters and clears the
            // shared listener. If the set was already empty, for example with a pack fetchPack
            // never added, getListener can be null, and the unregister call ignores it.
            synchronized (AssetPackManagerWrapper.peekInstance()) {
               AssetPackManagerWrapper.getPendingPacks(AssetPackManagerWrapper.this).remove(state.name());
               if (AssetPackManagerWrapper.getPendingPacks(AssetPackManagerWrapper.this).isEmpty()) {
                  AssetPackManagerWrapper wrapper = AssetPackManagerWrapper.this;
                  wrapper.unregisterDownloadStatusListener(AssetPackManagerWrapper.getListener(wrapper));
                  AssetPackManagerWrapper.clearListener(AssetPackManagerWrapper.this);
               }
            }
         }

         // This update is still delivered to the callbacks even when the listener was just
         // unregistered above.
         Set<IAssetPackManagerDownloadStatusCallback> snapshot;
         // Uses the same monitor as addCallback, so the copy never sees a half-finished add.
         synchronized (this) {
            if (this.callbacks.size() == 0) {
               return;
            }
            snapshot = copyCallbacks(this.callbacks);
         }

         // Every update gets a new Handler on the same looper, so updates run in the order they
         // were posted.
         new Handler(this.looper).post(new StatusUpdateRunnable(snapshot, state.name(), state.status(), state.totalBytesToDownload(), state.bytesDownloaded(), state.transferProgressPercentage(), state.errorCode()));
      }

      /**
       * A callback added here takes effect from the next update's snapshot onward.
       */
      public final void addCallback(IAssetPackManagerDownloadStatusCallback callback) {
         synchronized(this) {
            this.callbacks.add(callback);
         }
      }

      /**
       * The manager calls this for pack updates without any name filter here, so packs fetched by
       * other callers pass through too.
       */
      public final void onStateUpdate(AssetPackState state) {
         this.onPackStateChanged(state);
      }
   }

   /**
    * Handles the one-pack state query from downloadAssetPack. Finished or failing states are
    * reported once, directly; any other state starts a real fetch through the singleton.
    */
   public static final class PackDownloadListener implements OnCompleteListener {
      private IAssetPackManagerDownloadStatusCallback callback;
      private Looper looper;
      private String packName;

      public PackDownloadListener(IAssetPackManagerDownloadStatusCallback callback, String packName) {
         this.callback = callback;
         // Captured on the thread calling downloadAssetPack. It is later passed to startFetch, so
         // a newly created shared listener posts to this looper too.
         this.looper = Looper.myLooper();
         this.packName = packName;
      }

      private void postStatus(String name, int status, int errorCode, long totalBytes) {
         // Downloaded bytes equal the total only for status 4. A completed pack of 1000 bytes
         // reports 1000 of 1000; any other status reports 1000 total with 0 downloaded. The
         // percentage is always 0.
         long downloadedBytes = status == 4 ? totalBytes : 0L;
         new Handler(this.looper).post(new StatusUpdateRunnable(Collections.singleton(this.callback), name, status, totalBytes, downloadedBytes, 0, errorCode));
      }

      public final void onComplete(Task task) {
         AssetPackStates states;
         try {
            states = (AssetPackStates) task.getResult();
         } catch (RuntimeExecutionException e) {
            // A failed query is reported as status 0, with the exception's error code and zero
            // sizes, under the name this listener was created with.
            this.postStatus(this.packName, 0, e.getErrorCode(), 0L);
            return;
         }

         Map<String, AssetPackState> packStates = states.packStates();
         // An empty result sends nothing to the callback.
         if (packStates.size() == 0) {
            return;
         }

         for (AssetPackState state : packStates.values()) {
            // A fetch starts only when the error code is 0 and the status is not 4, 5 or 0. For
            // example, status 2 with error 0 is fetched, while status 5 is reported directly with
            // the query's total bytes, which covers just this one pack.
            if (state.errorCode() == 0 && state.status() != 4 && state.status() != 5 && state.status() != 0) {
               AssetPackManagerWrapper.startFetch(AssetPackManagerWrapper.peekInstance(), state.name(), this.callback, this.looper);
            } else {
               this.postStatus(state.name(), state.status(), state.errorCode(), states.totalBytes());
            }
         }
      }
   }

   /**
    * Turns the result of getAssetPackState into a single onStatusResult call, made of parallel
    * arrays, posted to the caller's looper.
    */
   public static final class StatusQueryListener implements OnCompleteListener {
      private IAssetPackManagerStatusQueryCallback callback;
      private Looper looper;
      private String[] packNames;

      public StatusQueryListener(IAssetPackManagerStatusQueryCallback callback, String[] packNames) {
         this.callback = callback;
         this.looper = Looper.myLooper();
         this.packNames = packNames;
      }

      public final void onComplete(Task task) {
         // With no callback, the result is dropped.
         if (this.callback == null) {
            return;
         }

         AssetPackStates states;
         try {
            states = (AssetPackStates) task.getResult();
         } catch (RuntimeExecutionException e) {
            String message = e.getMessage();
            // Report the error only for the pack named in the message, if any
            for (String packName : this.packNames) {
               // The first requested name that appears as a substring of the message wins. For
               // names a and ab, with a message mentioning ab, a is reported if it comes first in
               // the array.
               if (message.contains(packName)) {
                  new Handler(this.looper).post(new StatusResultRunnable(this.callback, 0L, new String[]{packName}, new int[]{0}, new int[]{e.getErrorCode()}));
                  return;
               }
            }

            // If no name appears in the message, every requested pack is reported with status 0,
            // the same error code and total 0. Three names give statuses 0,0,0 and the error code
            // three times.
            int[] statuses = new int[this.packNames.length];
            int[] errorCodes = new int[this.packNames.length];
            for (int i = 0; i < this.packNames.length; ++i) {
               statuses[i] = 0;
               errorCodes[i] = e.getErrorCode();
            }

            new Handler(this.looper).post(new StatusResultRunnable(this.callback, 0L, this.packNames, statuses, errorCodes));
            return;
         }

         // The arrays follow the map's iteration order, so index i in names, statuses and
         // errorCodes describes the same pack. Only packs present in the result appear, in an
         // order that may differ from packNames.
         Map<String, AssetPackState> packStates = states.packStates();
         int size = packStates.size();
         String[] names = new String[size];
         int[] statuses = new int[size];
         int[] errorCodes = new int[size];
         int index = 0;
         for (AssetPackState state : packStates.values()) {
            names[index] = state.name();
            statuses[index] = state.status();
            errorCodes[index] = state.errorCode();
            index++;
         }

         new Handler(this.looper).post(new StatusResultRunnable(this.callback, states.totalBytes(), names, statuses, errorCodes));
      }

      public static final class StatusResultRunnable implements Runnable {
         private IAssetPackManagerStatusQueryCallback callback;
         private int[] errorCodes;
         private String[] names;
         private int[] statuses;
         private long totalBytes;

         public StatusResultRunnable(IAssetPackManagerStatusQueryCallback callback, long totalBytes, String[] names, int[] statuses, int[] errorCodes) {
            this.callback = callback;
            this.totalBytes = totalBytes;
            this.names = names;
            this.statuses = statuses;
            this.errorCodes = errorCodes;
         }

         /**
          * Runs on the looper captured by StatusQueryListener.
          */
         public final void run() {
            this.callback.onStatusResult(this.totalBytes, this.names, this.statuses, this.errorCodes);
         }
      }
   }

   /**
    * Carries one pack's update to a set of callbacks. With more than one callback, the order
    * follows the set's iteration order.
    */
   public static final class StatusUpdateRunnable implements Runnable {
      private Set<IAssetPackManagerDownloadStatusCallback> callbacks;
      private int errorCode;
      private long fileSize;
      private String packName;
      private int percent;
      private int status;
      private long uploadedSize;

      public StatusUpdateRunnable(Set<IAssetPackManagerDownloadStatusCallback> callbacks, String packName, int status, long fileSize, long uploadedSize, int percent, int errorCode) {
         this.callbacks = callbacks;
         this.packName = packName;
         this.status = status;
         this.fileSize = fileSize;
         this.uploadedSize = uploadedSize;
         this.percent = percent;
         this.errorCode = errorCode;
      }

      /**
       * Here fileSize holds the total bytes and uploadedSize the bytes downloaded so far.
       */
      public final void run() {
         for (IAssetPackManagerDownloadStatusCallback callback : this.callbacks) {
            callback.onStatusUpdate(this.packName, this.status, this.fileSize, this.uploadedSize, this.percent, this.errorCode);
         }
      }
   }

   /**
    * Receives the Integer result of the cellular-data dialog. The outcome is posted to the looper
    * of the thread that created this listener.
    */
   public static final class MobileDataConfirmListener implements OnSuccessListener {
      private IAssetPackManagerMobileDataConfirmationCallback callback;
      private Looper looper;

      public MobileDataConfirmListener(IAssetPackManagerMobileDataConfirmationCallback callback) {
         this.callback = callback;
         this.looper = Looper.myLooper();
      }

      private void notifyResult(Integer result) {
         // With a null callback, the result is dropped.
         if (this.callback != null) {
            // Confirmed is true only when the result equals -1, the value of Activity.RESULT_OK.
            // Any other code, such as RESULT_CANCELED (0), gives false.
            new Handler(this.looper).post(new MobileDataResultRunnable(this.callback, result.intValue() == -1));
         }
      }

      public final void onSuccess(Object result) {
         // The cast to Integer matches the result type of the dialog Task.
         this.notifyResult((Integer) result);
      }

      public static final class MobileDataResultRunnable implements Runnable {
         private IAssetPackManagerMobileDataConfirmationCallback callback;
         private boolean confirmed;

         public MobileDataResultRunnable(IAssetPackManagerMobileDataConfirmationCallback callback, boolean confirmed) {
            this.callback = callback;
            this.confirmed = confirmed;
         }

         public final void run() {
            this.callback.onMobileDataConfirmationResult(this.confirmed);
         }
      }
   }
}
