package story

/**
 * The push_x component's module for push actions (app.component.AppComponent takes it as its
 * repository module); the factories that build the push-action API and its sender take it and read
 * nothing from it.
 */
class StoryMapper
