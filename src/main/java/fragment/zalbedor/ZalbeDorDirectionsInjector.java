package fragment.zalbedor;

import ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsFragment;

/**
 * The type that o()'s result is cast to in ZalbeDorDirectionsBaseFragment; a component lacking
 * it fails.
 */
public interface ZalbeDorDirectionsInjector {

    void injectZalbeDorDirectionsFragment(ZalbeDorDirectionsFragment zalbeDorDirectionsFragment);
}
