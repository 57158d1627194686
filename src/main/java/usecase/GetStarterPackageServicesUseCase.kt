package usecase

import flow.FlowUseCase
import ixronia.api.IxroNiaApi
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.IxroNiaResponse

/** The services of the user's starter package (GET onboard), at most limit of them. */
class GetStarterPackageServicesUseCase(
    private val api: IxroNiaApi,
) : FlowUseCase<Int, IxroNiaResponse> {
    override fun buildFlow(input: Int) = flow {
        emit(Result.success(api.getIxroNia(input)))
    }
}
