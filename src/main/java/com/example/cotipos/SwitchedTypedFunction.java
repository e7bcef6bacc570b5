/*
 * Stateless one-argument functions chosen by mode. Modes 0 to 4, 7 to 10 and 12 return the result
 * of a key or label helper on a list entity. Modes 5 and 6 take a String. Modes 11 and 13 to 17,
 * plus the default, pass a Ktor client or server plugin configuration object to a configure
 * helper.
 */
package com.example.cotipos;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpRequestRetry;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig;

public final class SwitchedTypedFunction implements kotlin.jvm.functions.Function1 {
    /**
     * This is the only field, so two instances with the same mode behave identically.
     */
    public final int mode;
    @Override
    public final Object invoke(final Object o) {
        // Each case casts the argument to the type its helper takes, so any other type throws
        // ClassCastException. Mode 5 alone returns Unit instead of its helper's result.
        switch (this.mode) {
            case 0: {
                return ClientsSectionScreenKt.clientKey((ClientEntity)o);
            }
            case 1: {
                return CotizaSectionScreenKt.projectKey((ProjectWithTotal)o);
            }
            case 2: {
                return InventoryTotalScreenKt.countedProductKey((ProductEntity)o);
            }
            case 3: {
                return InventoryTotalScreenKt.inventoryProductKey((ProductEntity)o);
            }
            case 4: {
                return MainActivityKt.productKey((ProductEntity)o);
            }
            case 5: {
                ProductsSectionScreenDeptoItem.noOpChange((String)o); return kotlin.Unit.INSTANCE;
            }
            case 6: {
                return SalesPanelActions.onTextIgnored((String)o);
            }
            case 7: {
                // Modes 7, 8 and 9 all call cartItemLabel on a CartItem, so they behave
                // identically.
                return MainActivityKt.cartItemLabel((CartItem)o);
            }
            case 8: {
                return MainActivityKt.cartItemLabel((CartItem)o);
            }
            case 9: {
                return MainActivityKt.cartItemLabel((CartItem)o);
            }
            case 10: {
                return StatisticsScreenKt.getProductKey((TopProduct)o);
            }
            case 11: {
                return ServerReachabilityTimeout.configureTimeout((HttpTimeout.HttpTimeoutCapabilityConfiguration)o);
            }
            case 12: {
                return UsersManagerScreenKt.userKey((UserEntity)o);
            }
            case 13: {
                return SyncRepository.configureContentNegotiation((ContentNegotiation.Config)o);
            }
            case 14: {
                return SyncRepository.configureTimeout((HttpTimeout.HttpTimeoutCapabilityConfiguration)o);
            }
            case 15: {
                return SyncRepository.configureRetry((HttpRequestRetry.Configuration)o);
            }
            case 16: {
                return SyncRepository.configureDefaultRequest((DefaultRequest.DefaultRequestBuilder)o);
            }
            case 17: {
                return SyncRepository.configureClient((HttpClientConfig<?>)o);
            }
            // Any mode other than 0 to 17 lands here and expects the server-side
            // ContentNegotiationConfig, unlike mode 13, which takes the client plugin's
            // ContentNegotiation.Config.
            default: {
                return SyncServer.configureJson((ContentNegotiationConfig)o);
            }
        }
    }
    
    public SwitchedTypedFunction(final int mode) {
        this.mode = mode;
    }
}
