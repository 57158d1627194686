/*
 * Injection entry point that the service-details Hilt base casts its component to.
 */
package app.hilt.serviceset2;

import ru.galvofen.lifestyle.presentation.serviceset.servicedetails.ServiceOfServiceSetDetailsFragment;

public interface ServiceDetailsInjector {
    void inject(ServiceOfServiceSetDetailsFragment fragment);
}
