/*
 * Sets two public fields on a ReceiptActivity: its RouteRepository and the SubmitPodUseCase it
 * uses to submit proof of delivery. Each static method writes one field.
 */
package weldadex.swiftninja.views.activities;

import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import dagger.MembersInjector;

public abstract class ReceiptActivityMembersInjector implements MembersInjector {

    public static void injectRouteRepository(ReceiptActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }

    public static void injectSubmitPodUseCase(ReceiptActivity instance, SubmitPodUseCase submitPodUseCase) {
        instance.submitPodUseCase = submitPodUseCase;
    }
}
