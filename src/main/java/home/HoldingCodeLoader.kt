package home

/**
 * Загрузка holding code (HoldingCodeLoader).
 * При успехе значение передаётся под ключом "holding_code".
 */
class HoldingCodeLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        val result = viewModel.peldaDorSource(Unit)
        result.getOrNull()?.let { holdingCode ->
            viewModel.analyticsSender.setResult(Pair("holding_code", holdingCode))
        }
    }
}
