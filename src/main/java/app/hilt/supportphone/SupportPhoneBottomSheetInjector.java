/*
 * Cast target for the component in HiltSupportPhoneBottomSheet's attach callbacks.
 */
package app.hilt.supportphone;

import ru.galvofen.lifestyle.presentation.profile.phone.SupportPhoneBottomSheet;

public interface SupportPhoneBottomSheetInjector {
    void injectSupportPhoneBottomSheet(SupportPhoneBottomSheet supportPhoneBottomSheet);
}
