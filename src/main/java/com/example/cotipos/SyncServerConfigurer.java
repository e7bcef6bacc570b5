/*
 * A single-argument configuration function bound to an AppDatabase for a Ktor server. Variant 0
 * treats its argument as Routing and registers routes; any other variant treats it as an
 * Application.
 */
package com.example.cotipos;

import io.ktor.server.application.Application;
import io.ktor.server.routing.Routing;

public final class SyncServerConfigurer implements kotlin.jvm.functions.Function1 {
    // 0 registers the routes, otherwise configures the application.
    public final int variant;
    public final AppDatabase database;

    public SyncServerConfigurer(AppDatabase appDatabase, int variant) {
        this.variant = variant;
        this.database = appDatabase;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                // The argument is cast to match the variant, so passing the wrong Ktor type throws
                // ClassCastException.
                return SyncServer.registerRoutes(this.database, (Routing) argument);
            default:
                return SyncServer.configureApplication(this.database, (Application) argument);
        }
    }
}
