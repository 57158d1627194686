package app.shared.stateful;

public interface StatefulFragmentInjector {

    /**
     * HiltStatefulFragment calls this once, casting itself to ZalbeDorForPurchaseTabFragment.
     */
    void injectStateful(ZalbeDorForPurchaseTabFragment fragment);
}
