package push.di

/**
 * The push_x component's module for device registration (app.component.AppComponent takes it as
 * its push module); the registration factories take it and read nothing from it.
 */
class RegistrationModule
