package app.ui.schedule;

/**
 * Component entry point cast from generatedComponent() to inject TrainingConfirmationSheet (the
 * name AppFragmentComponent lists).
 */
public interface ConfirmEmailLambda {
    void injectTrainingConfirmationSheet(TrainingConfirmationSheet sheet);
}
