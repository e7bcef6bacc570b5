/*
 * Runs an action on an untyped target that is cast by variant. Variant 0 fetches all-time products
 * for a StatisticsViewModel and returns Unit.
 */
package com.example.cotipos;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    // 0 works on a StatisticsViewModel, otherwise on a DeviceDiscoverer.
    public final int variant;
    public final Object target;

    public ViewModelAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StatisticsScreenKt.fetchAllTimeProducts((StatisticsViewModel) this.target);
                return kotlin.Unit.INSTANCE;
            default:
                // Any variant other than 0 casts the target to DeviceDiscoverer and returns
                // whatever runDiscovery returns.
                return DeviceDiscoverer.runDiscovery((DeviceDiscoverer) this.target);
        }
    }
}
