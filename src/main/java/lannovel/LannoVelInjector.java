package lannovel;

/**
 * Component entry point cast from generatedComponent() to inject LannoVelFragment (the club chooser).
 */
public interface LannoVelInjector {
    void inject(LannoVelFragment lannoVelFragment);
}
