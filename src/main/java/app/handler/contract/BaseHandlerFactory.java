/*
 * Empty abstract base that subclasses extend to implement HandlerFactory.
 */
package app.handler.contract;

public abstract class BaseHandlerFactory implements HandlerFactory {
}
