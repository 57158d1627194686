/*
 * Plain JUnit with no Robolectric: inline JSON is decoded with kotlinx.serialization into the
 * network DTOs, and DtoMapper's extension functions are called on them inside with(DtoMapper). The
 * assertions cover both the fields copied across and the fields the mapper fills itself when the
 * JSON has no value for them.
 */
package mapper

import app.schedule2.TrainingId
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.lifestyle.data.net.paymenthistory.model.PaymentHistoryPageResponse
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleDataDto
import ru.galvofen.lifestyle.domain.paymenthistory.model.OperationType
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleItemStatus
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel

/**
 * DtoMapper: a class of the schedule and a page of the payment history, as the backend sends them,
 * become domain models.
 */
class DtoMapperTest {

    /**
     * ignoreUnknownKeys lets the JSON hold keys the DTO lacks without a decode error; keys the DTO
     * requires must still be present.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun scheduleItemMapsFromTheBackendJson() {
        val dto = json.decodeFromString(ScheduleDataDto.serializer(), """
            {"name":"Yoga","docId":"w1","paymentStatus":"free","status":"pending","studentLevel":"beginner",
             "trainer":{"uid":"t1","firstName":"Anna","lastName":"Ivanova","objectives":[]},
             "startDate":"2026-12-15T10:00:00","endDate":"2026-12-15T11:00:00","roomName":"Hall 1",
             "recorded":false,"price":0.0,"canRecord":true,"canCancel":false,"availablePlaces":5.0,
             "type":"studio","tags":["calm"],"gym":{"uid":"c1","name":"Center","phone":"+100","hasAccess":true},
             "objectives":[],"onlineRefs":[],"service":{"uid":"s1","name":"Yoga"},"isEventPush":false}
        """.trimIndent())

        // toSchedule is declared inside DtoMapper, so it can be called only with DtoMapper in
        // scope.
        val item = with(DtoMapper) { dto.toSchedule() }

        assertEquals("Yoga", item.name)
        assertEquals(TrainingId("w1"), item.trainingId)
        // Lower-case strings in the JSON ("free", "pending", "beginner", "studio") come out as the
        // matching upper-case enum constants.
        assertEquals(SchedulePaymentStatus.FREE, item.paymentStatus)
        assertEquals(ScheduleItemStatus.PENDING, item.status)
        assertEquals(StudentLevel.BEGINNER, item.studentLevel)
        assertEquals(ScheduleType.STUDIO, item.type)
        assertEquals("Anna", item.trainer.firstName)
        assertEquals("c1", item.club.id)
        // canEnroll is true for this input, which has "canRecord" set to true.
        assertTrue(item.canEnroll)
        assertEquals(5.0, item.availablePlaces, 0.0)
        // The JSON has no cancel conditions, and the mapped item holds an empty string rather than
        // null.
        assertEquals("", item.conditionsCancel)
    }

    @Test
    fun paymentHistoryPageMapsFromTheBackendJson() {
        val dto = json.decodeFromString(PaymentHistoryPageResponse.serializer(), """
            {"isLastPage":false,"objects":[{"uid":"p1","name":"Top-up","type":"income","amount":500.0,
             "items":[{"label":"Balance","amount":500.0}],"payments":[{"type":"card","amount":500.0,"payer":"me"}]}]}
        """.trimIndent())

        val page = with(DtoMapper) { dto.toPaymentHistoryPage() }

        assertEquals(false, page.isLastPage)
        assertEquals("p1", page.items.single().uid)
        assertEquals(OperationType.INCOME, page.items.single().operationType)
        assertEquals("Balance", page.items.single().operations.single().label)
        assertEquals("me", page.items.single().payments.single().payer)
        // The JSON has no receipt, and the mapper still builds one, with document number 0.
        assertEquals(0L, page.items.single().customerReceipt.documentNumber)
    }
}
