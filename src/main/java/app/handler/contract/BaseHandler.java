/*
 * Gives handlers default behavior: support, acceptance and finality come from which marker
 * interfaces the concrete class implements, and reset, apply and setLabel do nothing unless
 * overridden.
 */
package app.handler.contract;

import handling.FinalHandler;
import handling.ReserveGroupTrainingParams;
import handling.SupportedHandler;
import status.HandlerStatus;

public abstract class BaseHandler implements Handler {
    @Override
    public boolean isSupported() {
        return this instanceof SupportedHandler;
    }

    /**
     * The status argument is never read, so the answer always matches isSupported.
     */
    @Override
    public boolean accepts(HandlerStatus status) {
        return this instanceof SupportedHandler;
    }

    @Override
    public void reset() {
    }

    @Override
    public void apply(ReserveGroupTrainingParams params) {
    }

    @Override
    public boolean isFinal() {
        return this instanceof FinalHandler;
    }

    @Override
    public void setLabel(CharSequence sequence) {
    }
}
