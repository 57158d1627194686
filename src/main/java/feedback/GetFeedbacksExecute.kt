package feedback

import app.worldclass.documents.ModelMapper
import kotlinx.coroutines.flow.FlowCollector

class GetFeedbacksExecute(private val useCase: ModelMapper) {

    suspend fun execute(collector: FlowCollector<Result<Any?>>) {
        // The cast throws ClassCastException if source holds any other type.
        val repository = useCase.source as ModelMapper
        collector.emit(Result.success(repository.fetchFeedback()))
    }
}
