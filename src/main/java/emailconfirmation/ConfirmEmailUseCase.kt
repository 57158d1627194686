/*
 * Declares the confirmation use case that takes a code string and yields ConfirmResult.
 */
package emailconfirmation

import flow.FlowUseCase

interface ConfirmEmailUseCase : FlowUseCase<String, ConfirmResult>
