package promocode;

import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment;

/**
 * The fragment component is cast to this on the promocode sharing form's first attach.
 */
public interface PromocodeSharingFormInjector {
    void inject(PromocodeSharingFormFragment fragment);
}
