package events

/** Asks the screen to let the user choose between a group and a personal training. */
class ShowTrainingTypeEvent : UiEvent
