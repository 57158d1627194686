package app.auth.sms;

import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment;

/**
 * Implemented by the object from generatedComponent(); SmsCodeBaseFragment casts it to inject.
 */
public interface SmsCodeFragmentInjector {

    void inject(SmsCodeFragment fragment);
}
