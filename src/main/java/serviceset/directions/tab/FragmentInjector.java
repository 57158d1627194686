/*
 * Receives dependencies for a ZalbeDorDirectionsTabFragment from the generated component.
 */
package serviceset.directions.tab;

public interface FragmentInjector {
  void inject(ZalbeDorDirectionsTabFragment servicesetsdirections);
}
