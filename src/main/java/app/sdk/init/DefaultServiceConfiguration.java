/*
 * Supplies a fixed service configuration: a constant list of API classes, and a yes for every
 * debug, cache and validity check whatever the context or arguments. Its initialize hook runs a
 * series of static reset, cancel, stop, init and clear calls against the application context and
 * then reports success.
 */
package app.sdk.init;

import app.sdk.bridge.NativeBridge;
import app.sdk.consent.ConsentBridge;
import app.sdk.context.AppContext;
import app.sdk.device.DeviceInfoLoader;
import app.sdk.device.DeviceListeners;
import app.sdk.device.DeviceStateLoader;
import app.sdk.worker.WorkerThread;

import com.unity3d.splash.services.core.api.DeviceInfo;
import com.unity3d.splash.services.core.api.Intent;
import com.unity3d.splash.services.core.api.a_2;
import com.unity3d.splash.services.core.api.b_2;
import com.unity3d.splash.services.core.api.c_2;
import com.unity3d.splash.services.core.api.d_2;
import com.unity3d.splash.services.core.api.e_2;
import com.unity3d.splash.services.core.api.f_2;
import com.unity3d.splash.services.core.api.g_2;
import com.unity3d.splash.services.core.api.h_2;
import com.unity3d.splash.services.core.api.i_2;
import com.unity3d.splash.services.core.api.j_2;
import com.unity3d.splash.services.core.api.k_2;
import com.unity3d.splash.services.core.device.StorageManager;

public class DefaultServiceConfiguration implements ServiceConfiguration {
    @Override
    public Class[] getApiClasses() {
        // Returns thirteen classes in this fixed order, with a new array on each call.
        return new Class[]{
                a_2.class,
                b_2.class,
                c_2.class,
                DeviceInfo.class,
                k_2.class,
                i_2.class,
                g_2.class,
                h_2.class,
                Intent.class,
                d_2.class,
                f_2.class,
                j_2.class,
                e_2.class
        };
    }

    /**
     * The context is ignored, so debugging is permitted in every context.
     */
    @Override
    public boolean isDebugAllowed(ServiceContext context) {
        return true;
    }

    @Override
    public boolean isCacheAllowed(ServiceContext context) {
        return true;
    }

    /**
     * The method and data arguments are never read, so every configuration is reported valid.
     */
    @Override
    public boolean isValidConfig(ServiceContext context, String method, String data) {
        return true;
    }

    @Override
    public boolean onInitialize(ServiceContext context) {
        // These calls run one after another in this order. An exception from any of them stops the
        // rest and propagates, so true is returned only when all of them return.
        NativeBridge.reset();
        WorkerThread.cancel();
        com.unity3d.splash.services.core.request.a_2.c();
        ConsentBridge.stopAll();
        // AppContext.get() is fetched separately for each of the three calls that take a context.
        StorageManager.d(AppContext.get());
        DeviceInfoLoader.init(AppContext.get());
        DeviceStateLoader.init(AppContext.get());
        DeviceListeners.clear();
        return true;
    }
}
