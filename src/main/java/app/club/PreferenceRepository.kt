/*
 * Holds two untyped dependencies whose expected types depend on the method used. Both b and a cast
 * first to L1.o_2, and a also casts second to l2.f_2. execute needs a ClubRemoteDataSourceImpl in
 * first and a ClubDbDataSourceImpl in second. A mismatched pair fails only when that method runs.
 */
package app.club

import android.database.Cursor
import androidx.work.impl.WorkDatabase
import app.schedule.GetTrainersFromSelectedClubsUseCase
import app.schedule.week.Club
import useractivity2.GetTrainersUseCase
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Репозиторий для работы с настройками пользователя
 */
class PreferenceRepository : FlowUseCase<GetClubsParams, Result<Club?>>, l2.e_2 {
    /**
     * Never reassigned after construction.
     */
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(
        getTrainersUseCase: GetTrainersUseCase,
        getTrainersFromSelectedClubsUseCase: GetTrainersFromSelectedClubsUseCase
    ) {
        this.first = getTrainersUseCase
        this.second = getTrainersFromSelectedClubsUseCase
    }

    constructor(workDatabase: WorkDatabase) {
        this.first = workDatabase
        this.second = l2.f_2(workDatabase)
    }

    override fun b(key: String): Long? {
        val query: L1.q_2 = L1.q_2.f(1, "SELECT long_value FROM Preference where `key`=?")
        query.q(1, key)
        val database: L1.o_2 = this.first as L1.o_2
        database.b()
        val cursor: Cursor = N1.b_2.b(database, query)
        try {
            val value: Long?
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0)
            } else {
                value = null
            }
            return value
        } finally {
            // Runs in finally, so the cursor and query are released even if reading throws.
            cursor.close()
            query.h()
        }
    }

    override fun a(param: l2.d_2) {
        val database = this.first as L1.o_2
        database.b()
        database.c()
        try {
            (this.second as l2.f_2).f(param)
            database.o()
        } finally {
            database.j()
        }
    }

    override fun execute(param: GetClubsParams): Flow<Result<Club?>> {
        // This is a cold flow: each collection reruns the lookup with param and this repository.
        return flow { GetFirstAvailableClubExecution(this@PreferenceRepository, param)(this) }
    }
}
