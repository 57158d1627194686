/*
 * Fills a service-locator module with the core chat dependencies by mapping each class to a
 * factory lambda. Most entries reuse factories defined elsewhere; a few build their object inline
 * and get their constructor arguments through the private resolve helper. Resolution happens when
 * a lambda runs, not when it is stored. So the order of assignments in the block does not matter,
 * and an inline factory may depend on a type registered further down or only in the global
 * locator.
 */
package im.threads.business.serviceLocator

import android.content.Context
import im.threads.business.ReadMessagesController
import im.threads.business.chatUpdates.ChatUpdateProcessor
import im.threads.business.formatters.JsonFormatter
import im.threads.business.imageLoading.ImageLoaderOkHttpProvider
import im.threads.business.preferences.Preferences
import im.threads.business.secureDatabase.DatabaseHolder
import im.threads.business.serviceLocator.core.LocatorContext
import im.threads.business.serviceLocator.core.LocatorModule
import im.threads.business.state.ChatState
import im.threads.business.transport.AuthHeadersProvider
import im.threads.business.transport.AuthInterceptor
import im.threads.business.transport.HistoryLoader
import im.threads.business.transport.MessageParser
import im.threads.business.transport.OutgoingMessageCreator
import im.threads.business.transport.threadsGate.ThreadsGateMessageParser
import im.threads.business.utils.AppInfo
import im.threads.business.utils.ClientUseCase
import im.threads.business.utils.ConsultWriter
import im.threads.business.utils.DemoModeProvider
import im.threads.business.utils.DeviceInfo
import im.threads.business.utils.FileProvider
import im.threads.business.utils.internet.NetworkInteractor

// Looks the type up in this module first, then in the global locator.
private inline fun <reified T : Any> LocatorModule.resolve(): T {
    // If neither registry holds the class, the chain ends in an IllegalStateException naming that
    // class. A type registered in this module shadows the global declaration of the same class.
    // The unchecked cast to T relies on every key being paired with a factory that produces that
    // class.
    return (declarationRegistry[T::class]?.invoke()
        ?: LocatorContext.locator.declarations[T::class]?.invoke()
        ?: throw IllegalStateException("Unable to find declaration of type " + T::class.qualifiedName)) as T
}

/**
 * This receiver lambda is applied to a LocatorModule, and each assignment replaces any earlier
 * factory under the same key. The inline lambdas, such as the ones for ClientUseCase and
 * ConsultWriter, call a constructor every time they run. Resolving one of them twice therefore
 * builds two separate objects.
 */
internal val coreSLModule: LocatorModule.() -> Unit = {
    declarationRegistry[Context::class] = contextFactory
    declarationRegistry[Preferences::class] = preferencesFactory
    declarationRegistry[DatabaseHolder::class] = databaseHolderFactory
    declarationRegistry[AuthHeadersProvider::class] = authHeadersProviderFactory
    declarationRegistry[ImageLoaderOkHttpProvider::class] = imageLoaderOkHttpProviderFactory
    declarationRegistry[OutgoingMessageCreator::class] = {
        OutgoingMessageCreator(
            resolve<Preferences>(),
            resolve<AppInfo>(),
            resolve<DeviceInfo>()
        )
    }
    declarationRegistry[ClientUseCase::class] = { ClientUseCase() }
    declarationRegistry[AuthInterceptor::class] = {
        AuthInterceptor(
            resolve<AuthHeadersProvider>(),
            resolve<ClientUseCase>()
        )
    }
    declarationRegistry[ConsultWriter::class] = {
        ConsultWriter(resolve<Preferences>())
    }
    declarationRegistry[ChatUpdateProcessor::class] = chatUpdateProcessorFactory
    declarationRegistry[NetworkInteractor::class] = networkInteractorFactory
    declarationRegistry[HistoryLoader::class] = historyLoaderFactory
    declarationRegistry[JsonFormatter::class] = jsonFormatterFactory
    declarationRegistry[MessageParser::class] = messageParserFactory
    declarationRegistry[ThreadsGateMessageParser::class] = threadsGateMessageParserFactory
    declarationRegistry[AppInfo::class] = appInfoFactory
    declarationRegistry[DeviceInfo::class] = deviceInfoFactory
    declarationRegistry[FileProvider::class] = fileProviderFactory
    declarationRegistry[ChatState::class] = chatStateFactory
    declarationRegistry[DemoModeProvider::class] = demoModeProviderFactory
    declarationRegistry[ReadMessagesController::class] = readMessagesControllerFactory
}
