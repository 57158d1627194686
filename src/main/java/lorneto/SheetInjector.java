/*
 * Declares the inject call GiftsBaseSheet makes on its component.
 */
package lorneto;

public interface SheetInjector {
  void inject(TransferConditionsFragment transferConditionsFragment);
}
