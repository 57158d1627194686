package app.changecity2;

/**
 * The type that o()'s result is cast to in StatefulBaseFragment; a component without it fails.
 */
public interface StatefulFragmentInjector {

    void injectBaseFragment(ChangeCityDialog changeCityDialog);
}
