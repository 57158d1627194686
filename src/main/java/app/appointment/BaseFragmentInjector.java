/*
 * Declares the injection method that HiltBaseFragment calls to inject an
 * AppointmentTrainingTypeSheet.
 */
package app.appointment;

public interface BaseFragmentInjector {
    void injectBaseFragment(AppointmentTrainingTypeSheet fragment);
}
