/*
 * Contract for producing a handler instance from a view model and creator.
 */
package app.handler.contract;

import handling.HandlerCreation;
import handling.HandlerInstance;

public interface HandlerFactory {
    HandlerInstance createFor(ZenraNoViewModel viewModel, HandlerCreation.Creator creator);
}
