// Stand-in for the measurement SDK's AppMeasurementDynamiteService, as the unreached DispatchRunnable case 8 reads it
// (its host `a` and the host's frontend): a plain declaration.
package com.google.android.gms.measurement.internal;

import app.runtime.MeasurementFrontend;

public class AppMeasurementDynamiteService {
    public Host a;

    public static final class Host {
        public MeasurementFrontend frontend;
    }
}
