package mivadex;

/**
 * Component entry point cast from generatedComponent() to inject MivaDexDialog (the schedule's club picker).
 */
public interface MivaDexInjector {
    void inject(MivaDexDialog mivaDexDialog);
}
