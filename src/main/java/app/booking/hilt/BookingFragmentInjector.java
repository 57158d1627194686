/*
 * Declares the injection call that HiltBaseFragment makes after casting its generated component to
 * this type.
 */
package app.booking.hilt;

import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment;

public interface BookingFragmentInjector {
    void injectPersonalBookingFragment(PersonalBookingFragment personalBookingFragment);
}
