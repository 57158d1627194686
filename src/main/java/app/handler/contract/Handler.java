/*
 * Contract for handlers: build a response from a view model, apply reservation parameters, report
 * status and flags, and take a label.
 */
package app.handler.contract;

import handling.HandlerResponse;
import handling.ReserveGroupTrainingParams;
import status.HandlerStatus;

public interface Handler {
    HandlerResponse createResponse(ZenraNoViewModel viewModel);
    void apply(ReserveGroupTrainingParams params);
    void reset();
    boolean isSupported();
    boolean isFinal();
    boolean accepts(HandlerStatus status);
    HandlerStatus getStatus();
    void setLabel(CharSequence sequence);
}
